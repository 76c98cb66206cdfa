// Stand-in for androidx.core FileProvider's belongsToRoot under the readable name app.provider.PathStrategy.isChild.
package app.provider

object PathStrategy {
    /** True when [path] is [root] or lies under it. */
    @JvmStatic
    fun isChild(path: String, root: String): Boolean {
        val r = root.trimEnd('/')
        return path == r || path.startsWith("$r/")
    }
}
