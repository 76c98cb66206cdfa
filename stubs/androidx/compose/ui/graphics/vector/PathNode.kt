// Stands in for Compose's PathNode: one SVG path command letter (upper case absolute, lower case relative) with all its numbers, read in groups of the command's size.
package androidx.compose.ui.graphics.vector

/**
 * One class holding a letter and numbers, where Compose's PathNode is a sealed class of separate
 * commands.
 */
class PathNode(@JvmField val command: Char, @JvmField val args: FloatArray) {
    override fun toString(): String = command + args.joinToString(",", "(", ")")
}
