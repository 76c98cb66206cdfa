// Stand-in for Compose foundation-layout's RowScope: the receiver of a row's content (RowScopeInstance, which the
// decompiled code names w.q_2).
package androidx.compose.foundation.layout

interface RowScope {
    companion object : w.q_2()
}
