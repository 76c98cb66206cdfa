package gallery

import android.content.Context
import androidx.compose.ui.Modifier
import app.ui.ClickHandler
import runtime.MutableState
import skywave.draw.food.R

/**
 * The menu's top bar: the title and an overflow menu whose items open the rate-app dialog or write feedback.
 */
class TopBarContent(val menuOpen: MutableState, val context: Context, val rateDialog: MutableState) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as K.p_2
        c.emit("TopAppBar", Modifier, {
            c.emit("Text", Modifier) { text = context.getString(R.string.top_app_bar_name) }
            c.emit("IconButton", Modifier) {
                description = context.getString(R.string.menu_more)
                onClick = { menuOpen.value = true }
            }
            if (menuOpen.value == true) {
                c.emit("DropdownMenu", Modifier, {
                    c.emit("DropdownMenuItem", Modifier) {
                        text = context.getString(R.string.menu_rate_app)
                        onClick = { menuOpen.value = false; rateDialog.value = true }
                    }
                    val feedback = ClickHandler(menuOpen as androidx.compose.runtime.MutableState<Boolean>, context, 1)
                    c.emit("DropdownMenuItem", Modifier) {
                        text = context.getString(R.string.menu_feedback)
                        onClick = { feedback() }
                    }
                })
            }
        })
        return Unit
    }
}
