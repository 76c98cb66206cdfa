// Stand-in for Compose ui-graphics' ColorFilter constructor under its obfuscated name e0.m: the tint colour, its blend
// mode and the platform filter that draws it.
package e0

fun m(color: Long, blendMode: Int, native: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter(native)
