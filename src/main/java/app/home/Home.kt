package app.home

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.ClickHandler
import durations.DurationHelpers
import palette.Item
import skywave.draw.food.R
import split.Helpers
import standin.compose.ClickElement
import standin.compose.Modifiers
import text.Composables

typealias ItemClickHandler = (Any?) -> Any?

typealias SheetActionHandler = () -> Any?

typealias DrawModeSelectHandler = () -> Any?

typealias DrawModeDismissHandler = () -> Any?

typealias TopBarActions = () -> Any?

typealias ContinueSheetState = main.MainViewModel

/** The rate-app dialog of the menu. */
@Suppress("UNCHECKED_CAST")
fun RateAppDialog(show: MutableState<Boolean>) = Helpers.showHint(show as runtime.MutableState, K.p_2.current, 0)

/** The continue sheet of the menu: Continue (the saved step) or Start over (step 0). */
@Suppress("UNCHECKED_CAST")
fun ContinueBottomSheet(open: MutableState<Boolean>, state: ContinueSheetState, onContinue: SheetActionHandler, onDismiss: SheetActionHandler) =
    DurationHelpers.continueSheet(open as MutableState<Any?>, state, onContinue, onDismiss, K.p_2.current, 0)

/** The draw-mode sheet of the menu: the step-by-step guide or drawing on the screen. */
@Suppress("UNCHECKED_CAST")
fun DrawModeBottomSheet(open: MutableState<Boolean>, onSelect: DrawModeSelectHandler, onDismiss: DrawModeDismissHandler) =
    Composables.drawModeSheet(open as runtime.MutableState, onSelect, onDismiss, K.p_2.current, 0)

/**
 * A category's top bar: back ([actions]), the category's title (string [selectedTab]; none for an unknown id) and the
 * overflow menu of the menu screen (rate the app, send feedback).
 */
fun HomeTopBar(actions: TopBarActions, selectedTab: Int, showMenu: MutableState<Boolean>, context: Context, showRateDialog: MutableState<Boolean>) {
    val composer = K.p_2.current
    composer.emit("TopAppBar", Modifier, {
        composer.emit("Icon", Modifiers.with(Modifier, ClickElement(true) { actions() })) {
            image = context.resources.getResourceEntryName(R.drawable.ic_close)
        }
        composer.emit("Text", Modifier) { text = context.resources.getText(selectedTab, "").toString() }
        composer.emit("IconButton", Modifier) {
            description = context.getString(R.string.menu_more)
            onClick = { showMenu.value = true }
        }
        if (showMenu.value) {
            val feedback = ClickHandler(showMenu, context, 1)
            composer.emit("DropdownMenu", Modifier, {
                composer.emit("DropdownMenuItem", Modifier) {
                    text = context.getString(R.string.menu_rate_app)
                    onClick = { showMenu.value = false; showRateDialog.value = true }
                }
                composer.emit("DropdownMenuItem", Modifier) {
                    text = context.getString(R.string.menu_feedback)
                    onClick = { feedback() }
                }
            })
        }
    })
}

/** The pictures of a category; a tap on one runs [onItemClick] with it. */
fun HomeItemsList(items: ArrayList<*>, onItemClick: ItemClickHandler, padding: PaddingValues) {
    val composer = K.p_2.current
    val context = androidx.compose.ui.platform.LocalContext.current as Context
    composer.emit("LazyVerticalGrid", Modifier, {
        for (item in items) {
            composer.emit("Image", Modifier) {
                image = context.resources.getResourceEntryName((item as Item).drawableRes)
                onClick = { onItemClick(item) }
            }
        }
    })
}
