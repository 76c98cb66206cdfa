package app.ui.util

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Selection
import skywave.draw.food.R
import standin.compose.Modifiers
import standin.compose.PlainElement

/** Panels: one that slides with [animatable] and closes (animated back to 0, then [onClose]); the saved-step choice. */
object Panels {
    @JvmStatic
    fun animatedPanel(animatable: Animatable<Float, *>, scope: CoroutineScope, onClose: () -> Any?, composer: K.p_2, changed: Int) {
        composer.emit("Panel", Modifiers.with(Modifier, PlainElement("offsetX", animatable.value))) {
            onClick = {
                scope.launch {
                    animatable.animateTo(0f)
                    onClose()
                }
            }
        }
    }

    @JvmStatic
    fun selectionPanel(selection: Selection, onContinue: () -> Any?, onStartOver: () -> Any?, composer: K.p_2, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("Column", Modifier, {
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.continue_button)
                onClick = { onContinue() }
            }
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.start_over_button)
                onClick = { onStartOver() }
            }
        }) { data = selection.index }
    }
}
