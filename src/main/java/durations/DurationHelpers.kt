/*
 * Groups unrelated static helpers: two kotlin.time unit conversions, a lazy-grid wrapper and a
 * composable choice sheet. The conversions go through java.util.concurrent.TimeUnit. lazyGrid
 * casts its untyped arguments and passes on only the grid cells, the modifier and the content.
 * continueSheet shows a ChoiceSheet only while open holds true, and dismissing it sets open to
 * false.
 */
package durations

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.ChoiceSheet
import skywave.draw.food.R
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Merged helpers: kotlin.time unit conversions, the lazy vertical grid body and the continue sheet.
 */
object DurationHelpers {

    // Saturates at Long.MIN_VALUE / Long.MAX_VALUE, as TimeUnit.convert does.
    @JvmStatic
    fun convertOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /**
     * Multiplies when the target unit is finer and divides when it is coarser. Seconds to
     * milliseconds gives a factor of 1000, so 1.5 becomes 1500.0. Milliseconds to seconds gives a
     * factor of 0, because TimeUnit truncates, so it divides by 1000 and 1500.0 becomes 1.5.
     */
    @JvmStatic
    fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val targetsPerSource = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
        // Equal units give a factor of 1, so the value comes back unchanged.
        if (targetsPerSource > 0L) {
            return value * targetsPerSource
        }
        return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
    }

    /** Compose's LazyVerticalGrid body (LazyGrid): the grid of the columns that [slots] was made for, holding [content]'s items. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyGrid(
        modifier: Modifier, state: grid.GridState?, slots: grid.SlotCache, contentPadding: layout.PaddingValues, reverseLayout: Boolean,
        flingBehavior: scroll.FlingConfig?, userScrollEnabled: Boolean, verticalArrangement: layout.VerticalArrangement,
        horizontalArrangement: layout.HorizontalArrangement, content: Function1<*, *>, composer: Composer, changed: Int, changed1: Int
    ) = LazyVerticalGrid(
        (slots.calculation as material.ContentLambda).second as grid.GridCells, modifier as Modifier,
        content = content as LazyGridScope.() -> Unit,
    )

    /**
     * The app's continue sheet, while [open] holds true: "Continue" runs [onContinue] (the saved step),
     * "Start over" runs [onStartOver] (step 0).
     */
    @JvmStatic
    fun continueSheet(
        open: androidx.compose.runtime.MutableState<Any?>, viewModel: Any?, onContinue: (() -> Any?)?, onStartOver: (() -> Any?)?,
        composer: Composer, changed: Int
    ) {
        // Any value other than true, null included, hides the sheet.
        if (open.value != true) return
        // Dismissing writes false to open, which removes the sheet on the next recomposition; each
        // button runs its callback only when one is given.
        ChoiceSheet(
            stringResource(R.string.continue_title), stringResource(R.string.continue_button) to { onContinue?.invoke() },
            stringResource(R.string.start_over_button) to { onStartOver?.invoke() }, onDismiss = { open.value = false },
        )
    }
}
