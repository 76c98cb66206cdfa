package routing

import navigation.RouteController

object Routes {
    /** Opens picture [saveId] at step [index], traced on the screen or step by step. */
    @JvmStatic
    fun navigate(controller: RouteController, saveId: Int, index: Int, isDrawOnScreen: Boolean) {
        controller.navigate("content/$saveId/$index/$isDrawOnScreen")
    }
}
