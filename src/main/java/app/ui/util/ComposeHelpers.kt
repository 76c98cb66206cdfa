/*
 * Gathers unrelated static helpers in one companion object: hand-written Compose UI functions,
 * unsigned decimal parsers, JSON parsers for a version/feature response and for conditional flags,
 * a date parser, a cursor column lookup, row/column weight measurement, serializer lookup and
 * small coroutine helpers. Each composable except GuideHint drives the Composer directly. It opens
 * a restart group, folds per-parameter change bits into a dirty mask, skips its body when every
 * tracked argument is unchanged and the composer allows skipping, and registers a restart object
 * when the group closes. Layout nodes are opened through startLayoutNode and must each be closed
 * with composer.endNode() in the same branch, with their children emitted in between.
 * ActionButtonRow builds on ImageButton, PageStrip on ClickableButton and GuideHint,
 * parseDateToMillis on indexOfDelimiter, and parseFeatureFlags on parseFlag, parseIdList and
 * logJsonError.
 */
package app.ui.util

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import kotlinx.serialization.builtins.nullable
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import skywave.draw.food.R
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.foundation.layout.weight
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.Image
import androidx.compose.ui.materialize
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode

abstract class ComposeHelpers {

    open fun get(): Any? = null

    companion object {
        /**
         * Passes the composer, change bits and default mask straight to the saveable
         * rememberSaveable overload. init is cast to () -> Any?, which succeeds at runtime for any
         * zero-argument function type. The remembered value therefore has no static type, and
         * callers must cast the result themselves.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberSaveable(inputs: Array<*>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
            androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init as () -> Any?, composer, changed, defaults)

        /**
         * Wraps the Modifier.alpha extension so Java callers can use it. The result is a new
         * chained modifier and the input modifier is left as it was; an alpha below 1 fades
         * everything drawn by the element the modifier ends up on.
         */
        @JvmStatic
        fun alpha(modifier: Modifier, alpha: Float): androidx.compose.ui.Modifier = (modifier as androidx.compose.ui.Modifier).alpha(alpha)

        /**
         * Never returns normally: each call throws an IllegalArgumentException carrying message.
         * The two helpers after it have the same body but throw IllegalStateException, so picking
         * one of them only changes the call site, not the exception that is raised.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalStateFirst(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateSecond(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Parses s as an unsigned decimal Int and returns null instead of throwing. One leading
         * '+' is allowed, while '-', an empty string and a lone "+" give null. Digits are read
         * with Character.digit, so Unicode decimal digits outside ASCII are accepted too. Values
         * above UInt.MAX_VALUE give null: "4294967295" parses, "4294967296" does not.
         */
        @JvmStatic
        fun parseIntOrNull(s: String): UInt? {
            g6.a_2.r(10)
            val len = s.length
            if (len == 0) return null
            val i: Int
            val first = s[0]
            // Only characters below '0' are tested here. A first character such as 'a' is left to
            // the digit loop, which rejects it. With "+7" the loop starts at index 1, and with "+"
            // alone the length check returns null first.
            if (first < '0') {
                if (len == 1 || first != '+') return null
                i = 1
            } else {
                i = 0
            }
            // While result stays at or below this value, result * 10 cannot leave the UInt range.
            // The first time result exceeds it, the limit is raised once to UInt.MAX_VALUE / 10
            // (429496729). From then on, a result above the raised limit returns null, because one
            // more digit would overflow.
            var limitBeforeMul = 119304647u
            var result = 0u
            for (index in i until len) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 119304647u) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                // Trace for "4294967296": after nine digits result is 429496729, which passes the
                // raised limit. multiplied is 4294967290, and adding 6 wraps to 0, so the wrap
                // check below returns null. With a final 5 the sum is 4294967295 and is returned.
                val multiplied = result * 10u
                result = multiplied + digit.toUInt()
                // the addition wrapped around
                if (result < multiplied) return null
            }
            return result
        }

        /**
         * Uses the same algorithm as parseIntOrNull, widened to ULong: an optional '+', no '-',
         * and null on empty input, on a non-digit and on overflow. Here the raised limit is
         * ULong.MAX_VALUE / 10 (1844674407370955161), so "18446744073709551615" parses and
         * "18446744073709551616" gives null.
         */
        @JvmStatic
        fun parseLongOrNull(s: String): ULong? {
            g6.a_2.r(10)
            val len = s.length
            if (len == 0) return null
            val i: Int
            val first = s[0]
            if (first < '0') {
                if (len == 1 || first != '+') return null
                i = 1
            } else {
                i = 0
            }
            var limitBeforeMul = 512409557603043100uL
            var result = 0uL
            for (index in i until len) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 512409557603043100uL) return null
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (result > limitBeforeMul) return null
                }
                val multiplied = result * 10uL
                // digit.toUInt() is widened to ULong by the addition. The wrap check after it
                // works as in parseIntOrNull, since a sum smaller than multiplied can only come
                // from passing ULong.MAX_VALUE.
                result = multiplied + digit.toUInt()
                // the addition wrapped around
                if (result < multiplied) return null
            }
            return result
        }

        // Emits a layout node with the given measure policy and modifier and leaves it open for children.
        private fun startLayoutNode(composer: Composer, measurePolicy: Any, modifier: Modifier) {
            // Callers must close each node with composer.endNode() after emitting its children, and
            // every call site in this file pairs them.
            val compositeKeyHash = composer.compoundKeyHash
            // materialize expands composed modifier elements against this composer, so the node
            // receives plain modifier nodes. The locals map and key hash are captured here and
            // written onto the node below.
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // While composer.inserting is true this position is new, so a fresh node is built with
            // ComposeUiNode.Constructor. Otherwise the node already at this position is reused and
            // only the setters below touch it. Calling neither would leave the node tree out of
            // step with the slot table.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater.set applies a setter when inserting or when the value differs from the one
            // stored last time. On a reused node, an unchanged measure policy, locals map or
            // modifier is therefore not applied again.
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written on the composer.inserting path, and otherwise only when composer.rememberedValue()
            // differs from composer.compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                l2.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materialized)
        }

        @JvmStatic
        fun ClickableButton(
            modifier: Modifier,
            color: Long,
            iconRes: Int,
            onClick: () -> Any?,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2127310071)
            // Change tracking: each parameter owns a 3-bit slot in dirty starting at bit 1, in the
            // order modifier 1-3, color 4-6, iconRes 7-9, onClick 10-12 and enabled 13-15. When
            // the caller left a slot at zero, the composer is asked, and the slot becomes 4 if the
            // value changed or 2 if it did not. A nonzero slot from the caller is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(color)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
            // 9362 is 0x2492: bit 0 is clear and all five slots hold 2. Only then, and when
            // composer.skipping is true, does composer.skipToGroupEnd() run in place of the body.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The button height is heightButton from v7.SizingLocal, chained after the
                // caller's modifier. The final bit mask remaps this function's slots onto Button's
                // parameter order. dirty shr 9 moves onClick's slot (bits 10-12) to bits 1-3, and
                // dirty shr 6 moves enabled's slot (bits 13-15) to bits 7-9, the slot of Button's
                // third parameter.
                Button(
                    onClick,
                    modifier.height(v7.SizingLocal.current(composer).heightButton.dp),
                    enabled, null, ButtonDefaults.buttonColors(color, composer), null, null, null,
                    rememberComposableLambda(90775783, h7.ButtonIconContent(iconRes, 0), composer), composer,
                    ((dirty shr 9) and 0xe) or 0x30000000 or ((dirty shr 6) and 0x380), 488
                )
            }
            // endRestartGroup returns null when nothing in the body can invalidate this scope.
            // Otherwise the object given to updateScope is kept and run to recompose this function
            // alone. For that reason it receives every argument and the original changed bits
            // rather than dirty.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(app.ui3.WizardStepComposable(modifier, color, iconRes, onClick, enabled, changed))
            }
        }

        @JvmStatic
        fun ActionButtonRow(
            modifier: Modifier,
            onClickCancel: () -> Any?,
            onClickSave: () -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-505368023)
            // Bits 1 and 2 of the modifier slot are set unconditionally, so modifier is never
            // compared. Only the two callbacks are checked against the composer.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onClickCancel)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onClickSave)) 256 else 128)
            val restartModifier: Modifier
            // 0x93 picks bit 0 plus the bit that value 2 sets in each of the three slots (bits 1,
            // 4 and 7). A result of 146 (0x92) means bit 0 is clear and all three slots report
            // unchanged. Only then, with composer.skipping also true, is the body skipped.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val companion = Modifier
                val horizontalPadding = app.theme.SpicingLocal.currentSpicing(composer).medium
                // The row fills the width, and aspectRatio(1.5f) then makes its height two thirds
                // of that width: 600 wide gives 400 tall. The medium spacing value is used twice,
                // as horizontal padding around the row and as the gap between the two buttons.
                val rowModifier = companion.fillMaxWidth(1.0f).aspectRatio(1.5f, false).composed(
                    NoInspectorInfo, w.g0_2(3, 1)
                ).padding(horizontal = horizontalPadding.dp)
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(horizontalPadding.dp), Alignment.CenterVertically, composer, 48)
                startLayoutNode(composer, measurePolicy, rowModifier)
                // Save is emitted before cancel, so it sits at the start of the row. Each button's
                // changed bits move the matching callback slot into bits 13-15, ImageButton's
                // onClick slot. dirty shl 6 carries onClickSave from bits 7-9, and dirty shl 9
                // carries onClickCancel from bits 4-6.
                ImageButton(
                    l2.a_2.K(companion, 1.0f), companion.fillMaxWidth(0.7f),
                    R.drawable.img_save, R.string.button_save, onClickSave, composer, ((dirty shl 6) and 0xe000) or 0x30
                )
                ImageButton(
                    l2.a_2.K(companion, 1.0f), companion.fillMaxWidth(0.65f),
                    R.drawable.img_cancel, R.string.button_cancel, onClickCancel, composer, ((dirty shl 9) and 0xe000) or 0x30
                )
                // Closes the row opened by startLayoutNode above; both image buttons are its
                // children.
                composer.endNode()
                restartModifier = companion
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(app.nav.ContentLambda2(changed, 5, restartModifier, onClickCancel, onClickSave))
            }
        }

        @JvmStatic
        fun PageStrip(flow: app.ui3.DragState, state: d7.PictureSize, scope: app.nav.IndexCallback, composer: Composer, changed: Int) {
            // Builds a guide page view: a column holding a card with the current page, a footer
            // row with back and next buttons around a page counter, and a hint text below. Slots
            // follow the layout used in ClickableButton: flow in bits 1-3, state in 4-6 and scope
            // in 7-9. A skip needs all three reported unchanged (0x93 / 146).
            composer.startRestartGroup(1810554449)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(flow)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(scope)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // density converts the pixel sizes in state into dp for the painter below, and it
                // is also passed into the card content.
                val density = (composer.consume(LocalDensity) as Density).density
                val pages = flow.guidePages
                // Four values are held across recompositions: pageIndex starts at the flow's start
                // step, and the three flags start false.
                composer.startReplaceGroup(1466182766)
                var pageIndexValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (pageIndexValue === empty) {
                    pageIndexValue = mutableIntStateOf(flow.startStep)
                    composer.updateRememberedValue(pageIndexValue)
                }
                // pageIndex.i() is read during composition below, so any change to this state
                // recomposes the strip. Several lambdas receive the state object itself rather
                // than its current value.
                val pageIndex = pageIndexValue as ParcelableSnapshotMutableIntState
                var scrollValue = O7.b_2.o(composer, false, 1466184591)
                val policy = structuralEqualityPolicy<Any?>()
                if (scrollValue === empty) {
                    scrollValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(scrollValue)
                }
                val scrollRequested = scrollValue as State<*>
                var pendingValue = O7.b_2.o(composer, false, 1466186607)
                if (pendingValue === empty) {
                    pendingValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(pendingValue)
                }
                val navigationPending = pendingValue as State<*>
                var changedValue = O7.b_2.o(composer, false, 1466188591)
                if (changedValue === empty) {
                    changedValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(changedValue)
                }
                val pageChanged = changedValue as State<*>
                composer.endReplaceGroup()
                val cardPadding = app.theme.SpicingLocal.currentSpicing(composer).large
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    // The scope is created once and kept inside a
                    // CompositionScopedCoroutineScopeCanceller, which cancels it when this call
                    // leaves the composition. The effects and button lambdas below are handed this
                    // scope.
                    val holder = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(composer))
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                val selected = flow.drawableRes()
                // When flow.drawableRes() gives null, nothing more is emitted. The restart group
                // is still closed and a restart object with a final argument of 0 is registered
                // before returning. The replace group opened above was already closed, so no other
                // group is left open.
                if (selected == null) {
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateScope(h7.PageStripRestart(flow, state, scope, changed, 0))
                    }
                    return
                }
                val selectedIndex: Int = selected
                val spacing = app.theme.SpicingLocal.currentSpicing(composer).small
                val textColor = v7.PaletteLocal.current(composer).accent
                composer.startReplaceGroup(1466198892)
                // every sixth page step notifies the caller
                if (pageIndex.i() != 0 && pageIndex.i() % 6 == 0) {
                    composer.startReplaceGroup(1466200901)
                    // True only when scope's slot (bits 7-9) reads 4, meaning the caller's scope
                    // object changed. In that case the remembered effect block is replaced by one
                    // holding the new scope.
                    val invalid = (dirty and 0x380) == 256
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = app.ui3.IndexChangeCollector(scope, pageIndex, null)
                        composer.updateRememberedValue(effect)
                    }
                    val effectBlock = effect as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    LaunchedEffect(composer, effectBlock, Unit)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1466203132)
                // scrollRequested is read during composition, so a later change to it recomposes
                // this function and adds or drops this effect. It starts as false.
                if (scrollRequested.value as Boolean) {
                    composer.startReplaceGroup(1466204614)
                    // The effect block captures pages and coroutineScope, so it is rebuilt when
                    // either instance changes. pageIndex is remembered and stays the same object
                    // across compositions.
                    val invalid = composer.changedInstance(pages) or composer.changedInstance(coroutineScope)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = app.ui3.StepItemCollector(pages, coroutineScope, pageIndex, null)
                        composer.updateRememberedValue(effect)
                    }
                    val effectBlock = effect as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    LaunchedEffect(composer, effectBlock, Unit)
                }
                composer.endReplaceGroup()
                // state's width and height are divided by density before going to k0.b_2.g. The
                // composable lambda passed with them receives pages, pageIndex and pageChanged.
                val painter = k0.b_2.g(
                    state.width / density, state.height / density,
                    rememberComposableLambda(51701766, ui.screens.ItemListContent(pages, pageIndex, pageChanged), composer), composer
                )
                val companion = Modifier
                val fillMax = companion.fillMaxSize(1.0f)
                // The accent colour is held as a packed Long, and Color(...).copy(alpha).value
                // rebuilds it with a new alpha. The column background is built from two such
                // copies, at 0.1 and 0.2; the footer later uses 0.5.
                val topColor = Color(textColor.toULong()).copy(0.1f).value.toLong()
                val top = Color(topColor.toULong())
                val bottomColor = Color(textColor.toULong()).copy(0.2f).value.toLong()
                val columnModifier = fillMax.background(androidx.lifecycle.S_2.j(arrayOf(top, Color(bottomColor.toULong())).asList()))
                // Opens the outer column, which stays open until the last endNode of this branch,
                // after GuideHint. The card, the footer row and the hint are therefore its three
                // children, stacked from the top.
                startLayoutNode(composer, columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0), columnModifier)
                val cardModifier = l2.a_2.J(companion, 1.0f).fillMaxSize(1.0f).padding(app.theme.SpicingLocal.currentSpicing(composer).extraLarge.dp)
                val elevation = CardDefaults.cardElevation(1, 62)
                val shape = (composer.consume(LocalShapes) as Shapes).small
                val white = Color.White.value.toLong()
                // The card uses the small shape from LocalShapes and a white container. Its
                // content lambda receives scrollRequested and navigationPending as state objects,
                // together with selectedIndex, the painter, density and cardPadding.
                Card(
                    cardModifier, shape, CardDefaults.cardColors(white, composer, 6), elevation,
                    rememberComposableLambda(
                        -552104087,
                        h7.GuideCardContent(cardPadding, flow, state, density, painter, selectedIndex, scrollRequested, navigationPending),
                        composer
                    ),
                    composer, 196608, 16
                )
                val footerSize = companion.fillMaxWidth(1.0f).wrapContentHeight()
                val footerColor = Color(textColor.toULong()).copy(0.5f).value.toLong()
                val rectangle = RectangleShape
                val footerModifier = footerSize.background(footerColor, rectangle)
                // Opens the footer row, which is closed after the next button. Its children are
                // spaced by the small spacing value and centred vertically.
                startLayoutNode(composer, rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.CenterVertically, composer, 48), footerModifier)
                val weightModifier = l2.a_2.K(companion, 1.0f)
                val previousModifier = weightModifier.padding(start = app.theme.SpicingLocal.currentSpicing(composer).extraLarge.dp)
                // Back is enabled from the second page on: the first page always stays drawn.
                val previousEnabled = pageIndex.i() > 0
                composer.startReplaceGroup(-827670802)
                // Back and next use WizardStepAction with the same captured values; only the last
                // argument differs, 0 for back and 1 for next. Each action is rebuilt only when
                // the pages or coroutineScope instance changes.
                val invalidPrevious = composer.changedInstance(pages) or composer.changedInstance(coroutineScope)
                var previousClick = composer.rememberedValue()
                if (invalidPrevious || previousClick === empty) {
                    previousClick = app.ui3.WizardStepAction(pages, coroutineScope, pageChanged, pageIndex, navigationPending, 0)
                    composer.updateRememberedValue(previousClick)
                }
                val onPrevious = previousClick as () -> Any?
                composer.endReplaceGroup()
                ClickableButton(previousModifier, textColor, R.drawable.ic_previous, onPrevious, previousEnabled, composer, 0)
                // clip(CircleShape) comes before background in the chain, so the white fill is
                // drawn as a circle. aspectRatio(1f, true) keeps the counter square and tries the
                // height constraints before the width ones.
                val counterModifier = l2.a_2.K(
                    companion.padding(vertical = spacing.dp).clip(
                        CircleShape
                    ),
                    0.4f
                ).wrapContentHeight().aspectRatio(1.0f, true).background(white, rectangle)
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.TopStart, false), counterModifier)
                val centered = with(BoxScopeInstance) { companion.align(Alignment.Center) }
                // Shows a 1-based position out of pages.size + 1. With three pages, the counter
                // runs from "1/4" at index 0 to "4/4" at index 3.
                Text(
                    "${pageIndex.i() + 1}/${pages.size + 1}", centered, textColor, v7.TextSizeLocal.current(composer).fontSize,
                    null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131024
                )
                composer.endNode()
                val nextModifier = weightModifier.padding(end = app.theme.SpicingLocal.currentSpicing(composer).extraLarge.dp)
                // Next stays enabled until pageIndex equals pages.size, the last position the
                // counter shows. With three pages it is disabled at index 3.
                val nextEnabled = pageIndex.i() != pages.size
                composer.startReplaceGroup(-827626405)
                val invalidNext = composer.changedInstance(pages) or composer.changedInstance(coroutineScope)
                var nextClick = composer.rememberedValue()
                if (invalidNext || nextClick === empty) {
                    nextClick = app.ui3.WizardStepAction(pages, coroutineScope, pageChanged, pageIndex, navigationPending, 1)
                    composer.updateRememberedValue(nextClick)
                }
                val onNext = nextClick as () -> Any?
                composer.endReplaceGroup()
                ClickableButton(nextModifier, textColor, R.drawable.ic_next, onNext, nextEnabled, composer, 0)
                composer.endNode()
                val footnoteModifier = companion.padding(top = app.theme.SpicingLocal.currentSpicing(composer).extraLarge.dp)
                GuideHint(footnoteModifier, R.string.tutorial_guide_primary, R.string.tutorial_guide_secondary, composer)
                // Closes the outer column. The footer row was closed just above, and the counter
                // box inside it before that.
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(h7.PageStripRestart(flow, state, scope, changed, 1))
            }
        }

        /** The guide's hint under the strip: a title line and a text line (string resources). */
        @JvmStatic
        fun GuideHint(modifier: Modifier, titleRes: Int, textRes: Int, composer: Composer) {
            // The modifier goes to a Column that places the title text above the body text. Both
            // strings come from stringResource, so they follow the current configuration's
            // resources.
            Column(modifier as androidx.compose.ui.Modifier) {
                Text(stringResource(titleRes))
                Text(stringResource(textRes))
            }
        }

        @JvmStatic
        fun ImageButton(
            modifier: Modifier,
            modifierImage: Modifier,
            resId: Int,
            textId: Int,
            onClick: () -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(129321420)
            // Slots follow the layout used in ClickableButton, for five parameters in the order
            // modifier, modifierImage, resId, textId, onClick. The skip test uses the same 0x2493
            // / 9362 pair.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(modifierImage)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(resId)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(textId)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The card always fills the available width after the caller's modifier.
                // modifierImage reaches only the content lambda, together with resId and textId.
                val cardModifier = modifier.fillMaxWidth(1.0f)
                val colors = CardDefaults.cardColors(Color.White.value.toLong(), composer, 6)
                val elevation = CardDefaults.cardElevation(1, 62)
                composer.startReplaceGroup(-185781895)
                // The click wrapper is rebuilt only when onClick's slot (bits 13-15) reads 4. If
                // the caller reports onClick as unchanged, the remembered wrapper keeps the
                // earlier lambda.
                val invalid = (dirty and 0xe000) == 16384
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler === Composer.Empty) {
                    clickHandler = V6.ClickWrapper(18, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                val onCardClick = clickHandler as () -> Any?
                composer.endReplaceGroup()
                Card(
                    onCardClick, cardModifier, false, null, colors, elevation, null,
                    rememberComposableLambda(-1611255615, u7.ImageButtonContent(modifierImage, resId, textId), composer),
                    composer, 100663296, 204
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(u7.ImageButtonRestart(modifier, modifierImage, resId, textId, onClick, changed))
            }
        }

        @JvmStatic
        fun DrawPathLayer(
            modifier: Modifier,
            touchPosition: Long,
            lines: java.util.ArrayList<*>,
            paths: List<*>,
            currentPathProperty: drawing.PathProperties,
            offset: Long,
            scale: Float,
            screenSize: Long,
            image: ImageBitmap?,
            imageSize: d7.PictureSize,
            density: Float,
            imagePadding: Long,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // Two dirty masks are used: parameters from modifier through imageSize fill dirty, and
            // density and imagePadding fill dirty1. Both masks must report unchanged, and the
            // composer must allow skipping, for the body to be skipped.
            composer.startRestartGroup(1801712884)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(touchPosition)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(lines)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(paths)) 2048 else 1024)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changed(offset)) 131072 else 65536)
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changed(scale)) 1048576 else 524288)
            if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.changed(screenSize)) 8388608 else 4194304)
            if ((0x6000000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(image)) 67108864 else 33554432)
            if ((0x30000000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(imageSize)) 536870912 else 268435456)
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(density)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.changed(imagePadding)) 32 else 16)
            if ((dirty and 0x12490493) == 306775186 && (dirty1 and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1108783813)
                var positionValue = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (positionValue === empty) {
                    // boxPosition starts at Offset(0L), that is (0, 0), and is updated only
                    // through the onGloballyPositioned callback below. expanded starts as true.
                    positionValue = mutableStateOf(Offset(0L), policy)
                    composer.updateRememberedValue(positionValue)
                }
                val boxPosition = positionValue as State<*>
                var expandedValue = O7.b_2.o(composer, false, -1108781932)
                if (expandedValue === empty) {
                    expandedValue = mutableStateOf(true, policy)
                    composer.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as State<*>
                composer.endReplaceGroup()
                // The upper 32 bits of screenSize are read as an integer width, and the preview is
                // a square 30% of that width. A width of 1080 gives a side of 324 and a toggle
                // width of 64.8, one fifth of the side.
                val previewSide = (screenSize shr 32).toInt() * 0.3f
                val previewSize = Size(previewSide, previewSide).packedValue
                val toggleHeight = Size(previewSize).width / 5
                // The preview square sits to the right of the toggle tab. Its rectangle starts
                // toggleHeight to the right of boxPosition and spans one side length in each
                // direction. With the box at (0, 100) and a side of 324, it runs from (64.8, 100)
                // to (388.8, 424).
                val previewTopLeft = Offset(
                    (boxPosition.value as Offset).x + toggleHeight,
                    (boxPosition.value as Offset).y
                ).packedValue
                val boxX = (boxPosition.value as Offset).x
                val rightEdge = Size(previewSize).width + boxX + toggleHeight
                val boxY = (boxPosition.value as Offset).y
                val previewBottomRight = Offset(rightEdge, Size(previewSize).height + boxY).packedValue
                val left = Offset(previewTopLeft).x
                val top = Offset(previewTopLeft).y
                val right = Offset(previewBottomRight).x
                val bottom = Offset(previewBottomRight).y
                // An unspecified touchPosition (Offset.Unspecified) yields pointer 0L instead of a
                // scaled, offset position.
                val pointer = if (!(Offset(touchPosition) == Offset(Offset.Unspecified.packedValue))) {
                    ((Offset(touchPosition) * scale) + Offset(offset)).packedValue
                } else {
                    0L
                }
                // padding is the extra-large spacing converted to pixels. It is applied on every
                // side, so doublePadding is what the image loses along each axis.
                val padding = app.theme.SpicingLocal.currentSpicing(composer).extraLarge * density
                val borderColor = v7.PaletteLocal.current(composer).accent
                Size(previewSize).width
                val doublePadding = padding * 2f
                Offset(imagePadding).x
                Size(previewSize).height
                Offset(imagePadding).y
                // Both candidate scales fit the image into the padded square. Trace with a side of
                // 324, padding of 20 and a 1000 x 500 image: widthScale is 284 / 1000 = 0.284 and
                // heightScale is 284 / 500 = 0.568.
                val widthScale = (Size(previewSize).width - doublePadding) / imageSize.width
                val availableHeight = Size(previewSize).height - doublePadding
                val imageHeight: Float = imageSize.height.toFloat()
                val heightScale = availableHeight / imageHeight
                val imageWidth: Float = imageSize.width.toFloat()
                // Wider images take widthScale unless the scaled height exceeds the full side;
                // taller and square images take heightScale unless the scaled width exceeds it. In
                // the trace above, 500 * 0.284 = 142 does not exceed 324, so fitScale is 0.284 and
                // the image is drawn 284 x 142.
                val fitScale = if (
                    if (imageWidth > imageHeight) !(imageHeight * widthScale > Size(previewSize).height)
                    else imageWidth * heightScale > Size(previewSize).width
                ) widthScale else heightScale
                // The target is 0 while expanded and the full side while collapsed. The animated
                // state object is handed to the offset block below, which is rebuilt whenever that
                // state object changes.
                val animatedWidth = animateFloatAsState(
                    if (expanded.value as Boolean) 0.0f else Size(previewSize).width, null, "", composer, 3072, 22
                )
                // the preview fades while the pointer is over it
                val alpha = if (Offset(pointer).x >= left && Offset(pointer).x < right && Offset(pointer).y >= top &&
                    Offset(pointer).y < bottom && expanded.value as Boolean
                ) 0.1f else 0.6f
                // Centres the scaled image inside the padded square. For the 284 x 142 example,
                // the top-left is ((284 - 284) / 2, (284 - 142) / 2) = (0, 71).
                val imageTopLeft = Offset(
                    (Size(previewSize).width - doublePadding - imageSize.width * fitScale) / 2f,
                    (Size(previewSize).height - doublePadding - imageSize.height * fitScale) / 2f
                ).packedValue
                // The alpha from the pointer test applies to the whole row, toggle tab included.
                // The row height is the side converted from pixels to dp.
                val previewModifier = modifier.alpha(alpha).wrapContentSize().height((Size(previewSize).height / density).dp)
                composer.startReplaceGroup(-1108698925)
                var positionCallback = composer.rememberedValue()
                // Created once and never rebuilt. boxPosition is itself remembered, so the
                // callback always receives the same state object.
                if (positionCallback === empty) {
                    @Suppress("UNCHECKED_CAST")
                    positionCallback = app.ui3.StateSetterLambda(boxPosition as androidx.compose.runtime.MutableState<Any>, 1)
                    composer.updateRememberedValue(positionCallback)
                }
                val onPositioned = positionCallback as (Any?) -> Any?
                composer.endReplaceGroup()
                val positioned = previewModifier.onGloballyPositioned(onPositioned)
                composer.startReplaceGroup(-1108696233)
                val widthChanged = composer.changed(animatedWidth)
                var offsetBlock = composer.rememberedValue()
                if (widthChanged || offsetBlock === empty) {
                    offsetBlock = W6.LayerOffset(animatedWidth, 5)
                    composer.updateRememberedValue(offsetBlock)
                }
                val slideOffset = offsetBlock as (Any?) -> Any?
                composer.endReplaceGroup()
                val slidingModifier = positioned.offset(slideOffset)
                // Opens the row that holds the toggle tab and the preview. It is the last of the
                // three nodes closed at the end of this branch.
                startLayoutNode(composer, rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0), slidingModifier)
                val companion = Modifier
                val toggleShape = companion.padding(top = app.theme.SpicingLocal.currentSpicing(composer).medium.dp).clip(
                    RoundedCornerShape(topStartPercent = 15, topEndPercent = 0, bottomEndPercent = 15)
                )
                composer.startReplaceGroup(-1635880442)
                var toggleClick = composer.rememberedValue()
                // The toggle lambda captures the remembered expanded state and is created only
                // once. The arrow below is turned 180 degrees while expanded is true.
                if (toggleClick === empty) {
                    toggleClick = V6.BooleanToggle(expanded, 6)
                    composer.updateRememberedValue(toggleClick)
                }
                val onToggle = toggleClick as () -> Any?
                composer.endReplaceGroup()
                // The tab is one fifth of the side wide and square. It is clipped with rounded
                // top-start and bottom-end corners and filled with the accent colour.
                val toggleModifier = toggleShape.clickable(onClick = onToggle).width((toggleHeight / density).dp).aspectRatio(1.0f, false)
                val rectangle = RectangleShape
                val toggleBackground = toggleModifier.background(borderColor, rectangle)
                val topStart = Alignment.TopStart
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(topStart, false), toggleBackground)
                val arrowModifier = companion.fillMaxSize(1.0f).rotate(
                    if (expanded.value as Boolean) 180.0f else 0.0f
                )
                val arrowPainter = painterResource(R.drawable.ic_expand_arrow)
                val white = Color.White.value.toLong()
                Icon(arrowPainter, null, arrowModifier, white, composer, 3120, 0)
                composer.endNode()
                val previewBox = companion.size((Size(previewSize).width / density).dp, (Size(previewSize).height / density).dp).clip(
                    RoundedCornerShape(10)
                )
                val shape = RoundedCornerShape(10)
                val borderBrush = SolidColor(Color(borderColor.toULong()))
                val borderWidth = 2f
                // Order matters here: first the clip, then a border of width 2 in the accent
                // colour on the same 10% rounded shape, then the white background. Because the
                // background follows the clip, it is cut to the rounded outline as well.
                val previewBackground = previewBox.then(BorderModifierNodeElement(borderWidth, borderBrush, shape)).background(white, rectangle)
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(topStart, false), previewBackground)
                val contentModifier = companion.fillMaxSize(1.0f).padding((padding / density).dp)
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.Center, false), contentModifier)
                val canvasModifier = companion.fillMaxSize(1.0f)
                composer.startReplaceGroup(1753889989)
                // The canvas block captures lines, imageTopLeft, fitScale and borderColor, and is
                // rebuilt when any of them changes. lines is compared by instance, so changing the
                // same list in place does not rebuild the block.
                val invalidDraw = composer.changedInstance(lines) or composer.changed(imageTopLeft) or composer.changed(fitScale) or
                    composer.changed(borderColor)
                var drawBlock = composer.rememberedValue()
                if (invalidDraw || drawBlock === empty) {
                    val block = l7.PreviewDrawBlock(lines, imageTopLeft, fitScale, borderColor)
                    composer.updateRememberedValue(block)
                    drawBlock = block
                }
                val onDraw = drawBlock as (Any?) -> Any?
                composer.endReplaceGroup()
                f6.j_2.a(canvasModifier, onDraw, composer, 6)
                // The group key includes paths.size. A change in the number of paths makes the
                // composer treat the image below as new content instead of reusing what it had.
                composer.startMovableGroup(1753931206, paths.size)
                if (image != null) {
                    val bitmap: Bitmap = image.asAndroidBitmap()
                    // Each ratio enlarges the bitmap by the part imagePadding takes, counted
                    // borderWidth (2) times: a 1000-wide bitmap with a horizontal padding of 50
                    // gives 1000 / 900, about 1.11. The ratio is picked by the same test as
                    // fitScale, so the axis that limited fitScale also sets the scale.
                    val widthRatio = bitmap.width / (bitmap.width - Offset(imagePadding).x * borderWidth)
                    val heightRatio = bitmap.height / (bitmap.height - Offset(imagePadding).y * borderWidth)
                    val sourceWidth: Float = imageSize.width.toFloat()
                    val sourceHeight: Float = imageSize.height.toFloat()
                    // ((dirty shr 24) and 0xe) moves image's slot (bits 25-27) into Image's first
                    // slot.
                    Image(
                        image,
                        companion.scale(
                            if (
                                if (sourceWidth > sourceHeight) sourceHeight * widthScale > Size(previewSize).height
                                else !(sourceWidth * heightScale > Size(previewSize).width)
                            ) heightRatio else widthRatio
                        ),
                        null, composer, ((dirty shr 24) and 0xe) or 0x30, 248
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(l7.DrawPathLayerRestart(
                    modifier, touchPosition, lines, paths, currentPathProperty, offset, scale, screenSize,
                    image, imageSize, density, imagePadding, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun ConfirmButtons(
            modifier: Modifier,
            enabled: Boolean,
            progress: Float,
            onClickCancel: () -> Any?,
            onClickSave: () -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(748868202)
            // Slots: modifier 1-3, enabled 4-6, progress 7-9, onClickCancel 10-12 and onClickSave
            // 13-15. The skip test is the same as in ClickableButton.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(progress)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onClickCancel)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onClickSave)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = Modifier
                // Both icons share this tint, the accent colour at 70% alpha.
                val iconTint = Color(v7.PaletteLocal.current(composer).accent.toULong()).copy(0.7f).value.toLong()
                // The row height is heightTopBar from v7.SizingLocal. The row lays out the cancel
                // box, the progress element and the optional save box from the start edge, centred
                // vertically.
                val rowModifier = modifier.height(v7.SizingLocal.current(composer).heightTopBar.dp)
                val centerVertically = Alignment.CenterVertically
                startLayoutNode(composer, rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48), rowModifier)
                val cancelBox = l2.a_2.K(companion, 0.1f)
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false), cancelBox)
                // The icon area fills its box, is made square and is clipped with 50% corners,
                // which gives a circle. The save icon below repeats the same chain.
                val cancelShape = Modifier.fillMaxSize().aspectRatio(1.0f, true).clip(
                    RoundedCornerShape(50)
                )
                composer.startReplaceGroup(1182621425)
                // Rebuilt only when onClickCancel's slot (bits 10-12) reads 4; 2048 is 4 shifted
                // into that slot. The save wrapper below uses 16384 for bits 13-15 in the same
                // way.
                val cancelChanged = (dirty and 0x1c00) == 2048
                var cancelClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (cancelChanged || cancelClick === empty) {
                    cancelClick = V6.ClickWrapper(5, onClickCancel)
                    composer.updateRememberedValue(cancelClick)
                }
                val onCancel = cancelClick as () -> Any?
                composer.endReplaceGroup()
                val cancelModifier = cancelShape.clickable(onClick = onCancel)
                Icon(painterResource(R.drawable.ic_close), null, cancelModifier, iconTint, composer, 48, 0)
                composer.endNode()
                // (dirty shr 3) and 0x70 moves progress's slot from bits 7-9 to bits 4-6, the
                // second slot of g6.j_2.f, where progress is passed.
                g6.j_2.f(
                    l2.a_2.K(companion, 0.5f).fillMaxHeight(0.9f),
                    progress, composer, (dirty shr 3) and 0x70
                )
                // The conditional save box sits in its own replace group. Switching enabled
                // therefore adds or removes only this group and keeps the slot table in step.
                composer.startReplaceGroup(-1210580833)
                if (enabled) {
                    val saveBox = l2.a_2.K(companion, 0.1f)
                    startLayoutNode(composer, maybeCachedBoxMeasurePolicy(Alignment.CenterEnd, false), saveBox)
                    val saveShape = Modifier.fillMaxSize().aspectRatio(1.0f, true).clip(
                        RoundedCornerShape(50)
                    )
                    composer.startReplaceGroup(1182645871)
                    val saveChanged = (dirty and 0xe000) == 16384
                    var saveClick = composer.rememberedValue()
                    if (saveChanged || saveClick === empty) {
                        saveClick = V6.ClickWrapper(6, onClickSave)
                        composer.updateRememberedValue(saveClick)
                    }
                    val onSave = saveClick as () -> Any?
                    composer.endReplaceGroup()
                    val saveModifier = saveShape.clickable(onClick = onSave)
                    Icon(painterResource(R.drawable.ic_save), null, saveModifier, iconTint, composer, 48, 0)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(app.ui3.ConfirmButtonsRestart(modifier, enabled, progress, onClickCancel, onClickSave, changed))
            }
        }

        @JvmStatic
        fun ZoomableOverlay(
            modifier: Modifier,
            scope: kotlinx.coroutines.CoroutineScope,
            zoomableState: j7.ZoomState,
            onTransform: ((Any?) -> Any?)?,
            enabled: Boolean,
            onStart: (() -> Any?)?,
            onEnd: (() -> Any?)?,
            onTap: (Any?) -> Any?,
            onMove: (Any?) -> Any?,
            onMoveEnd: () -> Any?,
            onRelease: () -> Any?,
            gestureFlags: Int,
            onPointerEvent: ((Any?) -> Any?)?,
            options: androidx.lifecycle.S_2?,
            content: ComposableLambdaImpl,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var flags = gestureFlags
            var appliedModifier = modifier
            // Wraps content in two boxes. The outer box carries the gesture modifiers while
            // enabled. The inner box is clipped, offset through a block built from zoomableState,
            // and scaled by zoomableState.scale.
            composer.startRestartGroup(-1311141462)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(scope)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(zoomableState)) 256 else 128)
            // onTransform's slot (bits 10-12) always gets bits 10 and 11 without the composer
            // being asked. When defaults bit 0x10 marks enabled as left to its default, enabled's
            // slot (bits 13-15) gets bits 13 and 14 as well.
            var dirty2 = dirty or 0xc00
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty2 = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(isEnabled)) 16384 else 8192)
            }
            if ((changed and 0xc00000) == 0) dirty2 = dirty2 or (if (composer.changedInstance(onTap)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty2 = dirty2 or (if (composer.changedInstance(onMove)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty2 = dirty2 or (if (composer.changedInstance(onMoveEnd)) 536870912 else 268435456)
            // A second mask tracks onRelease (bits 1-3) and content (bits 13-15) from changed1,
            // and bits 7 and 8 are always set in it. Both masks must match for the skip branch.
            var dirty3 = (if ((changed1 and 6) == 0) (if (!composer.changedInstance(onRelease)) 2 else 4) or changed1 else changed1) or 0x180
            if ((changed1 and 0x6000) == 0) dirty3 = dirty3 or (if (!composer.changedInstance(content)) 8192 else 16384)
            val transform: ((Any?) -> Any?)?
            val start: (() -> Any?)?
            val end: (() -> Any?)?
            val pointerHandler: ((Any?) -> Any?)?
            val gestureOptions: androidx.lifecycle.S_2?
            if ((0x12402493 and dirty2) == 306193554 && (dirty3 and 0x2083) == 8322 && composer.skipping) {
                composer.skipToGroupEnd()
                transform = onTransform
                start = onStart
                end = onEnd
                pointerHandler = onPointerEvent
                gestureOptions = options
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                val dirty4: Int
                // If bit 0 of changed is set and defaultsInvalid is false, the defaults were
                // already resolved on an earlier pass. The default-producing code is then skipped
                // and the arguments are used as given.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty4 = dirty3 and 0x1c00.inv()
                    transform = onTransform
                    start = onStart
                    end = onEnd
                    pointerHandler = onPointerEvent
                    gestureOptions = options
                } else {
                    // When defaults are computed here, transform comes from
                    // j7.ZoomDefaults.transform and start and end are remembered Z6.NoOpAction(3)
                    // objects. options becomes a fresh androidx.lifecycle.S_2(17, 0), the pointer
                    // handler is null and flags is 0. enabled becomes true only if its default bit
                    // was set.
                    val defaultTransform = j7.ZoomDefaults.transform
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    composer.startReplaceGroup(587962251)
                    var startValue = composer.rememberedValue()
                    if (startValue === empty) {
                        startValue = Z6.NoOpAction(3)
                        composer.updateRememberedValue(startValue)
                    }
                    start = startValue as () -> Any?
                    var endValue = O7.b_2.o(composer, false, 587963371)
                    if (endValue === empty) {
                        endValue = Z6.NoOpAction(3)
                        composer.updateRememberedValue(endValue)
                    }
                    end = endValue as () -> Any?
                    composer.endReplaceGroup()
                    gestureOptions = androidx.lifecycle.S_2(17, 0.toByte())
                    dirty4 = dirty3 and 0x1c00.inv()
                    transform = defaultTransform
                    pointerHandler = null
                    flags = 0
                }
                composer.endDefaults()
                composer.startReplaceGroup(587976017)
                // Four offsets start at (0, 0) and keep their state objects across recompositions.
                // The gesture detector below receives panStart, panCurrent and gestureCentroid.
                // positionState (layoutOffset) goes both to the detector and to the layer's
                // position callback.
                var centroidValue = composer.rememberedValue()
                val policy = structuralEqualityPolicy<Any?>()
                if (centroidValue === empty) {
                    centroidValue = mutableStateOf(Offset(0L), policy)
                    composer.updateRememberedValue(centroidValue)
                }
                val gestureCentroid = centroidValue as State<*>
                var currentValue = O7.b_2.o(composer, false, 587978193)
                if (currentValue === empty) {
                    currentValue = mutableStateOf(Offset(0L), policy)
                    composer.updateRememberedValue(currentValue)
                }
                val panCurrent = currentValue as State<*>
                var startOffsetValue = O7.b_2.o(composer, false, 587980273)
                if (startOffsetValue === empty) {
                    startOffsetValue = mutableStateOf(Offset(0L), policy)
                    composer.updateRememberedValue(startOffsetValue)
                }
                val panStart = startOffsetValue as State<*>
                var layoutValue = O7.b_2.o(composer, false, 587982449)
                if (layoutValue === empty) {
                    layoutValue = mutableStateOf(Offset(0L), policy)
                    composer.updateRememberedValue(layoutValue)
                }
                val layoutOffset = layoutValue as State<*>
                composer.endReplaceGroup()
                // consumed.element is reset to the held value on every run. That value is only ever
                // stored as FALSE, so each composition starts with consumed.element false.
                val consumed = kotlin.jvm.internal.Ref.BooleanRef()
                composer.startReplaceGroup(587984507)
                var consumedValue = composer.rememberedValue()
                if (consumedValue === empty) {
                    consumedValue = java.lang.Boolean.FALSE
                    composer.updateRememberedValue(consumedValue)
                }
                val initiallyConsumed = consumedValue as Boolean
                composer.endReplaceGroup()
                consumed.element = initiallyConsumed
                composer.startReplaceGroup(588037044)
                val positionState: State<*>
                // When disabled, no pointer or gesture modifiers are added and the outer box gets
                // the caller's modifier unchanged. positionState is layoutOffset in both branches.
                if (!isEnabled) {
                    positionState = layoutOffset
                } else {
                    composer.startReplaceGroup(588030096)
                    val invalid = (dirty4 and 0x380) == 256
                    var pointerBlock = composer.rememberedValue()
                    // The pointer block is rebuilt when bits 7-9 of dirty4 read 4. It captures
                    // pointerHandler, which is null when defaults were applied.
                    if (invalid || pointerBlock === empty) {
                        pointerBlock = j7.PointerEventForwarder(pointerHandler, null)
                        composer.updateRememberedValue(pointerBlock)
                    }
                    val pointerInput = pointerBlock as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    positionState = layoutOffset
                    // q0.t_2.a is called twice on the caller's modifier, first with the pointer
                    // block and then with the gesture detector, and its result replaces
                    // appliedModifier. The detector receives the consumed ref together with the
                    // callbacks, the scope and the remembered offsets.
                    appliedModifier = q0.t_2.a(
                        q0.t_2.a(modifier, pointerInput),
                        j7.ZoomGestureDetector(
                            zoomableState, onTap, consumed, onRelease, onMove, transform, scope, onMoveEnd,
                            positionState, panStart, panCurrent, gestureCentroid, null
                        )
                    )
                }
                composer.endReplaceGroup()
                val topStart = Alignment.TopStart
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(topStart, false), appliedModifier)
                // The clip comes first in the chain, so content that the offset or the
                // graphicsLayer scale pushes past the inner box's bounds is cut off there.
                val clipped = Modifier.clip(RectangleShape)
                composer.startReplaceGroup(-405601355)
                val stateChanged = composer.changedInstance(zoomableState)
                var offsetBlock = composer.rememberedValue()
                if (stateChanged || offsetBlock === empty) {
                    offsetBlock = W6.LayerOffset(zoomableState, 3)
                    composer.updateRememberedValue(offsetBlock)
                }
                val zoomOffset = offsetBlock as (Any?) -> Any?
                composer.endReplaceGroup()
                // The same value of zoomableState.scale is passed for both of the first two factors.
                val layer = clipped.offset(zoomOffset).graphicsLayer(
                    scaleX = (zoomableState.scale.value as Number).toFloat(), scaleY = (zoomableState.scale.value as Number).toFloat()
                )
                composer.startReplaceGroup(-405587869)
                val stateChanged2 = composer.changedInstance(zoomableState)
                var positionBlock = composer.rememberedValue()
                // ZoomLayerPositioned receives zoomableState and positionState, and is used as the
                // onGloballyPositioned callback of the scaled layer. It is rebuilt when the
                // zoomableState instance changes.
                if (stateChanged2 || positionBlock === empty) {
                    positionBlock = Z6.ZoomLayerPositioned(3, zoomableState, positionState)
                    composer.updateRememberedValue(positionBlock)
                }
                val onPositioned = positionBlock as (Any?) -> Any?
                composer.endReplaceGroup()
                val positioned = layer.onGloballyPositioned(onPositioned)
                startLayoutNode(composer, maybeCachedBoxMeasurePolicy(topStart, false), positioned)
                // content runs with BoxScopeInstance as its receiver inside the inner box. The two
                // endNode calls that follow close the inner box first and then the outer one.
                content.invoke(BoxScopeInstance, composer, ((dirty4 shr 9) and 0x70) or 6)
                composer.endNode()
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart object receives the resolved values of enabled, transform, start,
                // end, flags, the pointer handler and the options. After defaults were applied,
                // these can differ from what the caller passed.
                restartScope.updateScope(j7.ZoomableOverlayRestart(
                    modifier, scope, zoomableState, transform, isEnabled, start, end, onTap, onMove, onMoveEnd,
                    onRelease, flags, pointerHandler, gestureOptions, content, changed, changed1, defaults
                ))
            }
        }

        @JvmStatic
        fun parseIgniteVersion(json: JSONObject): j2.p_2 {
            // Builds a j2.p_2 from a JSON object holding a data object with a version string and a
            // features array of objects with a type. Missing keys keep the defaults, false and an
            // empty string. Any exception is handed to r3.a_2.b and the values read so far are
            // returned. For example, a features element that is not an object makes optJSONObject
            // return null and has throw, leaving the version set but the flag false.
            var supportsGetProperty = false
            var version = ""
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        version = data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val features = data.optJSONArray("features")
                            if (features != null) {
                                // Features are scanned from the last to the first, and the loop
                                // stops at the first GET_PROPERTY entry found. The comparison
                                // ignores case, so "get_property" also counts.
                                for (i in features.length() - 1 downTo 0) {
                                    val feature = features.optJSONObject(i)
                                    if (feature.has("type") &&
                                        "GET_PROPERTY".equals(feature.optString("type", ""), ignoreCase = true)
                                    ) {
                                        supportsGetProperty = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                r3.a_2.b("IgniteVersionParser: exception on parse: %s", e.message)
            }
            return j2.p_2(supportsGetProperty, version)
        }

        @JvmStatic
        fun scaledAbsOffset(baseOffset: Long, absOffset: Long, scale: Float): Long {
            // Adds the two offsets per axis, divides by scale and drops the signs. Base (10, -30),
            // abs (5, 10) and scale 2 give (7.5, -10) and then (7.5, 10). A scale of 0 gives
            // infinite or NaN components, as float division does.
            val absX = Offset(absOffset).x
            val absY = Offset(absOffset).y
            val targetX = (Offset(baseOffset).x + absX) / scale
            val targetY = (Offset(baseOffset).y + absY) / scale
            return Offset(Math.abs(targetX), Math.abs(targetY)).packedValue
        }

        // Follows the pointer while the condition holds; true when it was released or the condition ended.
        @JvmStatic
        suspend fun trackPointerWhile(
            scope: q0.y_2,
            pointerId: Long,
            condition: (Any?) -> Any?,
            onChange: (Any?) -> Any?
        ): Boolean {
            // condition is checked before every wait, so a condition that is already false returns
            // true at once. A null change from t.z_2.a ends the loop with false. When
            // q0.u_2.c(change) is true, the loop ends with true before onChange sees that change.
            // Otherwise onChange runs and the next wait uses change.a as the pointer id.
            var currentId = pointerId
            while (true) {
                if (!(condition.invoke(scope) as Boolean)) {
                    return true
                }
                val change = (t.z_2.a(scope, currentId) as q0.n_2?) ?: return false
                if (q0.u_2.c(change)) {
                    return true
                }
                onChange.invoke(change)
                currentId = change.a
            }
        }

        @JvmStatic
        fun findEmojiFontProvider(context: Context): androidx.emoji2.text.FontRequestEmojiCompatConfig? {
            // From API 28 on, the API28 helper supplies the signature lookup used below; older
            // versions use androidx.lifecycle.S_2 directly. Either way, h(pm, packageName) returns
            // the signatures that are turned into certificate bytes.
            val signatureHelper: androidx.lifecycle.S_2 = if (Build.VERSION.SDK_INT >= 28) {
                androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28(25, 0.toByte())
            } else {
                androidx.lifecycle.S_2(25, 0.toByte())
            }
            val pm = context.packageManager
            // checkNotNull throws NullPointerException with this message when the context has no
            // package manager.
            androidx.core.util.Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // only a provider from a system-installed package is accepted
            for (resolveInfo in pm.queryIntentContentProviders(intent, 0)) {
                val current = resolveInfo.providerInfo ?: continue
                val applicationInfo = current.applicationInfo
                // flags and 1 tests ApplicationInfo.FLAG_SYSTEM. The first matching provider in
                // the order returned by queryIntentContentProviders wins, and entries without
                // providerInfo are skipped.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = current
                    break
                }
            }
            val fontRequest: androidx.core.provider.FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    val signatures = signatureHelper.h(pm, providerPackage)
                    // certificates is a list of lists of byte arrays
                    val certificates = java.util.ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    androidx.core.provider.FontRequest(authority, providerPackage, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // null means no system provider was found or its signatures could not be read.
            // Otherwise the config loads the font named emojicompat-emoji-font from that
            // provider's authority.
            return if (fontRequest != null) androidx.emoji2.text.FontRequestEmojiCompatConfig(androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, fontRequest)) else null
        }

        @JvmStatic
        fun ratioErrorMessage(ratio: Float?): String {
            // Only builds the message text and does not check ratio itself. A null ratio is
            // printed as "null".
            return "Ratio must be in range (0.0, 1.0). Use SplitType.expandContainers() instead of 0 or 1. value: $ratio"
        }

        @JvmStatic
        fun indexOfDelimiter(forDomain: Boolean, str: String, beginIndex: Int, endIndex: Int): Int {
            // The flag named delimiter is true for control characters other than tab, for
            // characters 127 and above, for ASCII digits and letters, and for ':'. With forDomain
            // false the scan stops at the first character where it is true, and with forDomain
            // true at the first where it is false. That index is returned, or endIndex if no
            // character stops the scan. For "Wed, 09", false from 0 gives 0 ('W') and true from 1
            // gives 3 (',').
            var i = beginIndex
            while (i < endIndex) {
                val c = str[i]
                i++
                val delimiter =
                        c < ' ' && c != '\t' || c >= 127.toChar()
                        || c <= '9' && '0' <= c ||
                        c <= 'z' && 'a' <= c
                        || c <= 'Z' && 'A' <= c
                        || c == ':'
                if (delimiter == !forDomain)
                    return i - 1
            }
            return endIndex
        }

        @JvmStatic
        fun findIndexByKey(index: Int, key: Any?, itemProvider: LazyLayoutItemProvider): Int {
            // If the key still sits at index, that index is returned directly; otherwise the
            // provider's key lookup is used. A null key, an empty provider or an unknown key
            // (getIndex gives -1) all return index unchanged. For example, key "b" moved from
            // index 1 to 3 gives 3.
            if (key != null && itemProvider.itemCount != 0) {
                if (index < itemProvider.itemCount && key == itemProvider.getKey(index)) {
                    return index
                }
                val found = itemProvider.getIndex(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        fun columnIndexOf(cursor: Cursor, name: String): Int {
            // Looks the name up as given, then wrapped in backticks, and on API 25 and below also
            // by suffix. The first match is returned. With no match, it throws
            // IllegalArgumentException listing the cursor's columns, or "unknown" if the names
            // cannot be read.
            var index = cursor.getColumnIndex(name)
            if (index < 0) {
                index = cursor.getColumnIndex("`$name`")
                if (index < 0) {
                    index = -1
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                        // A matching column name may be prefixed with a table name or alias,
                        // so look for a suffix after a period or backtick.
                        val columnNames = cursor.columnNames
                        val suffix = ".$name"
                        val backtickSuffix = l2.a_2.r('`', ".", name)
                        for (i in columnNames.indices) {
                            val curName = columnNames[i]
                            // The length check requires at least one character before the dot. For
                            // name "id", "t.id" (4 characters) matches, while ".id" (3 characters)
                            // does not.
                            if ((curName.length >= name.length + 2) &&
                                (curName.endsWith(suffix) ||
                                        (curName[0] == '`' && curName.endsWith(backtickSuffix)))
                            ) {
                                index = i
                                break
                            }
                        }
                    }
                }
            }
            if (index >= 0) return index
            val availableColumns = try {
                cursor.columnNames.joinToString(", ", "", "", -1, "...", null)
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun parseFeatureFlags(json: JSONObject): w7.b_2 {
            // Each of the four flags starts from its default on w7.b_2 and is replaced only when
            // parseFlag returns. A JSONException for one flag is handed to logJsonError and leaves
            // that default, and the remaining flags are still read. Such an exception comes from a
            // missing key, a missing value field, a wrong type or a bad id list. The two Boolean
            // flags are read first, then the two Long ones.
            var vastEnabled = w7.b_2.f
            try {
                vastEnabled = parseFlag<Boolean>(json, "isAdResponseVASTEnabled", vastEnabled)
            } catch (e: JSONException) {
                logJsonError(e)
            }
            var exoPlayerEnabled = w7.b_2.g
            try {
                exoPlayerEnabled = parseFlag<Boolean>(json, "isExoPlayerEnabled", exoPlayerEnabled)
            } catch (e: JSONException) {
                logJsonError(e)
            }
            var stabilityTimeout = w7.b_2.h
            try {
                stabilityTimeout = parseFlag<Long>(json, "videoStabilityFailsafeTimeout", stabilityTimeout)
            } catch (e: JSONException) {
                logJsonError(e)
            }
            var rewardDelay = w7.b_2.i
            try {
                rewardDelay = parseFlag<Long>(json, "rewardGivenAfterErrorDelay", rewardDelay)
            } catch (e: JSONException) {
                logJsonError(e)
            }
            return w7.b_2(vastEnabled, exoPlayerEnabled, stabilityTimeout, rewardDelay, w7.c_2.c)
        }

        /**
         * Reads json[name] as an object with an optional conditions object and a required value
         * field, and keeps default.a alongside the parsed value. getJSONObject throws
         * JSONException when name is missing or is not an object, before conditions are read. T is
         * reified, so the branch below is chosen by the requested type. A T other than Int, Long,
         * Boolean or Double always throws.
         */
        private inline fun <reified T> parseFlag(json: JSONObject, name: String, default: w7.a_2): w7.a_2 {
            val defaultValue = default.a
            val flag = json.getJSONObject(name)
            val conditions = flag.optJSONObject("conditions")
            val parsedConditions = if (conditions != null) {
                val placementIds = parseIdList(conditions, "placementIds")
                val placements = if (placementIds != null) w7.g_2(placementIds) else null
                val lineItemIds = parseIdList(conditions, "lineItemIds")
                val lineItems = if (lineItemIds != null) w7.e_2(lineItemIds) else null
                val creativeIds = parseIdList(conditions, "creativeIds")
                val creatives = if (creativeIds != null) w7.d_2(creativeIds) else null
                // optInt returns 0 when percentage is missing or cannot be read as a number. Only
                // a positive value creates a w7.f_2; 0 and negatives leave that condition null.
                val percentage = conditions.optInt("percentage")
                w7.h_2(placements, lineItems, creatives, if (percentage > 0) w7.f_2(percentage) else null)
            } else {
                w7.h_2(null, null, null, null)
            }
            if (!flag.has("value")) {
                throw JSONException("Missing value field for flag $name")
            }
            // Following org.json coercion, getBoolean also accepts the strings "true" and "false",
            // and the number getters accept numeric strings. Any other value throws JSONException.
            val value: Any = when (T::class) {
                Int::class -> flag.getInt("value")
                Long::class -> flag.getLong("value")
                Boolean::class -> flag.getBoolean("value")
                Double::class -> flag.getDouble("value")
                else -> throw JSONException(
                    "Illegal value type in value field: expected " + T::class.simpleName + ", found " +
                            flag.get("value")::class.simpleName
                )
            }
            return w7.a_2(value as T, parsedConditions, defaultValue)
        }

        /**
         * Returns null when key is absent or not an array, and an empty list for []. getInt throws
         * JSONException on a non-numeric entry, which makes the whole flag fall back to its
         * default in parseFeatureFlags.
         */
        private fun parseIdList(conditions: JSONObject, key: String): java.util.ArrayList<Int>? {
            val array = conditions.optJSONArray(key) ?: return null
            val ids = java.util.ArrayList<Int>()
            for (i in 0 until array.length()) {
                ids.add(array.getInt(i))
            }
            return ids
        }

        @JvmStatic
        fun getEmptyBinder(): Binder {
            return z2.h_2.d
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // This maps each type (assumed to have exactly one bit set) to the bit index.
            return when (type) {
                // For example, 64 gives 6. 0, 3 (two bits set) and 512 all reach the else branch
                // and throw.
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    l2.a_2.s(type, "type needs to be >= FIRST and <= LAST, type=")
                )
            }
        }

        @JvmStatic
        fun logJsonError(e: JSONException) {
            Log.w("SuperAwesome", "JSON Parsing error: " + e.message)
        }

        @JvmStatic
        fun measureChildren(
            policy: RowColumnMeasurePolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            arrangementSpacing: Int,
            measureScope: MeasureScope,
            measurables: List<*>,
            placeables: Array<Placeable?>,
            endIndex: Int
        ): MeasureResult {
            // Measures along a main axis in two passes. Children without weight are measured first
            // and take space in order, then the space left is split among weighted children by
            // weight, and finally the policy positions and places everything. placeables may
            // already hold results: a non-weighted child with a placeable is not measured again,
            // and a weighted one is skipped in the second pass.
            val arrangementSpacingPx = arrangementSpacing.toLong()
            val mainAxisSizes = IntArray(endIndex)
            var totalWeight = 0.0f
            var weightChildrenCount = 0
            var fixedSpace = 0
            var spaceAfterLastNoWeight = 0
            var crossAxisSpace = 0
            for (i in 0 until endIndex) {
                val child = measurables[i] as Measurable
                val weight = child.rowColumnParentData.weight
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightChildrenCount++
                } else {
                    // remaining is the space left for this child after earlier fixed children and
                    // their gaps. An unbounded main axis passes Int.MAX_VALUE through instead, and
                    // a negative remaining is clamped to 0.
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[i]
                    if (placeable == null) {
                        val maxSize = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else {
                            if (remaining < 0) 0 else remaining
                        }
                        placeable = child.measure(policy.createConstraints(0, maxSize, crossAxisMax, false))
                    }
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    mainAxisSizes[i] = mainSize
                    var spaceLeft = remaining - mainSize
                    if (spaceLeft < 0) {
                        spaceLeft = 0
                    }
                    // The gap after a child is the arrangement spacing, cut down to the space left
                    // after that child. The last gap is removed again below when there are no
                    // weighted children.
                    spaceAfterLastNoWeight = Math.min(arrangementSpacing, spaceLeft)
                    fixedSpace += mainSize + spaceAfterLastNoWeight
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[i] = placeable
                }
            }
            val weightedSpace: Int
            if (weightChildrenCount == 0) {
                fixedSpace -= spaceAfterLastNoWeight
                weightedSpace = 0
            } else {
                // With an unbounded main axis, the target falls back to mainAxisMin. The gaps
                // between weighted children, count - 1 of them, are subtracted as well, and a
                // negative result is clamped to 0.
                val targetSpace = if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin
                val arrangementSpacingTotal = arrangementSpacingPx * (weightChildrenCount - 1)
                var remainingToTarget = targetSpace - fixedSpace - arrangementSpacingTotal
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Trace: 81 left and two children of weight 1 give a unit of 40.5, and Math.round
                // gives 41 for each, so remainder ends at 81 - 82 = -1. In the next loop the first
                // weighted child gets 41 - 1 = 40 and remainder reaches 0. The second child gets
                // 41, for a total of 81.
                val weightUnitSpace = remainingToTarget / totalWeight
                var remainder = remainingToTarget
                for (i in 0 until endIndex) {
                    val itemWeight = (measurables[i] as Measurable).rowColumnParentData.weight
                    val weightedSize = weightUnitSpace * itemWeight
                    try {
                        remainder -= Math.round(weightedSize).toLong()
                    } catch (e: IllegalArgumentException) {
                        // A failure here is rethrown as IllegalArgumentException whose message
                        // carries every intermediate value, with the original exception as its
                        // cause. The constraint step below handles failures the same way.
                        throw IllegalArgumentException(
                            l2.a_2.z(
                                "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax ",
                                mainAxisMax, "mainAxisMin ", "targetSpace ", mainAxisMin
                            ).append(targetSpace).append("arrangementSpacingPx ")
                                .append(arrangementSpacingPx).append("weightChildrenCount ").append(weightChildrenCount)
                                .append("fixedSpace ").append(fixedSpace)
                                .append("arrangementSpacingTotal ").append(arrangementSpacingTotal)
                                .append("remainingToTarget ").append(remainingToTarget)
                                .append("totalWeight ").append(totalWeight).append("weightUnitSpace ").append(weightUnitSpace)
                                .append("itemWeight ").append(itemWeight).append("weightedSize ").append(weightedSize)
                                .toString()
                        ).initCause(e)
                    }
                }
                var weightedChildrenSpace = 0
                for (i in 0 until endIndex) {
                    if (placeables[i] == null) {
                        val child = measurables[i] as Measurable
                        val parentData = child.rowColumnParentData
                        val weight = parentData.weight
                        if (!(weight > 0.0f)) {
                            throw IllegalStateException("All weights <= 0 should have placeables")
                        }
                        // signum hands out the rounding leftover one pixel at a time, adding or
                        // taking 1 per child until remainder reaches 0. Later children get the
                        // plain rounded size.
                        val remainderUnit = java.lang.Long.signum(remainder)
                        remainder -= remainderUnit.toLong()
                        val weightedSize = weightUnitSpace * weight
                        val childMainAxisSize = Math.max(0, Math.round(weightedSize) + remainderUnit)
                        val childConstraints = try {
                            // When parentData.b is true, or parentData is null, the minimum main
                            // size equals childMainAxisSize, so the child gets exactly its share.
                            // Otherwise its minimum is 0.
                            val fill = if (parentData != null) parentData.b else true
                            val childMainAxisMin =
                                if (fill && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0
                            policy.createConstraints(childMainAxisMin, childMainAxisSize, crossAxisMax, true)
                        } catch (e: IllegalArgumentException) {
                            throw IllegalArgumentException(
                                l2.a_2.z(
                                    "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax ",
                                    mainAxisMax, "mainAxisMin ", "targetSpace ", mainAxisMin
                                ).append(targetSpace).append("arrangementSpacingPx ")
                                    .append(arrangementSpacingPx).append("weightChildrenCount ").append(weightChildrenCount)
                                    .append("fixedSpace ").append(fixedSpace)
                                    .append("arrangementSpacingTotal ").append(arrangementSpacingTotal)
                                    .append("remainingToTarget ").append(remainingToTarget)
                                    .append("totalWeight ").append(totalWeight).append("weightUnitSpace ").append(weightUnitSpace)
                                    .append("weight ").append(weight).append("weightedSize ").append(weightedSize)
                                    .append("crossAxisDesiredSize nullremainderUnit ").append(remainderUnit)
                                    .append("childMainAxisSize ").append(childMainAxisSize).toString()
                            ).initCause(e)
                        }
                        val placeable = child.measure(childConstraints)
                        val mainSize = policy.mainAxisSize(placeable)
                        val crossSize = policy.crossAxisSize(placeable)
                        mainAxisSizes[i] = mainSize
                        weightedChildrenSpace += mainSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                        placeables[i] = placeable
                    }
                }
                // The weighted total includes the gaps and is clamped between 0 and the space the
                // fixed children left within mainAxisMax.
                weightedSpace = (weightedChildrenSpace + arrangementSpacingTotal).toInt()
                    .coerceIn(0, mainAxisMax - fixedSpace)
            }
            val totalSpace = fixedSpace + weightedSpace
            // The layout is never smaller than mainAxisMin on the main axis or crossAxisMin on the
            // cross axis. Above those minimums, the cross size is the largest cross size of any
            // child.
            val mainAxisLayoutSize = Math.max(if (totalSpace < 0) 0 else totalSpace, mainAxisMin)
            val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val mainAxisPositions = IntArray(endIndex)
            for (i in 0 until endIndex) {
                mainAxisPositions[i] = 0
            }
            // The policy fills mainAxisPositions from the sizes according to its arrangement.
            // placeHelper then builds the MeasureResult that places each placeable at its
            // position.
            policy.populateMainAxisPositions(mainAxisLayoutSize, measureScope, mainAxisSizes, mainAxisPositions)
            return policy.placeHelper(placeables, measureScope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize)
        }

        @JvmStatic
        fun launchEach(items: List<*>, scope: kotlinx.coroutines.CoroutineScope) {
            // launch returns at once, so the loop starts one coroutine per item without waiting.
            // All of them are children of scope and are cancelled with it.
            for (item in items) {
                // Each element must be a Line. Any other type throws ClassCastException after
                // the earlier items were already handed to launch.
                scope.launch(block = app.ui3.Named(item as app.drawing2.Line, true, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }

        @JvmStatic
        fun parseDateToMillis(count: Int, date: String): Long {
            // Parses the string from index 0 up to count, token by token. Each token is tried
            // against the time, day, month and year patterns in that order, and a field already
            // found is not tried again, so the first matching token for each field wins. A missing
            // or out-of-range field makes require throw IllegalArgumentException.
            var pos = indexOfDelimiter(false, date, 0, count)
            val timeMatcher = z6.p_2.m.matcher(date)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < count) {
                // end is the index of the first delimiter after the token. The matcher region
                // limits matching to the token itself, so each pattern must match the whole token.
                var end: Int = indexOfDelimiter(true, date, pos + 1, count)
                timeMatcher.region(pos, end)
                when {
                    hour == -1 && timeMatcher.usePattern(z6.p_2.m).matches() -> {
                        hour = timeMatcher.group(1)!!.toInt()
                        minute = timeMatcher.group(2)!!.toInt()
                        second = timeMatcher.group(3)!!.toInt()
                    }
                    dayOfMonth == -1 && timeMatcher.usePattern(z6.p_2.l).matches() -> {
                        dayOfMonth = timeMatcher.group(1)!!.toInt()
                    }
                    month == -1 && timeMatcher.usePattern(z6.p_2.k).matches() -> {
                        val monthString = timeMatcher.group(1)!!.lowercase(Locale.US)
                        // The month number is the position where the matched lowercase text starts
                        // within the month pattern's source, divided by 4. The calendar below
                        // subtracts 1 from it.
                        month = z6.p_2.k.pattern().indexOf(monthString) / 4
                    }
                    year == -1 && timeMatcher.usePattern(z6.p_2.j).matches() -> {
                        year = timeMatcher.group(1)!!.toInt()
                    }
                }
                // Moving one character past the delimiter and then to the next non-delimiter start
                // puts pos on the next token. When no token is left, indexOfDelimiter returns
                // count and the loop ends.
                end++
                pos = indexOfDelimiter(false, date, end, count)
            }

            // The year is given in two digits.
            if (year in 70..99) year += 1900
            // Two-digit years map to 1970-1999 and 2000-2069: "94" gives 1994 and "05" gives 2005.
            // The first check has already moved 70-99 out of this range, so a year is shifted at
            // most once, and four-digit years pass through unchanged.
            if (year in 0..69) year += 2000

            // -1 marks a field that no token matched, so each check below also fails for a missing
            // field. A year below 1601 is rejected as well.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            // With isLenient false, timeInMillis throws IllegalArgumentException for a day the
            // month does not have, such as day 31 in a 30-day month, instead of rolling over into
            // the next month.
            val cal: Calendar = GregorianCalendar(okhttp3.internal.UTC)
            cal.isLenient = false
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = month - 1
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
            cal[Calendar.SECOND] = second
            cal[Calendar.MILLISECOND] = 0
            return cal.timeInMillis
        }

        @JvmStatic
        fun resolveStyle(style: androidx.media3.extractor.text.ttml.TtmlStyle?, styleIds: Array<String>?, globalStyles: Map<String, androidx.media3.extractor.text.ttml.TtmlStyle?>): androidx.media3.extractor.text.ttml.TtmlStyle? {
            // With no inline style, null ids give null and one id gives that global style itself,
            // or null if the id is unknown. Several ids give a new style chained from each in
            // order, and an empty array falls through to return null. With an inline style, the
            // ids are chained into that same object, which is changed in place and returned.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chainedStyle = androidx.media3.extractor.text.ttml.TtmlStyle()
                    for (id in styleIds) {
                        chainedStyle.chain(globalStyles[id])
                    }
                    return chainedStyle
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.chain(globalStyles[id])
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun serializerByType(module: kotlinx.serialization.modules.SerializersModule, type: kotlin.reflect.KType, failOnMissing: Boolean): kotlinx.serialization.KSerializer<*>? {
            // Looks for a serializer in caches chosen by nullability and by whether the type has
            // arguments, and builds one on a miss. A star projection throws
            // IllegalArgumentException before any lookup. A K5.n_2 result from the caches for
            // parameterized types counts as a miss.
            val rootClass = v6.e0_2.g(type)
            val isNullable = type.isMarkedNullable
            val arguments = type.arguments as Iterable<*>
            val typeArguments = arguments.map { projection ->
                val argumentType = (projection as kotlin.reflect.KTypeProjection).type
                if (argumentType == null) {
                    throw IllegalArgumentException(
                        "Star projections in type arguments are not allowed, but had $argumentType"
                    )
                }
                argumentType
            }
            val cached: kotlinx.serialization.KSerializer<*>? = if (typeArguments.isEmpty()) {
                if (!isNullable) {
                    r6.k_2.a.b(rootClass)
                } else {
                    r6.k_2.b.b(rootClass)
                }
            } else {
                val result: Any? = if (!isNullable) {
                    r6.k_2.c.a(rootClass, typeArguments)
                } else {
                    r6.k_2.d.a(rootClass, typeArguments)
                }
                (if (result is K5.n_2) null else result) as kotlinx.serialization.KSerializer<*>?
            }
            // A cache hit is returned as it is, because nullable types are looked up in their own
            // caches. .nullable is applied only on the build path below.
            if (cached != null) {
                return cached
            }
            val serializer: kotlinx.serialization.KSerializer<*>?
            if (typeArguments.isEmpty()) {
                // Without type arguments, a miss falls back to the module's contextual serializer.
                serializer = module.getContextual(rootClass, emptyList())
            } else {
                // Serializers for the type arguments are resolved first, with failOnMissing passed
                // along. A null result from g6.j_2.C ends the search with null.
                val serializers = g6.j_2.C(module, typeArguments, failOnMissing) ?: return null
                val found = g6.j_2.w(rootClass, serializers, p0.b_2(typeArguments, 5))
                if (found == null) {
                    serializer = module.getContextual(rootClass, serializers)
                } else {
                    serializer = found
                }
            }
            // For a nullable type, the found serializer is made nullable.
            return if (serializer != null) (if (isNullable) (serializer as kotlinx.serialization.KSerializer<Any>).nullable else serializer) else null
        }

        @JvmStatic
        fun invokeAndResume(block: (Any?, Any?) -> Any?, receiver: kotlin.coroutines.Continuation<Any?>, completion: kotlin.coroutines.Continuation<Any?>) {
            try {
                // Creates block as a coroutine that finishes into completion, wraps it with the
                // interceptor from completion's context, and hands it to n6.a_2.i.
                val intercepted = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion).intercepted()
                n6.a_2.i(Unit, null, intercepted)
            } catch (e: Throwable) {
                // the coroutine is resumed with the failure it produced before rethrowing
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }
    }
}
