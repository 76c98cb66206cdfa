package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import standin.compose.ClickElement
import standin.compose.Modifiers

fun interface ItemClickHandler {
    fun onItemClick(item: Any?)
}

fun interface SheetActionHandler {
    fun onAction()
}

fun interface DrawModeSelectHandler {
    fun onSelect(drawOnScreen: Boolean)
}

fun interface DrawModeDismissHandler {
    fun onDismiss()
}

fun interface TopBarActions {
    fun onMenuItem(item: Int)
}

/** What the "continue drawing?" sheet offers: the picture whose progress was kept. */
interface ContinueSheetState {
    val title: String
}

private fun button(text: String, onClick: () -> Unit) {
    K.p_2.current.emit("Button", Modifier) { this.text = text; this.onClick = onClick }
}

/** Asks the user to rate the app; "rate" opens the store page. */
fun RateAppDialog(show: MutableState<Boolean>) {
    if (!show.value) return
    val context = androidx.compose.ui.platform.LocalContext.current as Context
    K.p_2.current.emit("Dialog", Modifier, {
        button("rate") {
            show.value = false
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
            }
        }
        button("later") { show.value = false }
    })
}

fun ContinueBottomSheet(open: MutableState<Boolean>, state: ContinueSheetState, onContinue: SheetActionHandler, onDismiss: SheetActionHandler) {
    if (!open.value) return
    K.p_2.current.emit("ModalBottomSheet", Modifier, {
        K.p_2.current.emit("Text", Modifier) { text = state.title }
        button("continue") { onContinue.onAction() }
        button("start over") { onDismiss.onAction() }
    })
}

fun DrawModeBottomSheet(open: MutableState<Boolean>, onSelect: DrawModeSelectHandler, onDismiss: DrawModeDismissHandler) {
    if (!open.value) return
    K.p_2.current.emit("ModalBottomSheet", Modifier, {
        button("draw on screen") { onSelect.onSelect(true) }
        button("step by step") { onSelect.onSelect(false) }
        button("close") { onDismiss.onDismiss() }
    })
}

/** The top bar: a menu button that opens a menu whose first entry asks for a rating. */
fun HomeTopBar(actions: TopBarActions, selectedTab: Int, showMenu: MutableState<Boolean>, context: Context, showRateDialog: MutableState<Boolean>) {
    val composer = K.p_2.current
    composer.emit("TopAppBar", Modifier, {
        composer.emit("Icon", Modifiers.with(Modifier, ClickElement(true) { showMenu.value = !showMenu.value })) { description = "menu" }
        if (showMenu.value) {
            composer.emit("DropdownMenu", Modifier, {
                button("rate app") { showMenu.value = false; showRateDialog.value = true }
                button("gallery") { showMenu.value = false; actions.onMenuItem(selectedTab) }
            })
        }
    })
}

fun HomeItemsList(items: ArrayList<*>, onItemClick: ItemClickHandler, padding: PaddingValues) {
    val composer = K.p_2.current
    composer.emit("LazyVerticalGrid", Modifier, {
        items.forEachIndexed { index, item ->
            composer.startGroup(index)
            composer.emit("Card", Modifiers.with(Modifier, ClickElement(true) { onItemClick.onItemClick(item) })) { description = "item ${index + 1}" }
            composer.endGroup()
        }
    })
}
