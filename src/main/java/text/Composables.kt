/*
 * Two composables invoked with explicit composer arguments: an Image wrapper and the draw-mode
 * choice sheet, which is shown only while its shared state holds true and sets that state to false
 * on dismissal.
 */
package text

import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import actions.ModeAction
import actions.ModeChange
import app.dialog.ChoiceSheet
import androidx.compose.runtime.MutableState
import skywave.draw.food.R

/**
 * A static bag of composables: Compose's Image (image) and the menu's draw-mode sheet.
 */
object Composables {

    /**
     * Only the painter's resId, the description and the modifier reach Image; its other parameters
     * take Compose's defaults.
     */
    @JvmStatic
    fun image(
        painter: effects.ResourcePainter, contentDescription: String?, modifier: Modifier, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int
    ) = Image(painterResource(painter.resId), contentDescription, modifier as Modifier)

    /**
     * While [open] holds true: a bottom sheet with the two ways to draw the chosen picture, the step-by-step guide
     * ([onGuide]) and drawing on the screen ([onDrawOnScreen]).
     */
    @JvmStatic
    fun drawModeSheet(open: MutableState<Any?>, onGuide: ModeAction?, onDrawOnScreen: ModeChange?, composer: Composer, changed: Int) {
        if (open.value != true) return
        // Choosing a mode leaves open unchanged, and only dismissing closes the sheet; a null
        // action makes its choice do nothing.
        ChoiceSheet(
            stringResource(R.string.draw_mode_title), stringResource(R.string.draw_mode_guide) to { onGuide?.invoke() },
            stringResource(R.string.draw_mode_on_screen) to { onDrawOnScreen?.invoke() }, onDismiss = { open.value = false },
        )
    }
}
