/*
 * Composes one clickable card in a lazy list: a row that holds a full-size drawing box and a
 * square icon cell. The click lambda and the size setter are kept in the composer's remembered
 * slots. The drawing box uses CanvasDecorLambda with the card index as its mode. The icon cell
 * shows a highlight when selectedIndex equals index. The row and cell nodes are emitted by hand
 * with startReusableNode, Updater.set and endNode, so each start needs a matching endNode in
 * reverse order.
 */
package app.ui4

import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.S_2
import androidx.compose.runtime.MutableState
import app.ui3.StateSetterLambda
import kotlin.jvm.internal.Ref
import skywave.draw.food.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

/**
 * onClick is wrapped for the card click. ref, controller and path are handed unchanged to
 * CanvasDecorLambda. state goes both to StateSetterLambda, for the onSizeChanged callback, and to
 * CanvasDecorLambda, which reads it as an IntSize. selectedIndex only decides the highlight.
 */
class LazyItemCardLambda(val onClick: (Any?) -> Any?, val index: Int, val state: State<*>,
    val ref: Ref.ObjectRef<*>, val controller: app.brush.BrushPreviewRenderer, val path: Path, val selectedIndex: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // When flags and 0x11 equal 16 and composer.skipping is true, only composer.skipToGroupEnd() runs and
        // nothing below is emitted.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The card takes 95 percent of the width at aspect ratio 6.5, so a 650 px wide card is
            // 100 px tall.
            val cardModifier = modifier.fillMaxWidth(0.95f).aspectRatio(6.5f, false)
            // Each startReplaceGroup is closed by endReplaceGroup before the next node work. The
            // fixed keys let the slot table match remembered values across recompositions.
            composer.startReplaceGroup(953045728)
            val changed = composer.changed(onClick) or composer.changed(index)
            var clickable = composer.rememberedValue()
            // Rebuilt when onClick or index changed, or when the stored slot is Composer.Empty; otherwise
            // the stored lambda is reused.
            if (changed || clickable === Composer.Empty) {
                clickable = IndexClickLambda(index, 0, onClick)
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
            // Density is written on the first pass, when composer.inserting is true, or when the stored
            // value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                l2.a_2.B(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater.set(composer, ComposeUiNode.SetModifier, rowModifier)
            // The drawing box gets l2.a_2.K with 1.0f and then fills all the space it is given;
            // the icon cell below gets the same call with 0.13f.
            val boxModifier = l2.a_2.K(modifier, 1.0f).fillMaxSize(1.0f)
            composer.startReplaceGroup(-1818938759)
            var stateSetter = composer.rememberedValue()
            // Built only when the slot is Composer.Empty, so a different state on a later call keeps the
            // stored setter.
            if (stateSetter === Composer.Empty) {
                stateSetter = StateSetterLambda(state as MutableState<Any>, 2)
                composer.updateRememberedValue(stateSetter)
            }
            composer.endReplaceGroup()
            // The onSizeChanged callback is the remembered StateSetterLambda, and
            // CanvasDecorLambda reads that same state. It draws nothing while the state's packed
            // value is 0.
            val stateModifier = boxModifier.onSizeChanged(stateSetter as (Any?) -> Any?)
            // A new CanvasDecorLambda is built on every composition with index as its mode: index
            // 0 strokes the path and index 1 draws the bitmap held in ref.
            f6.j_2.a(stateModifier, CanvasDecorLambda(ref, controller, index, path, state), composer, 0)
            // The icon cell is square, 80 percent of the row height, with height constraints
            // matched first. On a 100 px tall card it is 80 by 80.
            val columnModifier = l2.a_2.K(modifier, 0.13f).fillMaxHeight(0.8f).aspectRatio(1.0f, true)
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
            // The highlight Box sits in its own replace group, so it can appear or vanish when
            // selectedIndex or index changes without shifting the slots of the Image after it.
            composer.startReplaceGroup(1557431932)
            if (selectedIndex == index) {
                val bar = modifier.fillMaxSize(1.0f).clip(RoundedCornerShape(50))
                val brush = Color(4294967295L)
                val brush2 = Color(4284204275L)
                val selectorModifier = bar.background(S_2.m(arrayOf(brush, brush2).asList(), 0, 14))
                Box(selectorModifier, composer, 0)
            }
            composer.endReplaceGroup()
            // Index 0 shows the plain brush drawable, and every other index shows the textured
            // one.
            val painter = painterResource(if (index == 0) R.drawable.ic_brush_plain else R.drawable.ic_brush_textured)
            Image(painter, null, null, null, null, 0.0f, null, composer, 48, 124)
            // These two endNode() calls pair with the two startReusableNode() calls above, the column's first and
            // then the row's.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }
}
