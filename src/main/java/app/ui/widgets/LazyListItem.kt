/*
 * Composes one round, clickable swatch for the color at index p2 of a list of ints, each converted
 * with Color(int). An interaction source is remembered once per item. The ItemClick handler is
 * rebuilt only when the Flow or the color changes, so a click always reports the current color and
 * shows no indication.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import components.ColorSwatch
import app.ui3.Flow

internal class LazyListItem(
    private val items: List<Int>,
    private val onClick: Flow,
    private val bgColor: Color
) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var changed = p4
        // Where the caller left the scope bits (0x6) at zero, this records 0x4 if the scope
        // changed and 0x2 if not. The next line does the same for the index in bits 0x30, using
        // 0x20 and 0x10.
        if (p4 and 0x6 == 0) changed = p4 or if (p3.changed(p1)) 0x4 else 0x2
        if (p4 and 0x30 == 0) changed = changed or if (p3.changed(p2)) 0x20 else 0x10
        // Skipping needs the flags masked by 0x93 to equal exactly 0x92. This code sets only the
        // 0x2/0x4 and 0x10/0x20 bits, so the 0x80 bit must already be in p4; for example, p4 = 0
        // gives 0x12 and never skips.
        if (changed and 0x93 == 0x92 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val color = items[p2]
            p3.startReplaceableGroup(-428791904)
            val modifier = Modifier.fillMaxHeight().aspectRatio(1f, true).clip(RoundedCornerShape(50))
            p3.startReplaceableGroup(-13823722)
            // The slot holds Composer.Empty only on first composition, so the interaction source
            // is created once and reused on later recompositions.
            val rememberedSource = p3.rememberedValue()
            val clickState = if (rememberedSource === Composer.Empty) {
                val source = MutableInteractionSource()
                p3.updateRememberedValue(source)
                source
            } else rememberedSource as MutableInteractionSource
            p3.endReplaceableGroup()
            p3.startReplaceableGroup(-13820031)
            // The non-short-circuit or makes both changed calls run, so each input is compared and
            // recorded on every pass.
            val inputsChanged = p3.changed(onClick) or p3.changed(color)
            val remembered = p3.rememberedValue()
            val onColorClick = if (inputsChanged || remembered === Composer.Empty) {
                val handler = ItemClick(onClick, color)
                p3.updateRememberedValue(handler)
                handler
            } else remembered
            p3.endReplaceableGroup()
            // The swatch is shown as selected when its color matches the current one
            ColorSwatch(
                modifier.clickable(interactionSource = clickState, indication = null, onClick = onColorClick as () -> Unit),
                bgColor == Color(color),
                Color(color),
                p3,
                0
            )
            // Closes the group opened before the modifier was built; it must pair with that start
            // call.
            p3.endReplaceableGroup()
        }
    }
}
