package durations

import time.DurationUnit
import time.timeUnit

/**
 * Merged helpers: kotlin.time unit conversions, the lazy vertical grid body and the continue sheet.
 */
object DurationHelpers {

    // Saturates at Long.MIN_VALUE / Long.MAX_VALUE, as TimeUnit.convert does.
    @JvmStatic
    fun convertOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

    @JvmStatic
    fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val targetsPerSource = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
        if (targetsPerSource > 0L) {
            return value * targetsPerSource
        }
        return value / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
    }

    /** Compose's LazyVerticalGrid body (LazyGrid): a grid node holding the items that [content] adds. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyGrid(
        modifier: X.p_2, state: grid.GridState?, slots: grid.SlotCache, contentPadding: layout.PaddingValues, reverseLayout: Boolean,
        flingBehavior: scroll.FlingConfig?, userScrollEnabled: Boolean, verticalArrangement: layout.VerticalArrangement,
        horizontalArrangement: layout.HorizontalArrangement, content: Function1<*, *>, composer: K.p_2, changed: Int, changed1: Int
    ) {
        composer.emit("LazyVerticalGrid", modifier, {
            val scope = y.g_2().also { (content as (Any?) -> Any?)(it) }
            for (interval in scope.b.intervals) for (index in 0 until interval.size) {
                (interval.value.item as (Any?, Any?, Any?, Any?) -> Any?)(null, index, composer, 0)
            }
        })
    }

    /**
     * The app's continue sheet, while [open] holds true: "Continue" runs [onContinue] (the saved step),
     * "Start over" runs [onStartOver] (step 0).
     */
    @JvmStatic
    fun continueSheet(
        open: androidx.compose.runtime.MutableState<Any?>, viewModel: Any?, onContinue: (() -> Any?)?, onStartOver: (() -> Any?)?,
        composer: K.p_2, changed: Int
    ) {
        if (open.value != true) return
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        composer.emit("BottomSheet", androidx.compose.ui.Modifier, {
            composer.emit("Text", androidx.compose.ui.Modifier) { text = context.getString(skywave.draw.food.R.string.continue_title) }
            composer.emit("Button", androidx.compose.ui.Modifier) {
                text = context.getString(skywave.draw.food.R.string.continue_button)
                onClick = { onContinue?.invoke() }
            }
            composer.emit("Button", androidx.compose.ui.Modifier) {
                text = context.getString(skywave.draw.food.R.string.start_over_button)
                onClick = { onStartOver?.invoke() }
            }
        }) { data = { open.value = false } }
    }
}
