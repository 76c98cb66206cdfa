/*
 * Performs the one navigation its kind selects, each time it runs.
 */
package app.nav

import androidx.navigation.NavHostController

/** kind 1 leaves the splash for the menu (the splash leaves the back stack); 0 and 2 go back a screen. */
class NavigationLambda(val navController: NavHostController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> navController.navigate("menu") {
                // The inclusive pop removes the splash itself, so back from the menu cannot return
                // to it.
                popUpTo("splash") { inclusive = true }
            }
            else -> navController.popBackStack()
        }
        return Unit
    }
}
