/*
 * Two static helpers that take Compose's composer arguments: one rotates a modifier, the other
 * shows the rate-app dialog while a shared Boolean state is true. The dialog's own callbacks write
 * false back to that same state to close it. The caller's state is therefore both what opens the
 * dialog and what closes it.
 */
package split

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dialog.ChoiceSheet
import app.ui.ClickHandler
import androidx.compose.runtime.MutableState
import skywave.draw.food.R

/**
 * A static bag: Compose's Modifier.rotate and the menu's rate-app dialog.
 */
object Helpers {

    /**
     * Returns a new modifier with the rotation added after the given chain; the modifier passed in
     * is not changed.
     */
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = (modifier as Modifier).rotate(degrees)

    /**
     * While [visible] holds true: the dialog asking to rate the app; "Rate" opens the store page, "Later" closes it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showHint(visible: MutableState<Any?>, composer: Composer, changed: Int) {
        // A null or false state composes nothing.
        if (visible.value != true) return
        val rate = ClickHandler(visible as androidx.compose.runtime.MutableState<Boolean>, LocalContext.current, 0)
        ChoiceSheet(
            stringResource(R.string.rate_dialog_title), stringResource(R.string.rate_now) to rate,
            stringResource(R.string.rate_later) to { visible.value = false }, text = stringResource(R.string.rate_dialog_text),
            onDismiss = { visible.value = false }, dialog = true,
        )
    }
}
