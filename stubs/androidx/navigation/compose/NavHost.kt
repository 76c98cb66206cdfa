// Stand-in for navigation-compose: NavGraphBuilder.composable (a route with its arguments and content) and NavHost,
// which builds the graph, shows the top back-stack entry's content in a group keyed by that entry and takes the
// back press while there is an entry to go back to.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import standin.compose.runningComposer

/** What a destination's content receives as its AnimatedContentScope. */
object AnimatedContentScopePlaceholder

fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: Any) {
    addDestination(NavDestination(route, arguments, content))
}

@Suppress("UNCHECKED_CAST")
fun NavHost(navController: NavHostController, startDestination: String, builder: (NavGraphBuilder) -> Any?) {
    val composer = runningComposer
    // The graph is rebuilt on each call; the library's NavHost remembers it across recompositions.
    val graph = NavGraphBuilder(startDestination).also { builder(it) }.build()
    navController.setGraph(graph)
    val activity = navController.context as? ComponentActivity
    if (activity != null && !navController.backRegistered) {
        navController.backRegistered = true
        activity.backCallbacks.add { navController.navigateUp() }
    }
    val entry = navController.currentBackStackEntry ?: return
    val destination = graph.destinations.firstOrNull { it.route == entry.route } ?: return
    composer.startGroup(entry)
    try {
        (destination.content as (Any?, Any?, Any?, Any?) -> Any?)(AnimatedContentScopePlaceholder, entry, composer, 0)
    } finally {
        composer.endGroup()
    }
}
