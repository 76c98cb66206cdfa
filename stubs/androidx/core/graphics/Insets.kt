// Stand-in for androidx.core's Insets: four pixel edges.
package androidx.core.graphics

/**
 * The constructor is public here; androidx.core builds Insets only through Insets.of.
 */
class Insets(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
