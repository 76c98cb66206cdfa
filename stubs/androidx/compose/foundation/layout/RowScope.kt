// Stand-in for Compose foundation-layout's RowScope: the receiver of a row's content.
package androidx.compose.foundation.layout

interface RowScope {
    companion object : RowScope
}
