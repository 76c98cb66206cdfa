// Stand-in for Compose foundation-layout's RowScope (RowScopeInstance) under its obfuscated name w.q_2.
package w

open class q_2 : androidx.compose.foundation.layout.RowScope
