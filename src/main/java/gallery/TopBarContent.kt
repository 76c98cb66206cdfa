/*
 * A lambda object whose invoke draws a TopAppBar. It keeps the menu-open state, a Context and the
 * rate-dialog state, and passes all three to OverflowMenu. Both invoke arguments are ignored.
 */
package gallery

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import app.home.OverflowMenu
import androidx.compose.runtime.MutableState
import skywave.draw.food.R

/**
 * The menu's top bar: the title and an overflow menu whose items open the rate-app dialog or write feedback.
 */
class TopBarContent(val menuOpen: MutableState<Any?>, val context: Context, val rateDialog: MutableState<Any?>) : (Any?, Any?) -> Any? {

    /**
     * The states are stored as MutableState<Any?> and cast to MutableState<Boolean>; the cast is
     * unchecked, so a non-Boolean value fails only where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TopAppBar(
            title = { Text(stringResource(R.string.top_app_bar_name)) },
            actions = {
                OverflowMenu(
                    menuOpen as androidx.compose.runtime.MutableState<Boolean>, context,
                    rateDialog as androidx.compose.runtime.MutableState<Boolean>,
                )
            },
        )
        return Unit
    }
}
