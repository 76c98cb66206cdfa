/*
 * RowScope content that shows the eraser-on or eraser-off drawable depending on selected, at 55
 * percent of the available size and tinted white. It uses the same modifier, filter and flags as
 * the brush branch of SelectorIconLambda.
 */
package app.ui4

import androidx.compose.runtime.Composer
import android.graphics.PorterDuffColorFilter
import android.os.Build
import e0.N_2
import skywave.draw.food.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper

class ToggleIconLambda(val selected: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selector = p1 as RowScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val iconModifier = Modifier.fillMaxSize(0.55f)
            val resId = if (selected) R.drawable.ic_eraser_on else R.drawable.ic_eraser_off
            val painter = painterResource(resId)
            // The filter object is built anew on every composition, and Build.VERSION.SDK_INT
            // decides which platform filter backs it, with 29 as the threshold.
            Image(painter, null, iconModifier, null, null, 0.0f,
                BlendModeColorFilter(Color.White.value.toLong(), 5, if (Build.VERSION.SDK_INT >= 29) BlendModeColorFilterHelper.BlendModeColorFilter(Color.White.value.toLong(), 5) else PorterDuffColorFilter(N_2.J(Color.White.value.toLong()), N_2.M(5))), composer, 1573296, 56)
        }
        return Unit
    }
}
