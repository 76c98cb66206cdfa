/*
 * Composes one clickable row for a numeric width option: a full-size box drawn by CanvasWaveLambda
 * and a square cell holding the number. The cell is highlighted when value, truncated to Int,
 * equals index. The click lambda, the size setter and the wave drawer sit in remembered slots
 * inside keyed replace groups. The two layout nodes are emitted by hand and closed with endNode in
 * reverse order.
 */
package app.ui4

import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.ui3.StateSetterLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode

/**
 * content is wrapped for clicks. index is both the label and the wave's stroke width. value
 * selects the highlighted card. state is shared by the size setter and the wave drawer.
 */
class RangeItemCardLambda(val content: (Any?) -> Any?, val index: Int,
    val value: Float, val state: State<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // When flags and 0x11 equal 16 and composer.skipping is true, only composer.skipToGroupEnd() runs.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // At full width and aspect ratio 6.5, a 1000 px wide row is about 154 px tall (1000 /
            // 6.5 ≈ 153.8).
            val cardModifier = modifier.fillMaxWidth(1.0f).aspectRatio(6.5f, false)
            composer.startReplaceGroup(-27000515)
            // Rebuilt when content or index changed, or when the slot holds Composer.Empty.
            val changed = composer.changed(content) or composer.changed(index)
            var clickable = composer.rememberedValue()
            if (changed || clickable === Composer.Empty) {
                // The 1 passed here differs from the 0 that LazyItemCardLambda passes to
                // IndexClickLambda along with its index and callback.
                clickable = IndexClickLambda(index, 1, content)
                composer.updateRememberedValue(clickable)
            }
            composer.endReplaceGroup()
            val clickModifier = cardModifier.clickable(onClick = clickable as () -> Any?)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localsMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(clickModifier)
            val applier = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(applier)
            } else {
                composer.useNode()
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localsMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                l2.a_2.B(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater.set(composer, ComposeUiNode.SetModifier, rowModifier)
            val boxModifier = l2.a_2.K(modifier, 1.0f).fillMaxSize(1.0f)
            composer.startReplaceGroup(985063291)
            var stateSetter = composer.rememberedValue()
            val currentState = state
            // The setter is built only while the slot is empty, so a different state object on a
            // later call does not replace the one captured the first time.
            if (stateSetter === Composer.Empty) {
                stateSetter = StateSetterLambda(currentState as MutableState<Any>, 3)
                composer.updateRememberedValue(stateSetter)
            }
            composer.endReplaceGroup()
            val stateModifier = boxModifier.onSizeChanged(stateSetter as (Any?) -> Any?)
            composer.startReplaceGroup(985066457)
            // The wave drawer is rebuilt when index or value changes, since those two decide its
            // stroke width and colour. A new state alone does not rebuild it.
            val changedValue = composer.changed(index) or composer.changed(value)
            var canvasListener = composer.rememberedValue()
            if (changedValue || canvasListener === Composer.Empty) {
                canvasListener = CanvasWaveLambda(index, value, currentState)
                composer.updateRememberedValue(canvasListener)
            }
            composer.endReplaceGroup()
            // The remembered drawer and the modifier carrying the onSizeChanged setter go to
            // f6.j_2.a. The wave appears only after the shared size state has a nonzero packed
            // value.
            f6.j_2.a(stateModifier, canvasListener as (Any?) -> Any?, composer, 0)
            // The number cell is square at 80 percent of the row height, so in a 154 px row it is
            // about 123 px on each side.
            val columnModifier = l2.a_2.K(modifier, 0.3f).fillMaxHeight(0.8f).aspectRatio(1.0f, true)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash2 = composer.compoundKeyHash
            val localsMap2 = composer.currentCompositionLocalMap
            val columnModifier2 = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(applier)
            } else {
                composer.useNode()
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localsMap2)
            if (composer.inserting || composer.rememberedValue() != keyHash2) {
                l2.a_2.B(keyHash2, composer, keyHash2, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater.set(composer, ComposeUiNode.SetModifier, columnModifier2)
            composer.startReplaceGroup(-1697210181)
            // toInt truncates, so values from 25.0 up to just under 26 highlight card 25. A value
            // of 24.9 becomes 24, which matches no card, because indexes step by 5 from 10.
            val intValue = value.toInt()
            if (intValue == index) {
                val bar = modifier.fillMaxSize(1.0f).clip(RoundedCornerShape(50))
                // The highlight uses the same colour constant that CanvasWaveLambda uses for the
                // selected wave.
                Box(bar.background(Color(4290810221L).value.toLong(), RectangleShape), composer, 0)
            }
            composer.endReplaceGroup()
            val textModifier = modifier.fillMaxWidth(1.0f)
            // The label is the decimal index, for example "35", and its font size comes from
            // TextSizeLocal in the current composition.
            val text = java.lang.String.valueOf(index)
            val typography = v7.TextSizeLocal.current(composer).fontSize
            // Selected labels are white over the highlight, and the others use the same colour as
            // an unselected wave. The label is SemiBold and centred across the full cell width.
            Text(text, textModifier,
                if (intValue == index) Color.White.value.toLong() else Color(4286206003L).value.toLong(), typography, null,
                FontWeight.SemiBold, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130512)
            // These two endNode() calls pair with the two startReusableNode() calls above, the column's first and
            // then the row's.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }
}
