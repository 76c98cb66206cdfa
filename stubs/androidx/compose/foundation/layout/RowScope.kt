// Stand-in for Compose foundation-layout's RowScope: the receiver of a row's content (its companion is RowScopeInstance).
package androidx.compose.foundation.layout

/**
 * Lacks Compose's weight and align.
 */
interface RowScope {
    companion object : RowScope
}
