// Stand-in for androidx.navigation (navigation-common/runtime): typed route arguments, the graph of routes, back
// stack entries and navigate options. The controller itself is NavHostController.
package androidx.navigation

import android.os.Bundle

typealias NavController = NavHostController

/** How an argument's route segment is parsed and put into the entry's Bundle. */
class NavType<T> private constructor(val name: String, private val parse: (String) -> T, private val put: (Bundle, String, T) -> Unit) {
    fun parseAndPut(bundle: Bundle, key: String, value: String) = put(bundle, key, parse(value))

    companion object {
        @JvmField
        val IntType = NavType("integer", { it.toInt() }, { b, k, v: Int -> b.putInt(k, v) })

        @JvmField
        val BoolType = NavType("boolean", {
            when (it) {
                "true" -> true
                "false" -> false
                else -> throw IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.")
            }
        }, { b, k, v: Boolean -> b.putBoolean(k, v) })

        @JvmField
        val StringType = NavType("string", { it }, { b, k, v: String -> b.putString(k, v) })
    }
}

class NavArgumentBuilder {
    var type: NavType<*> = NavType.StringType
}

class NamedNavArgument(val name: String, val type: NavType<*>)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).type)

/** One route of the graph: its pattern, typed arguments and the content that shows it. */
class NavDestination(val route: String, val arguments: List<NamedNavArgument>, val content: Any) {
    private val segments = route.split('/')

    /** The arguments of [path] when it matches this route, else null. */
    fun match(path: String): Bundle? {
        val parts = path.split('/')
        if (parts.size != segments.size) return null
        val args = Bundle()
        for (i in parts.indices) {
            val seg = segments[i]
            if (seg.startsWith("{") && seg.endsWith("}")) {
                if (parts[i].isEmpty()) return null
                val name = seg.substring(1, seg.length - 1)
                val type = arguments.firstOrNull { it.name == name }?.type ?: NavType.StringType
                try {
                    type.parseAndPut(args, name, android.net.Uri.decode(parts[i]))
                } catch (e: IllegalArgumentException) {
                    return null
                }
            } else if (seg != parts[i]) {
                return null
            }
        }
        return args
    }
}

class NavGraph(val startDestination: String, val destinations: List<NavDestination>) {
    /**
     * The first destination in list order that matches wins; the library prefers an exact route
     * and then the most specific pattern.
     */
    fun find(path: String): Pair<NavDestination, Bundle>? {
        for (d in destinations) {
            if (d.route == path) return d to Bundle()
            d.match(path)?.let { return d to it }
        }
        return null
    }
}

class NavGraphBuilder(val startDestination: String) {
    val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    fun build(): NavGraph = NavGraph(startDestination, destinations.toList())
}

/** One screen on the back stack: the route it was opened with, its destination pattern and its arguments. */
class NavBackStackEntry(val path: String, val route: String, val arguments: Bundle?, val id: Int) {
    override fun toString() = "NavBackStackEntry($path)"
}

class PopUpToBuilder {
    var inclusive: Boolean = false
}

class NavOptionsBuilder {
    var popUpToRoute: String? = null
        private set
    var popUpToInclusive: Boolean = false
        private set

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}
