// Stand-in for navigation-compose's NavController saver, save half, under the readable name navsaver.ControllerSaveFunction.
package navsaver

import navigation.RouteController

class ControllerSaveFunction private constructor() : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, controller: Any?): Any? = (controller as RouteController).saveState()

    companion object {
        @JvmField
        val INSTANCE = ControllerSaveFunction()
    }
}
