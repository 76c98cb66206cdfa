package split

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.ClickHandler
import runtime.MutableState
import skywave.draw.food.R
import standin.compose.Modifiers
import standin.compose.PlainElement

/**
 * A static bag: Compose's Modifier.rotate and the menu's rate-app dialog.
 */
object Helpers {

    @JvmStatic
    fun rotate(modifier: X.p_2, degrees: Float): androidx.compose.ui.Modifier = Modifiers.with(modifier, PlainElement("rotate", degrees))

    /**
     * While [visible] holds true: the dialog asking to rate the app; "Rate" opens the store page, "Later" closes it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showHint(visible: MutableState, composer: K.p_2, changed: Int) {
        if (visible.value != true) return
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val rate = ClickHandler(visible as androidx.compose.runtime.MutableState<Boolean>, context, 0)
        composer.emit("Dialog", Modifier, {
            composer.emit("Text", Modifier) { text = context.getString(R.string.rate_dialog_title) }
            composer.emit("Text", Modifier) { text = context.getString(R.string.rate_dialog_text) }
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.rate_now)
                onClick = { rate() }
            }
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.rate_later)
                onClick = { visible.value = false }
            }
        }) { data = { visible.value = false } }
    }
}
