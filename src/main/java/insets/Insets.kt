package insets

import androidx.compose.ui.unit.Dp

/** The bottom inset of packed [insets] (IntOffset packing: the low 32 bits), as Dp. */
fun pad(insets: Long): Dp = Dp((insets and 0xffffffffL).toInt().toFloat())
