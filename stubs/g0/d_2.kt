// Compose's DrawScope under its obfuscated name g0.d_2, with the draw calls Java outlines hand on (DrawCalls).
@file:JvmName("DrawCalls")
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

typealias d_2 = DrawScope

fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) = scope.drawPath(path, Color(color.toULong()), style = style)

fun drawImage(scope: DrawScope, image: ImageBitmap) = scope.drawImage(image)
