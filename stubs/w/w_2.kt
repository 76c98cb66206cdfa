// Stand-in for Compose foundation-layout's ColumnScope (a card's content scope) under its obfuscated name w.w_2.
package w

open class w_2 : androidx.compose.foundation.layout.ColumnScope
