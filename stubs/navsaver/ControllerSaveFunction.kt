// Stand-in for navigation-compose's NavController saver, save half, under the readable name navsaver.ControllerSaveFunction.
package navsaver

import androidx.navigation.NavHostController

class ControllerSaveFunction private constructor() : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, controller: Any?): Any? = (controller as NavHostController).saveState()

    companion object {
        @JvmField
        val INSTANCE = ControllerSaveFunction()
    }
}
