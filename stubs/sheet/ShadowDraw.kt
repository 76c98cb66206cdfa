// Stand-in for a draw-behind block under the readable name sheet.ShadowDraw: a shadow [elevation] px tall that fades
// downwards under the sheet, as wide as the width kept in [width].
package sheet

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

class ShadowDraw(val elevation: Float, val width: androidx.compose.runtime.ParcelableSnapshotMutableIntState) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val canvas = scope as? android.graphics.Canvas ?: return Unit
        if (elevation <= 0f) return Unit
        val paint = Paint()
        paint.shader = LinearGradient(0f, 0f, 0f, elevation, 0x40000000, 0, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.intValue.toFloat(), elevation, paint)
        return Unit
    }
}
