/*
 * Provides a base encoder for kotlinx.serialization in which every primitive, enum and element
 * write funnels into two overridable hooks, plus a companion object of largely unrelated static
 * helpers. Element writes call encodeElement first and then the matching primitive encoder, which
 * calls encodeValue. Structures, collections and inline values reuse the same instance, so a
 * subclass sees one flat stream of element-then-value calls with no framing. The companion holds
 * Compose screens and a lazy list built on otherwise hidden Compose members, a binary search over
 * list intervals, a DataStore migration runner, activity and intent rule matching with trailing
 * wildcards, serial descriptor builders, HTTP header validation and small conversion helpers. The
 * file-level suppression is what lets this code reach members that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.view.View
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.InsetsValues
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.window.core.ActivityComponentInfo
import app.brush.BrushPreviewRenderer
import app.ui4.ItemsListLambda as BrushRowContent
import app.brush.BrushStyle
import app.drawing.BrushColorChange
import app.drawing.BrushSettingsPanel
import app.drawing.CanvasCallbacks
import app.drawing.DrawingCanvas
import app.drawing.DrawingToolbar
import app.ui3.DragState as DrawingViewModel
import app.drawing.DrawingViewState
import app.drawing.MessageToast
import app.ui3.WizardEventDispatcher as ViewModelAction
import app.drawing.ViewModelValueAction
import app.home.ContinueBottomSheet
import app.home.ContinueSheetState
import app.home.DrawModeBottomSheet
import app.home.DrawModeDismissHandler
import app.home.DrawModeSelectHandler
import app.home.HomeItemsList
import app.home.HomeTopBar
import app.home.ItemClickHandler
import app.home.RateAppDialog
import app.home.SheetActionHandler
import app.home.TopBarActions
import app.node.NodeItem
import app.theme.AppTheme
import app.ui.widgets.SpinnerDrawer
import java.io.Serializable
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import headers.HeaderList as Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import x.m
import skywave.draw.food.R

/**
 * Encoder base whose primitive encoders all go through [encodeValue],
 * which rejects every value unless a subclass overrides it.
 */
public abstract class AbstractEncoder : Encoder, CompositeEncoder {

    public open fun isActive(): Boolean = false

    /**
     * Hook called before every element value in the *Element methods below, with the element's
     * index in the descriptor. The default does nothing, so element positions are dropped unless a
     * subclass records them.
     */
    public open fun encodeElement(descriptor: SerialDescriptor, index: Int) {}

    /**
     * Sink for every primitive and enum write. Because the default throws, a subclass that does
     * not override this rejects all values. The message names both the value's runtime class and
     * the encoder's class.
     */
    public open fun encodeValue(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    public open fun onReset() {}

    public abstract fun canHandle(node: NodeItem): Boolean

    public abstract fun handle(node: NodeItem): Any?

    public abstract fun onStart()

    public abstract fun onStop()

    // Primitives
    public override fun encodeBoolean(value: Boolean): Unit = encodeValue(value)
    public override fun encodeByte(value: Byte): Unit = encodeValue(value)
    public override fun encodeChar(value: Char): Unit = encodeValue(value)
    public override fun encodeDouble(value: Double): Unit = encodeValue(value)
    public override fun encodeFloat(value: Float): Unit = encodeValue(value)
    public override fun encodeInt(value: Int): Unit = encodeValue(value)
    public override fun encodeLong(value: Long): Unit = encodeValue(value)
    public override fun encodeShort(value: Short): Unit = encodeValue(value)
    public override fun encodeString(value: String): Unit = encodeValue(value)

    // Special
    public override fun encodeNull(): Unit = throw SerializationException("'null' is not supported by default")
    /**
     * Enums are written as their ordinal in the descriptor, boxed as an Int and passed to
     * encodeValue. The enum's name is not written.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit =
        encodeValue(index)

    /**
     * Returning this means an inline value class is encoded as its underlying value through the
     * same encoder, with no wrapper.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    /**
     * Hands control to the serializer, which calls back into this encoder's begin, element and
     * primitive methods.
     */
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    // Structured
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    /**
     * The collection size is ignored. A collection is handled exactly like any other structure.
     */
    override fun beginCollection(
        descriptor: SerialDescriptor, collectionSize: Int
    ): CompositeEncoder = beginStructure(descriptor)

    /**
     * No end marker is written, matching the marker-less beginStructure.
     */
    override fun endStructure(descriptor: SerialDescriptor): Unit = Unit

    /**
     * Always true, so properties holding default values are still written.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    // Elements
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        // Order matters: the element hook runs before the value, so a subclass can pair each value
        // with the index it just saw.
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    /**
     * The returned encoder serves the element's own descriptor, not the parent's, so inline
     * elements use their own type information.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Same hook-then-value order as the primitive elements, but the value goes through its
        // serializer and may expand into further element calls.
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        // Under the Encoder default, a null value ends in encodeNull, which throws here unless a
        // subclass overrides it.
        encodeNullableSerializableValue(serializer, value)
    }

    companion object {
        /**
         * Draws a wave preview of the current brush into a bitmap and shows a horizontal row of
         * brushes. The row content receives the size state, bitmap holder, path and renderer.
         */
        @JvmStatic
        @Composable
        public fun BrushPicker(
            modifier: Modifier = Modifier,
            brushes: BrushPreviewRenderer,
            selectedIndex: Int,
            onChangeBrush: (Int) -> Unit
        ) {
            // Starts at 0×0, so nothing is drawn until the row content stores a measured size.
            // Reading this state here means a size change recomposes the picker and redraws the
            // preview.
            val canvasSize = remember { mutableStateOf(IntSize(0, 0)) }
            val path = Path()
            val previewBitmap = Ref.ObjectRef<ImageBitmap>()

            // The preview wave is only drawn once the canvas has been measured.
            if (canvasSize.value != IntSize(0, 0)) {
                // Worked example for a 200×40 canvas: startX 20, endX 190, centerY 20,
                // quarterWidth 47.5. The first control point is (67.5, 60) and the second is
                // (142.5, -20).
                val startX = canvasSize.value.width.toFloat() / 10
                val endX = canvasSize.value.width * 0.95f
                val height = canvasSize.value.height.toFloat()
                val centerY = height / 2.0f
                val quarterWidth = endX / 4
                val firstControl = PointF(startX + quarterWidth, centerY + height)
                val secondControl = PointF(quarterWidth * 3, centerY - height)
                // The bitmap is endX wide, not the full canvas width, so the 200×40 example gives
                // a 190×40 bitmap.
                previewBitmap.element = ImageBitmap(endX.toInt(), height.toInt())
                path.moveTo(startX, centerY)
                // The first control point is scaled down, and the end point is pulled in to 95% of
                // endX. In the 200×40 example the curve runs from (20, 20) through controls
                // (50.625, 54) and (142.5, -20) to (180.5, 20).
                path.cubicTo(
                    firstControl.x * 0.75f, firstControl.y * 0.9f,
                    secondControl.x, secondControl.y,
                    endX * 0.95f,
                    centerY
                )
                brushes.renderPreview(path, BrushStyle(40.0f, 1, 12), previewBitmap.element)
            }

            // The row spans the full width. Its top gap uses the theme's screen padding and its
            // vertical content gap uses the item padding.
            LazyRow(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.screenPadding),
                contentPadding = PaddingValues(vertical = AppTheme.spacing.itemPadding),
                content = BrushRowContent(onChangeBrush as (Any?) -> Any?, canvasSize, previewBitmap, brushes, path, selectedIndex) as LazyListScope.() -> Unit,
            )
        }

        /**
         * Lays out the home screen: a rate dialog, two bottom sheets and a scaffold with a top bar
         * and an item list. The sheets receive the caller's open-state flags and handlers, while
         * the menu and rate-dialog flags live here.
         */
        @JvmStatic
        @Composable
        public fun BottomSheetContent(
            openBottomSheetContinue: MutableState<Boolean>,
            openBottomSheetDrawMode: MutableState<Boolean>,
            continueState: ContinueSheetState,
            selectedTab: Int,
            items: ArrayList<*>,
            onItemClick: ItemClickHandler,
            onContinue: SheetActionHandler,
            onDismissContinue: SheetActionHandler,
            onDrawModeSelected: DrawModeSelectHandler,
            onDismissDrawMode: DrawModeDismissHandler,
            topBarActions: TopBarActions
        ) {
            // Kept across recompositions and handed to the top bar, which is the only place it is
            // passed.
            val showMenu = remember {
                mutableStateOf(false)
            }
            // Shared between RateAppDialog and HomeTopBar, so the top bar can open the dialog
            // through this state.
            val showRateDialog = remember {
                mutableStateOf(false)
            }
            val context = LocalContext.current

            RateAppDialog(showRateDialog)
            ContinueBottomSheet(openBottomSheetContinue, continueState, onContinue, onDismissContinue)
            DrawModeBottomSheet(openBottomSheetDrawMode, onDrawModeSelected, onDismissDrawMode)

            // The list gets the scaffold's inner padding so items are not placed under the top
            // bar.
            Scaffold(
                topBar = { HomeTopBar(topBarActions, selectedTab, showMenu, context, showRateDialog) },
                content = { innerPadding -> HomeItemsList(items, onItemClick, innerPadding) },
            )
        }

        @JvmStatic
        @Composable
        public fun StatusIndicator(
            modifier: Modifier,
            visible: Boolean,
            progressColor: Color
        ) {
            // A new drawer is built only when visibility or color changes. Otherwise the same draw
            // lambda is reused by the Canvas across recompositions.
            val spinnerDrawer = remember(visible, progressColor) { SpinnerDrawer(visible, progressColor) }

            Canvas(modifier, spinnerDrawer)
        }

        /**
         * Builds the drawing screen from the view model: a gradient backdrop, the canvas in a
         * card, the toolbar, the tutorial, an optional toast and the brush settings panel. Every
         * state value read here subscribes this function to it, so changes to color, eraser flag
         * or tool mode recompose the whole screen.
         */
        @JvmStatic
        @Composable
        public fun MainScreen(
            context: Context,
            scale: Float,
            viewModel: DrawingViewModel,
            viewState: DrawingViewState,
            callbacks: CanvasCallbacks
        ) {
            val currentStep = viewModel.currentStep
            val brushStyle = viewModel.currentBrushStyle()
            val brushColor = viewModel.brushColor.value
            val fillEnabled = viewModel.isEraser.value
            val undoCount = viewModel.undoCount
            // Float division of the current step by the number of steps, for example step 3 of 12
            // gives 0.25. The result is passed to the canvas.
            val progress = currentStep.toFloat() / viewModel.steps.size
            val scope = rememberCoroutineScope()
            val accent = AppTheme.colors.accent
            val brushes = viewModel.brushes
            val toolModeState = viewModel.toolMode
            // A single transition keyed on the tool mode is shared by the toolbar and the settings
            // panel, so both animate from the same state change.
            val transition = updateTransition(toolModeState.value)

            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(accent.copy(alpha = 0.1f), accent.copy(alpha = 0.2f))))
            )

            Column(Modifier.fillMaxWidth()) {
                val paths = viewModel.paths
                // The weight lets the card take all the column height the toolbar and tutorial
                // leave free.
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .padding(AppTheme.spacing.screenPadding),
                    shape = MaterialTheme.shapes.small,
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                ) {
                    DrawingCanvas(
                        viewState, progress, paths, currentStep, viewModel, context,
                        callbacks, brushStyle, brushColor, scope, scale
                    )
                }

                // Undo is offered only when there are paths and the undo count is positive; either
                // condition alone is not enough.
                val hasUndoablePaths = !paths.isEmpty() && undoCount > 0
                val hasRedoablePaths = !viewModel.redoStack.isEmpty()
                val toolMode = toolModeState.value
                val isDefaultBrushType = brushStyle.type == 0

                // Each handler is remembered per view model, so the toolbar receives the same
                // instances on every recomposition and gets new ones only when the view model
                // changes.
                DrawingToolbar(
                    hasUndoablePaths,
                    hasRedoablePaths,
                    fillEnabled,
                    toolMode,
                    brushColor,
                    transition,
                    isDefaultBrushType,
                    remember(viewModel) { ViewModelAction(viewModel, 3) },
                    remember(viewModel) { ViewModelAction(viewModel, 4) },
                    remember(viewModel) { ViewModelValueAction(viewModel, 0) },
                    remember(viewModel) { ViewModelAction(viewModel, 5) },
                    remember(viewModel) { ViewModelAction(viewModel, 6) },
                    remember(viewModel) { ViewModelAction(viewModel, 7) },
                )
                viewModel.tutorial.Content(primaryRes = R.string.tutorial_coloring_primary, secondaryRes = R.string.tutorial_coloring_secondary)
            }

            // The pending message is fetched only while the view is Ready, so no toast is shown
            // during other states.
            if (viewState == DrawingViewState.Ready) {
                val message = viewModel.pendingMessage()
                if (message != null) {
                    MessageToast(message)
                }
            }

            // Receives the current brush size and type from the same style object the canvas uses,
            // along with the shared transition and coroutine scope.
            BrushSettingsPanel(
                toolModeState.value,
                brushColor,
                brushes,
                viewModel.brushSettings,
                brushStyle.size,
                brushStyle.type,
                transition,
                scope,
                remember(viewModel) { ViewModelAction(viewModel, 8) },
                remember(viewModel) { ViewModelValueAction(viewModel, 1) },
                remember(viewModel) { ViewModelValueAction(viewModel, 2) },
                remember(viewModel) { BrushColorChange(viewModel) },
            )
        }

        /**
         * Lets a lazy-list item act as the pinnable container for its content and forwards active
         * pins to the enclosing container.
         */
        @JvmStatic
        @Composable
        public fun PinnableItem(
            key: Any?,
            index: Int,
            pinnedItemList: LazyLayoutPinnedItemList,
            content: @Composable () -> Unit
        ) {
            // A new pinnable item is made only when the key or pinned list changes. The index is
            // refreshed on every composition because the same key can move to another position.
            val pinnableItem = remember(key, pinnedItemList) { LazyLayoutPinnableItem(key, pinnedItemList) }
            pinnableItem.index = index
            val parentContainer = LocalPinnableContainer.current
            // Re-pins through the new parent without recording reads of the item's state.
            Snapshot.withoutReadObservation {
                if (parentContainer !== pinnableItem.parentPinnableContainer) {
                    pinnableItem.parentPinnableContainer = parentContainer
                    if (pinnableItem.pinsCount > 0) {
                        pinnableItem.parentHandle?.release()
                        pinnableItem.parentHandle = parentContainer?.pin()
                    }
                }
            }
            // When the item leaves composition, onDisposed lets it clean up its pinned state.
            DisposableEffect(pinnableItem) {
                onDispose { pinnableItem.onDisposed() }
            }
            // Content below sees this item as its pinnable container, so any pins it takes go
            // through this item.
            CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = content)
        }

        /**
         * Assembles a lazy list directly from LazyLayout. Content is turned into an item provider,
         * then measure policy, semantics, beyond-bounds handling, item animation and scrolling are
         * wired to the same LazyListState.
         */
        @JvmStatic
        @Composable
        public fun LazyItemsPaginatedList(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int = 0,
            horizontalAlignment: Alignment.Horizontal? = null,
            verticalArrangement: Arrangement.Vertical? = null,
            verticalAlignment: Alignment.Vertical? = null,
            horizontalArrangement: Arrangement.Horizontal? = null,
            content: LazyListScope.() -> Unit
        ) {
            // The provider below is remembered per state only, so it reads the newest content
            // lambda through this holder instead of capturing a stale one.
            val latestContent = rememberUpdatedState(content)
            val itemProviderLambda = remember(state) {
                val scope = LazyItemScopeImpl()
                // Referential equality means a new interval content is built only when the content
                // lambda instance changes.
                val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyListIntervalContent(latestContent.value)
                }
                // The provider is rebuilt when the interval content or the state's nearest range
                // changes. The key-to-index map is built over that range.
                val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                    val intervalContent = intervalContentState.value
                    LazyListItemProviderImpl(
                        state,
                        intervalContent,
                        scope,
                        NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
                    )
                }
                // Returns a function that reads the derived state on each call, so readers always
                // get the current provider without this block re-running.
                itemProviderState::value
            }
            val semanticState = remember(state, isVertical) { LazyLayoutSemanticState(state, isVertical) }
            val coroutineScope = rememberCoroutineScope()
            val graphicsContext = LocalGraphicsContext.current
            // Sticky headers are switched off while a scroll capture is in progress.
            val stickyHeadersEnabled = !LocalScrollCaptureInProgress.current
            // The measure policy is rebuilt only when one of these keys changes. Other arguments
            // passed to it are not keys.
            val measurePolicy = remember(
                state, contentPadding, reverseLayout, isVertical, horizontalAlignment, verticalAlignment,
                horizontalArrangement, verticalArrangement, graphicsContext, stickyHeadersEnabled
            ) {
                m(
                    state, isVertical, contentPadding, reverseLayout, itemProviderLambda,
                    verticalArrangement, horizontalArrangement, stickyHeadersEnabled, beyondBoundsItemCount,
                    coroutineScope, graphicsContext, horizontalAlignment, verticalAlignment
                )
            }
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            // The remeasurement and await-layout modifiers come before the semantics. They attach
            // the state to this layout so it can request remeasures and wait for layout.
            val semanticsModifier = modifier
                .then(state.remeasurementModifier)
                .then(state.awaitLayoutModifier)
                .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
            // Rebuilt when the state or the beyond-bounds item count changes.
            val beyondBoundsState = remember(state, beyondBoundsItemCount) {
                LazyListBeyondBoundsState(state, beyondBoundsItemCount)
            }
            val layoutDirection = LocalLayoutDirection.current

            // The same state feeds prefetching, beyond-bounds info, the item animator and the
            // scrolling container, so all of them act on one list position.
            LazyLayout(
                itemProvider = itemProviderLambda,
                modifier = semanticsModifier
                    .lazyLayoutBeyondBoundsModifier(
                        beyondBoundsState, state.beyondBoundsInfo, reverseLayout,
                        layoutDirection, orientation, userScrollEnabled
                    )
                    .then(state.itemAnimator.modifier)
                    .scrollingContainer(
                        state, orientation, userScrollEnabled, reverseLayout,
                        flingBehavior, state.internalInteractionSource
                    ),
                prefetchState = state.prefetchState,
                measurePolicy = measurePolicy,
            )
        }

        /** Returns the index of the interval that contains [index]. */
        @JvmStatic
        public fun findIntervalIndex(index: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
            // Binary search over intervals sorted by start index. An empty vector yields 0.
            // Example with starts [0, 5, 10] and index 7: middle 1 starts at 5, which is below 7,
            // so left becomes 2. Since 7 is below 10, the search returns 1. With index 12 the loop
            // ends with left at 2, and 2 is returned.
            var right = intervals.size - 1
            var left = 0
            while (left < right) {
                val middle = (right - left) / 2 + left
                val middleStart = intervals.content[middle]!!.startIndex
                if (middleStart == index) {
                    return middle
                }
                if (middleStart < index) {
                    left = middle + 1
                    // After moving right, if the next interval already starts beyond the index,
                    // the index lies in the middle interval, so the search stops early.
                    if (index < intervals.content[left]!!.startIndex) {
                        return middle
                    }
                } else {
                    right = middle - 1
                }
            }
            return left
        }

        /**
         * Runs each migration that asks to, in order, inside a single DataStore update. Each
         * migration sees the output of the previous one.
         */
        @JvmStatic
        public suspend fun <T> applyMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        // A clean-up is queued only for migrations that actually ran. Clean-ups
                        // execute after updateData returns, and if the update throws, none of them
                        // run.
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }

            // Every clean-up runs; failures are collected and rethrown together.
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        // The first failure becomes the thrown exception, and later ones are
                        // attached to it as suppressed exceptions.
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            val failure = cleanUpFailure
            if (failure != null) {
                throw failure
            }
        }

        /**
         * Matches an activity against a rule whose package and class may each be exact or end in a
         * wildcard. Both parts must match.
         */
        @JvmStatic
        public fun matchesComponent(activityComponent: ActivityComponentInfo?, ruleComponent: ActivityComponentInfo): Boolean {
            val ruleClassName = ruleComponent.className
            val rulePackageName = ruleComponent.packageName
            // An absent activity matches only the all-wildcard rule, where both package and class
            // are "*".
            if (activityComponent == null) {
                return rulePackageName == "*" && ruleClassName == "*"
            }
            // A wildcard anywhere in the activity's string form is rejected, because wildcards
            // belong only in the rule.
            if (activityComponent.toString().contains("*")) {
                throw IllegalArgumentException("Wildcard can only be part of the rule.")
            }
            val packageName = activityComponent.packageName
            // An exact match is checked first. matchesWildcard returns false for patterns without
            // "*", so it covers only the wildcard case.
            val packageMatches = packageName == rulePackageName || matchesWildcard(packageName, rulePackageName)
            val className = activityComponent.className
            val classMatches = className == ruleClassName || matchesWildcard(className, ruleClassName)
            return packageMatches && classMatches
        }

        /**
         * Builds a CLASS descriptor whose element count is read from the builder after the
         * caller's action has added elements.
         */
        @JvmStatic
        public fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builderAction: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptor {
            // isBlank also rejects whitespace-only names such as " ".
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = ClassSerialDescriptorBuilder(serialName)
            builder.builderAction()
            return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Same construction as buildClassSerialDescriptor for every kind except CLASS, which is
         * rejected and pointed to that function.
         */
        @JvmStatic
        public fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
            descriptorBuilder.builder()
            return SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        public fun toHexString(bytes: ByteArray): String {
            // Each byte becomes exactly two lowercase hex digits. For a Byte, the format adds 256
            // to negative values, so -1 gives "ff" and 10 gives "0a".
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        }

        /**
         * Accepts only printable ASCII from '!' through '~'. An empty name, spaces, control
         * characters and non-ASCII characters are rejected.
         */
        @JvmStatic
        public fun checkHeaderName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in 0 until name.length) {
                val c = name[i]
                if ('!' > c || c >= '\u007f') {
                    // The first bad character is reported with its code and position. For "X Y"
                    // the message reports 0x20 at 1.
                    val message = format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                    throw IllegalArgumentException(message)
                }
            }
        }

        /**
         * Allows tab and printable ASCII from space through '~'. An empty value passes because the
         * loop never runs.
         */
        @JvmStatic
        public fun checkHeaderValue(value: String, name: String) {
            for (i in 0 until value.length) {
                val c = value[i]
                if (c != '\t' && (' ' > c || c >= '\u007f')) {
                    val detail = format("Unexpected char %#04x at %d in %s value", c.code, i, name)
                    // When the header name counts as sensitive, the value is left out of the
                    // message so it does not end up in exceptions or logs.
                    val message = detail + (if (isSensitiveHeader(name)) "" else ": $value")
                    throw IllegalArgumentException(message)
                }
            }
        }

        /**
         * Widens an IntArray into a new LongArray and returns a LongArray as the same instance.
         * Null and any other type give null.
         */
        @JvmStatic
        public fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        /** True if [current] equals [other], also when [current] is [other] wrapped in one pair of parentheses. */
        @JvmStatic
        public fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
            // Equal strings match at once, including the case where no parentheses are involved.
            if (current == other) {
                return true
            }
            if (current.length == 0) {
                return false
            }
            var openCount = 0
            for (i in 0 until current.length) {
                val c = current[i]
                // Any string that does not start with '(' fails here, so only strings wrapped in
                // parentheses can match from this point on.
                if (i == 0 && c != '(') {
                    return false
                }
                if (c == '(') {
                    openCount++
                } else if (c == ')') {
                    // A group that closes before the last character means the leading '(' does not
                    // wrap the whole string. For example, "(a)(b)" reaches zero at index 2 and
                    // fails.
                    openCount--
                    if (openCount == 0 && i != current.length - 1) {
                        return false
                    }
                }
            }
            if (openCount != 0) {
                return false
            }
            // Exactly one outer layer is removed, then whitespace is trimmed. "( a )" matches "a",
            // and "((a))" matches "(a)" but not "a". A null other never matches here.
            return current.substring(1, current.length - 1).trim() == other
        }

        @JvmStatic
        public fun mapNetworkName(net: String): String {
            // Some labels are replaced by other labels, and any label not listed is returned
            // unchanged.
            return when (net) {
                "Vungle" -> "LiftoffMonetize"
                "Yandex" -> "YandexAds"
                "myTarget" -> "MyTarget"
                "AdMob" -> "GoogleAds"
                "Unity" -> "UnityAds"
                "Facebook" -> "AudienceNetwork"
                "PSVTarget" -> "CrossPromo"
                else -> net
            }
        }

        /**
         * Reads the platform emoji consistency set by reflection. If the class or method is
         * missing, the call returns null, an element is not an IntArray, or anything throws, an
         * empty set is returned instead.
         */
        @JvmStatic
        public fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.emptySet<Any>()
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        /**
         * Creates the holder on first use and stores it in the view's tag, so later calls on the
         * same view return the same holder.
         */
        @JvmStatic
        public fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        /**
         * Tries the intent's explicit component first. If there is none, it falls back to the
         * intent's package, but only for rules whose class is "*".
         */
        @JvmStatic
        public fun matchesIntent(intent: Intent, ruleComponent: ActivityComponentInfo): Boolean {
            val component: ComponentName? = intent.component
            val componentMatches = matchesComponent(
                if (component != null) ActivityComponentInfo(component) else null,
                ruleComponent
            )
            if (componentMatches) {
                return true
            }
            // An intent with an explicit component that did not match is never rescued by its
            // package.
            if (intent.component != null) {
                return false
            }
            val packageName = intent.`package` ?: return false
            val rulePackageName = ruleComponent.packageName
            // Example: an intent with package "a.b" and no component matches the rule ("a.*", "*")
            // but not the rule ("a.*", "Main").
            return (packageName == rulePackageName || matchesWildcard(packageName, rulePackageName)) &&
                ruleComponent.className == "*"
        }

        /**
         * Builds a header list from name, value, name, value, and so on. An odd count is rejected
         * before any other check.
         */
        @JvmStatic
        public fun headersOf(vararg namesAndValues: String): Headers {
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            // The array is cloned so that trimming does not change the caller's array.
            @Suppress("UNCHECKED_CAST")
            val trimmed = namesAndValues.clone() as Array<String?>
            for (i in trimmed.indices) {
                // Every entry is trimmed before validation, so " A " and " b " become the pair "A"
                // and "b". A null entry is rejected.
                val entry = trimmed[i] ?: throw IllegalArgumentException("Headers cannot be null")
                trimmed[i] = entry.trim()
            }
            // Steps in pairs, validating each name and then its value, with the name used in any
            // error message.
            for (i in 0 until trimmed.size step 2) {
                val name = trimmed[i]!!
                val value = trimmed[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            @Suppress("UNCHECKED_CAST")
            return Headers(trimmed as Array<String>)
        }

        @JvmStatic
        public fun shrinkCornerRadius(radius: CornerRadius, amount: Float): CornerRadius {
            // Each axis is reduced separately and clamped at zero. For example, (8, 3) shrunk by 5
            // becomes (3, 0).
            return CornerRadius(max(0.0f, radius.x - amount), max(0.0f, radius.y - amount))
        }

        @JvmStatic
        public fun toInsetsValues(insets: Insets): InsetsValues {
            // Copies the four edges in left, top, right, bottom order.
            return InsetsValues(insets.left, insets.top, insets.right, insets.bottom)
        }

        @JvmStatic
        public fun supportedNetworks(): Array<String> {
            // A new array is built on every call, so callers may change it without affecting later
            // calls.
            return arrayOf(
                "AdMob", "Vungle", "Kidoz", "Chartboost", "Unity", "AppLovin", "SuperAwesome", "StartIO",
                "CASExchange", "Facebook", "InMobi", "DTExchange", "", "PSVTarget", "IronSource", "Yandex", "HyprMX",
                "", "Smaato", "Bigo", "Ogury", "Madex", "LoopMe", "Mintegral", "Pangle"
            )
        }

        /** Matches [name] against [pattern], which may end in a single `*` wildcard. */
        @JvmStatic
        public fun matchesWildcard(name: String, pattern: String): Boolean {
            // A pattern without "*" never matches here; exact equality is left to the caller.
            if (!pattern.contains("*")) {
                return false
            }
            if (pattern == "*") {
                return true
            }
            // Rejects a wildcard in the middle of the pattern or more than one wildcard. Only a
            // single trailing "*" is allowed.
            if (pattern.indexOf("*") != pattern.lastIndexOf("*") || !pattern.endsWith("*")) {
                throw IllegalArgumentException("Name pattern with a wildcard must only contain a single wildcard in the end")
            }
            // Plain prefix test, so "a.b.*" matches "a.b.C", and "ab*" also matches "abc".
            val prefix = pattern.substring(0, pattern.length - 1)
            return name.startsWith(prefix)
        }
    }
}
