/*
 * Builds the content route string. Example: saveId 7, index 3, traced on screen gives
 * content/7/3/true.
 */
package routing

import androidx.navigation.NavHostController

object Routes {
    /** Opens picture [saveId] at step [index], traced on the screen or step by step. */
    @JvmStatic
    fun navigate(controller: NavHostController, saveId: Int, index: Int, isDrawOnScreen: Boolean) {
        controller.navigate("content/$saveId/$index/$isDrawOnScreen")
    }
}
