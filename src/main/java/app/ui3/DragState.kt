/*
 * A ViewModel holding one picture's tracing guide and its colouring editor. The constructor reads
 * the guide pages from a raw JSON resource, and setUp fits them to the canvas as steps with check
 * circles. dispatch turns touches into touched circles and stroke dots; it also handles animation
 * events that switch mode between idle and select. finishStroke either advances the count or wipes
 * the attempt. Past the last step, showStep opens the colouring, whose state sits in the lower
 * fields and in Colouring.kt.
 */
package app.ui3

import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.data.ImageRepository
import app.drawing.BrushSettings
import app.editor.action.ContextAction
import app.editor.action.Down
import app.editor.action.Move
import app.editor.action.PerformNextPath
import app.editor.action.TrimAnimFinish
import app.editor.action.Up
import app.editor.action.ZoomInAnimFinish
import app.event.LastStep
import app.event.NextStep
import app.event.StepState
import app.gesture.TransformState
import app.ui.ServiceModule
import editor.EditorActionIdle
import editor.EditorActionSelect
import editor.EditorActionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import points.PointItem
import zoom.anim.FlingContinuation
import zoom.anim.RepeatContinuation
import zoom.anim.ZoomContinuation
import android.graphics.Path
import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.lifecycle.ViewModel
import app.drawing2.Circle
import app.drawing2.Line
import app.ui.HeadersBuilder
import org.json.JSONObject
import palette.Item
import skywave.draw.food.R
import svg.path.PathNodes

/**
 * The drawing screen's state for the picture [saveId]: its guide pages (lists of lines) read from the app's guide data,
 * and the step the guide opens at.
 */
class DragState(context: Context, val saveId: Int, step: Int) : ViewModel() {
    /**
     * Null when no picture has this saveId; the guide then falls back to the default pages.
     */
    val picture: Item? = HeadersBuilder(0).findByPosition(saveId)

    /**
     * The picture's pages of guide lines; the lines of the pages before [startStep] are drawn already (all of them once
     * the picture is done).
     */
    val guidePages = ArrayList<ArrayList<Line>>()

    /** The guide's viewport (width, height) in pixels. */
    val pictureSize: d7.PictureSize

    val startStep: Int

    init {
        // The whole guide file is read at construction, and a missing width, height or pictures
        // key throws JSONException.
        val data = JSONObject(context.resources.openRawResource(R.raw.guide_lines).bufferedReader().use { it.readText() })
        pictureSize = d7.PictureSize(data.getInt("width"), data.getInt("height"))
        val pictures = data.getJSONObject("pictures")
        val name = picture?.let { context.resources.getResourceEntryName(it.drawableRes) }
        // Uses "default" when no picture matched or the picture's drawable entry name has no pages
        // of its own.
        val pages = pictures.optJSONArray(name ?: "") ?: pictures.getJSONArray("default")
        // Clamped to 0 through the page count; for example, step 9 with 5 pages starts at 5, with
        // every page drawn.
        startStep = step.coerceIn(0, pages.length())
        for (p in 0 until pages.length()) {
            val lines = pages.getJSONArray(p)
            // Pages before startStep get a trim of 1 (drawn) and the rest 0.
            guidePages.add((0 until lines.length()).mapTo(ArrayList()) { line(lines.getString(it), p < startStep) })
        }
    }

    /** The picture's outline drawable, or null when no picture has [saveId]. */
    fun drawableRes(): Int? = picture?.drawableRes

    private fun line(pathData: String, drawn: Boolean): Line {
        val path = Path()
        @Suppress("UNCHECKED_CAST")
        val points = PathNodes.toPath(pathData, path) as ArrayList<PointF>
        // Each distinct point gets one check circle of CIRCLE_RADIUS in guide coordinates, so a
        // repeated point is not counted twice.
        return Line(
            pathData = pathData,
            circles = points.distinct().mapTo(ArrayList()) { Circle(it, CIRCLE_RADIUS) },
            fillColor = 0,
            isEye = false,
            notContinue = false,
            strokeLineWidth = 10f,
            strokeColor = 0xFF000000.toInt(),
            path = path,
            animPoints = points,
            animTrim = Animatable(if (drawn) 1f else 0f),
        )
    }

    /**
     * The application context, so the lazy repository holds no activity.
     */
    private val appContext = context.applicationContext

    /** The app's store of each picture's progress. */
    val repository by lazy { Progress(ServiceModule.createService(appContext)) }

    /** The [store] as the drawing screen keeps its picture's progress. */
    inner class Progress(val store: ImageRepository) {
        /** Keeps picture [saveId] as drawn to its end: it opens again at its colouring. */
        fun saveProgress(saveId: Int) = store.saveProgress(saveId, guidePages.size)
    }

    /** Values kept for the screen, by key: "index" = the tracing step shown. */
    val savedState = SavedValues()

    var brush: BrushSettings? = null
    var canvasSize = IntSize(0, 0)
    var strokeWidth = 0f

    /** Where the guide's viewport lies on the canvas: a guide point p shows at fitOffset + fitScale * p. */
    var fitOffset = Offset.Zero
    var fitScale = 1f

    /** The tracing steps: the guide pages with their check circles on the canvas. */
    val steps = ArrayList<List<Line>>()
    val imgDrawing = mutableStateOf<ImageBitmap?>(null)
    val imgParchment = mutableStateOf<ImageBitmap?>(null)
    var matrixDrawing: ImageBitmap? = null
    val matrixParchment = mutableStateOf<ImageBitmap?>(null)
    var canvas: Canvas? = null
    val stepState = mutableStateOf<StepState?>(null)

    /** Select while the finger traces the step (the check circles show); idle while the view moves. */
    val mode = mutableStateOf<EditorActionType>(EditorActionIdle)
    /**
     * Holds the view's scale, pan and rotation; toContent maps screen touches back through it.
     */
    val transform = TransformState()
    val livePath = androidx.compose.ui.graphics.Path()
    /**
     * The dots drawn along the finger, cleared when a stroke fails.
     */
    val points = SnapshotStateList<PointItem>()
    val hint = androidx.compose.animation.core.Animatable(1f)
    val imageIndex = mutableStateOf(saveId)

    /** The steps done: the progress kept for the picture. */
    @Volatile
    var count = startStep
    /**
     * End of the finger's last segment; it is null outside a stroke, which is how Up knows a
     * stroke happened.
     */
    private var last: Offset? = null

    /**
     * The saved "index" if one is set, else startStep; a non-Int value stored there throws.
     */
    fun index(): Int = savedState["index"] as Int? ?: startStep

    /** The lines of the step being traced. */
    fun pages(): List<Line> = steps.getOrElse(index()) { emptyList() }

    fun currentBitmap(): ImageBitmap? = imgDrawing.value

    fun currentImage(): ImageBitmap? = imgDrawing.value

    fun canvasOffset(): Any = transform.pan.value

    /** Fits the guide's viewport into the canvas of [size] and places the steps' check circles on it. */
    fun setUp(brush: BrushSettings, size: IntSize, strokeWidth: Float, textSize: Float, alpha: Float) {
        this.brush = brush
        this.strokeWidth = strokeWidth
        if (size == canvasSize && steps.isNotEmpty()) return
        // A uniform scale fits the viewport inside the canvas; for example, a 1000×500 guide on an
        // 800×800 canvas gives min(0.8, 1.6) = 0.8.
        fitScale = minOf(size.width / pictureSize.width.toFloat(), size.height / pictureSize.height.toFloat())
        // Centres the leftover space; in that example, (800−800)/2 = 0 across and (800−400)/2 =
        // 200 down.
        fitOffset = Offset((size.width - pictureSize.width * fitScale) / 2, (size.height - pictureSize.height * fitScale) / 2)
        transform.centroid.value = Offset(size.width / 2f, size.height / 2f)
        steps.clear()
        // Steps are rebuilt from guidePages each time, so canvas coordinates never pile up.
        guidePages.mapTo(steps) { page -> page.map { traceLine(it, size) } }
    }

    private fun traceLine(line: Line, size: IntSize): Line {
        // Moves the circles into canvas coordinates, mapping each centre by fitOffset + fitScale·p
        // and scaling the radius too.
        val circles = line.circles.mapTo(ArrayList()) {
            Circle(PointF(fitOffset.x + fitScale * it.point.x, fitOffset.y + fitScale * it.point.y), it.radius * fitScale)
        }
        // Bounding box of the circles including their radii; minOf throws on a line with no
        // circles.
        val left = circles.minOf { it.point.x - it.radius }
        val right = circles.maxOf { it.point.x + it.radius }
        val top = circles.minOf { it.point.y - it.radius }
        val bottom = circles.maxOf { it.point.y + it.radius }
        // ratio is the zoom that fits the line's box into the canvas, capped at MAX_ZOOM and never
        // below 1; a 200×100 box on 800×800 gives min(4, 8, 3) = 3.
        return line.copy(
            circles = circles,
            pivot = Offset((left + right) / 2, (top + bottom) / 2),
            ratio = minOf(size.width / (right - left), size.height / (bottom - top), MAX_ZOOM).coerceAtLeast(1f),
            animTrim = androidx.compose.animation.core.Animatable(0f),
        )
    }

    /** Opens the tracing at the step the screen was opened with, on a canvas of [size]. */
    fun startTrace(context: Context, size: IntSize, density: Float) {
        DrawSegmentJob(this, context, BrushSettings(), startStep, size, 0.sp, density, STROKE_DP, 1f)
        // showStep reads stepState and does nothing unless it is LastStep or NextStep.
        showStep()
    }

    /** The step's hint pulses, then the view zooms onto its line; past the last step the colouring opens. */
    private fun showStep() {
        // The colouring layer is square and as wide as the display in pixels.
        if (stepState.value == LastStep) startColouring(appContext, appContext.resources.displayMetrics.widthPixels)
        if (stepState.value != NextStep) return
        // RepeatContinuation gets a callback that dispatches TrimAnimFinish, and TrimAnimFinish
        // starts FlingContinuation while a step remains.
        viewModelScope.launch { RepeatContinuation({ dispatch(TrimAnimFinish.INSTANCE) }, hint)(this) }
    }

    /** Draws the lines of the steps before the current one, as done. */
    suspend fun loadSteps(context: Context) {
        // Needs the drawing canvas, so it does nothing before that is set.
        val target = canvas ?: return
        // Same mapping as traceLine: scale, then translate, so a guide point p lands at fitOffset
        // + fitScale·p.
        val matrix = Matrix().apply {
            setScale(fitScale, fitScale)
            postTranslate(fitOffset.x, fitOffset.y)
        }
        // Every line of steps 0 until index() is stroked; for example, index 2 draws all lines of
        // steps 0 and 1.
        steps.take(index()).flatten().forEach { line ->
            val path = android.graphics.Path(line.path)
            path.transform(matrix)
            target.nativeCanvas.drawPath(path, strokePaint())
        }
    }

    private fun strokePaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DragState.strokeWidth
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = STROKE_COLOR
    }

    /** Keeps [value] as the steps done, in the app's store when it changed (call it off the main thread). */
    fun updateCount(value: Int, context: Context) {
        // An unchanged count is not written again.
        if (value == count) return
        count = value
        repository.store.saveProgress(saveId, value)
    }

    /** Moves to the next step once the view is back at rest. */
    fun resetZoom(context: Context) {
        // The next step is index()+1, drawn with the current brush or default settings on the last
        // canvas size.
        DrawSegmentJob(this, context, brush ?: BrushSettings(), index() + 1, canvasSize, 0.sp, 1f, strokeWidth, 1f)
        showStep()
    }

    /** Deletes the picture's cached progress image (the file saveBitmapCoroutine keeps). */
    fun clearCache(context: Context) {
        // Uses the same name as the colouring key: imageIndex 7 deletes coloring7.png in filesDir,
        // and a missing file just returns false.
        java.io.File(context.filesDir, "coloring${imageIndex.value}.png").delete()
    }

    fun onEvent(event: Any) = dispatch(event)

    fun dispatch(action: Any) {
        when (action) {
            is Down -> if (mode.value == EditorActionSelect) {
                // Touches count only in select mode, and the screen position is mapped into
                // content coordinates first.
                val p = transform.toContent(Offset(action.position))
                livePath.moveTo(p.x, p.y)
                // A down is a zero-length segment, so the circles under the first touch are
                // touched at once.
                stroke(p, p)
            }
            is Move -> if (mode.value == EditorActionSelect) {
                val p = transform.toContent(Offset(action.position))
                livePath.lineTo(p.x, p.y)
                // The segment starts at the previous point; without one, it is a zero-length
                // segment at p.
                stroke(last ?: p, p)
            }
            is Up -> if (last != null) finishStroke()
            is TrimAnimFinish -> if (index() < steps.size) viewModelScope.launch { FlingContinuation(transform, pages(), this@DragState)(this) }
            is ZoomInAnimFinish -> mode.value = EditorActionSelect
            is PerformNextPath -> {
                // Idle stops touch input while the view moves to the next line.
                mode.value = EditorActionIdle
                viewModelScope.launch { ZoomContinuation(transform, this@DragState, appContext)(this) }
            }
            is ContextAction -> viewModelScope.launch(Dispatchers.IO) { updateCountCoroutine(this@DragState, action) }
            else -> dispatchEditor(action)
        }
    }

    /** The finger went from [from] to [to]: the circles it passed over are touched. */
    private fun stroke(from: Offset, to: Offset) {
        // last is set before checking, so the next move continues from here.
        last = to
        points.add(PointItem(strokeWidth / 2, mutableStateOf(to.x), mutableStateOf(to.y), mutableStateOf(0.5f)))
        // Only the current step's circles are checked. A circle is touched when the segment passes
        // within its radius plus half the stroke width. With radius 30 and width 10, a centre 34
        // px from the segment counts, but 36 px doesn't.
        pages().forEach { line ->
            line.circles.forEach { if (distance(it.point, from, to) <= it.radius + strokeWidth / 2) it.isTouch.value = true }
        }
    }

    /** The step counts when at least half of its circles were touched; otherwise the stroke is wiped for another try. */
    private fun finishStroke() {
        // last is cleared first, so a second Up does nothing.
        last = null
        mode.value = EditorActionIdle
        val before = count
        // The check runs on the IO dispatcher, and the outcome is applied back on Main, where the
        // Compose state changes.
        viewModelScope.launch(Dispatchers.IO) {
            countCheckedCoroutine(this@DragState, appContext)
            withContext(Dispatchers.Main) {
                if (count > before) {
                    updateCountBlock(this@DragState)
                } else {
                    livePath.reset()
                    points.clear()
                    pages().forEach { line -> line.circles.forEach { it.isTouch.value = false } }
                    // Select mode again, so the same step can be retried.
                    mode.value = EditorActionSelect
                }
            }
        }
    }

    /**
     * Projects the point onto the segment, clamps t to 0..1 and measures to that spot. For
     * example, from (0,0) to (10,0) with point (15,3): t = 1.5 clamps to 1, and the distance is
     * hypot(5,3) ≈ 5.83.
     */
    private fun distance(point: PointF, from: Offset, to: Offset): Float {
        val dx = to.x - from.x
        val dy = to.y - from.y
        val length = dx * dx + dy * dy
        // A zero-length segment uses t = 0, which gives the plain distance to from.
        val t = if (length == 0f) 0f else (((point.x - from.x) * dx + (point.y - from.y) * dy) / length).coerceIn(0f, 1f)
        return kotlin.math.hypot(point.x - from.x - t * dx, point.y - from.y - t * dy)
    }

    // The colouring editor (Colouring.kt): its phase, the brush, the open panel, the strokes with undo and redo, the dialogs.
    val editorAction = mutableStateOf<app.editor.action.EditorAction?>(null)
    val brushColor = mutableStateOf(androidx.compose.ui.graphics.Color.Black)

    fun color() = brushColor.value
    val isEraser = mutableStateOf(false)
    val toolMode = mutableStateOf(app.drawing.ToolMode.None)
    val brushes = app.brush.BrushPreviewRenderer()
    val brushSettings = BrushSettings()
    val brushSize = mutableStateOf(20f)
    val brushType = mutableStateOf(0)
    val paths = SnapshotStateList<app.drawing.DrawnPath>()
    /**
     * Undone strokes, newest last.
     */
    val redoStack = ArrayList<app.drawing.DrawnPath>()
    var undoCount = 0
    val tutorial = app.drawing.Tutorial()
    val messages = ArrayDeque<String>()
    val exitDialog = mutableStateOf<app.editor.state.ExitDialogState?>(null)
    val finished = mutableStateOf(false)
    val colourPath = androidx.compose.ui.graphics.Path()
    /**
     * Null until startColouring builds it; before that, renderLayer does nothing and
     * colouredPicture returns null.
     */
    var colourLayer: ImageBitmap? = null
    /**
     * Progress loaded from the cache and scaled to the layer; it is drawn under the strokes on
     * each redraw.
     */
    var keptLayer: android.graphics.Bitmap? = null
    val currentStep: Int get() = count

    fun currentBrushStyle() = app.brush.BrushStyle(brushSize.value, brushType.value, 12)

    fun pendingMessage(): String? = messages.firstOrNull()

    /** Leaves the picture (the exit dialog's leave). */
    fun finish() {
        // Only sets the flag; ColouringScreen sees it, resets it and posts onBack.
        finished.value = true
    }

    /**
     * A plain in-memory map, so its values live only as long as this view model.
     */
    class SavedValues {
        private val values = HashMap<String, Any?>()

        /**
         * The value comes before the key: put(3, "index") makes index() return 3.
         */
        fun put(value: Any?, key: String) {
            values[key] = value
        }

        operator fun get(key: String): Any? = values[key]
    }

    private companion object {
        /**
         * A radius in guide units; traceLine scales it by fitScale.
         */
        const val CIRCLE_RADIUS = 30f
        /**
         * The largest ratio a line's zoom may use.
         */
        const val MAX_ZOOM = 3f
        const val STROKE_DP = 10f
        const val STROKE_COLOR = 0xFF3F51B5.toInt()
    }
}
