// Stand-in for androidx.navigation.NavHostController: the
// graph, the back stack (state, so a change recomposes), navigate with popUpTo, popBackStack and the current entry.
package androidx.navigation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

/**
 * A null context is accepted here; the library's NavHostController takes a non-null Context.
 */
open class NavHostController(val context: Context?) : app.navigation.Router {
    var graph: NavGraph? = null
        private set
    private val stack = mutableStateOf<List<NavBackStackEntry>>(emptyList())
    /**
     * Entry ids here are increasing ints, whereas the library's NavBackStackEntry.id is a random
     * UUID string.
     */
    private var nextId = 0
    var backRegistered = false

    val backStack: List<NavBackStackEntry> get() = stack.value
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()

    private var restored: Array<String>? = null

    /** Sets the graph; the first time, the restored back stack or else the start destination opens. */
    fun setGraph(graph: NavGraph) {
        this.graph = graph
        if (stack.value.isEmpty()) stack.value = (restored ?: arrayOf(graph.startDestination)).map { entryFor(it) }
        restored = null
    }

    /** The back stack's routes, to be handed to [restoreState] of a new controller. */
    fun saveState(): android.os.Bundle = android.os.Bundle().apply { putStringArray("back_stack", backStack.map { it.path }.toTypedArray()) }

    fun restoreState(state: android.os.Bundle?) {
        restored = state?.getStringArray("back_stack")
    }

    private fun entryFor(path: String): NavBackStackEntry {
        val graph = this.graph ?: throw IllegalStateException("You must call setGraph() before calling navigate()")
        val (destination, args) = graph.find(path)
            ?: throw IllegalArgumentException("Navigation destination that matches route $path cannot be found in the navigation graph $graph")
        return NavBackStackEntry(path, destination.route, args, nextId++)
    }

    override fun navigate(route: String) = navigate(route) {}

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        val options = NavOptionsBuilder().apply(builder)
        val entry = entryFor(route)
        var list = stack.value
        options.popUpToRoute?.let { target ->
            val i = list.indexOfLast { it.route == target || it.path == target }
            if (i >= 0) list = list.subList(0, if (options.popUpToInclusive) i else i + 1)
        }
        stack.value = list + entry
    }

    /** Pops the top entry; false when the stack was empty. */
    fun popBackStack(): Boolean {
        val list = stack.value
        if (list.isEmpty()) return false
        stack.value = list.dropLast(1)
        return true
    }

    /** Pops down to [route] (and it too when [inclusive]); false when it is not on the stack. */
    fun popBackStack(route: String, inclusive: Boolean): Boolean {
        val list = stack.value
        val i = list.indexOfLast { it.route == route || it.path == route }
        if (i < 0) return false
        stack.value = list.subList(0, if (inclusive) i else i + 1)
        return true
    }

    fun navigateUp(): Boolean = if (stack.value.size > 1) popBackStack() else false
}
