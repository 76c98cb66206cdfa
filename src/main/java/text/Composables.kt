package text

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import actions.ModeAction
import actions.ModeChange
import runtime.MutableState
import skywave.draw.food.R

/**
 * A static bag of composables: Compose's Image (image) and the menu's draw-mode sheet.
 */
object Composables {

    @JvmStatic
    fun image(
        painter: effects.ResourcePainter, contentDescription: String?, modifier: X.p_2, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: K.p_2, changed: Int, mask: Int
    ) {
        composer.emit("Image", modifier) {
            image = painter.name
            description = contentDescription
        }
    }

    /**
     * While [open] holds true: a bottom sheet with the two ways to draw the chosen picture, the step-by-step guide
     * ([onGuide]) and drawing on the screen ([onDrawOnScreen]).
     */
    @JvmStatic
    fun drawModeSheet(open: MutableState, onGuide: ModeAction?, onDrawOnScreen: ModeChange?, composer: K.p_2, changed: Int) {
        if (open.value != true) return
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("BottomSheet", Modifier, {
            composer.emit("Text", Modifier) { text = context.getString(R.string.draw_mode_title) }
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.draw_mode_guide)
                onClick = { onGuide?.invoke() }
            }
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.draw_mode_on_screen)
                onClick = { onDrawOnScreen?.invoke() }
            }
        }) { data = { open.value = false } }
    }
}
