// Stand-in for Compose ui-util's packInts: the first value in the high 32 bits, the second in the low.
package androidx.compose.ui.util

fun packInts(val1: Int, val2: Int): Long = (val1.toLong() shl 32) or (val2.toLong() and 0xffffffffL)
