package app.serialization

import K.Y_2
import K.p_2
import androidx.compose.ui.Modifier
import app.nav.NavigationLambda
import app.nav.ResetAction
import app.nav.SheetAction
import app.nav.ShowAction
import app.nav.StartAction
import palette.Item
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import durations.DurationHelpers
import skywave.draw.food.R
import text.Composables
import main.MainViewModel
import standin.compose.ClickElement
import standin.compose.Modifiers

object e_2 {
    /**
     * The category screen: a back button, the category's pictures (a tap runs [onImageClick]), the draw-mode
     * choice while [openBottomSheetDrawMode] is set and the continue choice while [openBottomSheetContinue] is set.
     */
    @JvmStatic
    fun H(
        openBottomSheetContinue: Y_2,
        openBottomSheetDrawMode: Y_2,
        viewModel: MainViewModel,
        categoryId: Int,
        items: ArrayList<Any?>,
        onImageClick: SheetAction,
        onContinue: ResetAction,
        onStartOver: ResetAction,
        onModeSelected: ShowAction,
        onModeChanged: StartAction,
        onBack: NavigationLambda,
        composer: p_2,
        changed: Int,
        changed1: Int,
    ) {
        composer.startGroup(-1874021306)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("Column", Modifier, {
            composer.emit("Icon", Modifiers.with(Modifier, ClickElement(true) { onBack() })) {
                image = context.resources.getResourceEntryName(R.drawable.ic_close)
            }
            composer.emit("Text", Modifier) { text = context.getString(categoryId) }
            composer.emit("LazyVerticalGrid", Modifier, {
                for (item in items) {
                    val picture = item as Item
                    composer.emit("Image", Modifier) {
                        image = context.resources.getResourceEntryName(picture.drawableRes)
                        onClick = { onImageClick(picture) }
                    }
                }
            })
        })
        @Suppress("UNCHECKED_CAST")
        DurationHelpers.continueSheet(openBottomSheetContinue as MutableState<Any?>, viewModel, onContinue, onStartOver, composer, 0)
        @Suppress("UNCHECKED_CAST")
        Composables.drawModeSheet(openBottomSheetDrawMode as MutableState<Any?>, onModeSelected, onModeChanged, composer, 0)
        composer.endGroup()
    }
}
