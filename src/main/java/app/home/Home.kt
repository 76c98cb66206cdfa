/*
 * Builds the home screen's pieces: a category top bar with back and an overflow menu, a two-column
 * picture grid, and three sheets. The sheets pass their open flags and callbacks on to shared
 * composables. The typealiases name the untyped function shapes that callers hand in. The overflow
 * menu opens through showMenu, and its rate item both closes the menu and raises showRateDialog,
 * the flag RateAppDialog reads. Each tile hands its Item to the grid's click handler.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.ClickHandler
import durations.DurationHelpers
import palette.Item
import skywave.draw.food.R
import split.Helpers
import text.Composables

typealias ItemClickHandler = (Any?) -> Any?

typealias SheetActionHandler = () -> Any?

typealias DrawModeSelectHandler = () -> Any?

typealias DrawModeDismissHandler = () -> Any?

typealias TopBarActions = () -> Any?

typealias ContinueSheetState = main.MainViewModel

/** The rate-app dialog of the menu. */
@Suppress("UNCHECKED_CAST")
fun RateAppDialog(show: MutableState<Boolean>) = Helpers.showHint(show as MutableState<Any?>, currentComposer, 0)

/** The continue sheet of the menu: Continue (the saved step) or Start over (step 0). */
@Suppress("UNCHECKED_CAST")
fun ContinueBottomSheet(open: MutableState<Boolean>, state: ContinueSheetState, onContinue: SheetActionHandler, onDismiss: SheetActionHandler) =
    DurationHelpers.continueSheet(open as MutableState<Any?>, state, onContinue, onDismiss, currentComposer, 0)

/** The draw-mode sheet of the menu: the step-by-step guide or drawing on the screen. */
@Suppress("UNCHECKED_CAST")
fun DrawModeBottomSheet(open: MutableState<Boolean>, onSelect: DrawModeSelectHandler, onDismiss: DrawModeDismissHandler) =
    Composables.drawModeSheet(open as MutableState<Any?>, onSelect, onDismiss, currentComposer, 0)

/**
 * A category's top bar: back ([actions]), the category's title (string [selectedTab]; none for an unknown id) and the
 * overflow menu of the menu screen (rate the app, send feedback).
 */
fun HomeTopBar(actions: TopBarActions, selectedTab: Int, showMenu: MutableState<Boolean>, context: Context, showRateDialog: MutableState<Boolean>) {
    TopAppBar(
        title = { Text(context.resources.getText(selectedTab, "").toString()) },
        navigationIcon = { IconButton(onClick = { actions() }) { Icon(painterResource(R.drawable.ic_close), null) } },
        actions = { OverflowMenu(showMenu, context, showRateDialog) },
    )
}

/** The top bars' overflow menu: rate the app (opens [showRateDialog]) and send feedback. */
fun OverflowMenu(showMenu: MutableState<Boolean>, context: Context, showRateDialog: MutableState<Boolean>) {
    // Only opens the menu; the dropdown below reads the same flag to decide whether to show.
    IconButton(onClick = { showMenu.value = true }) { Icon(Icons.Default.MoreVert, stringResource(R.string.menu_more)) }
    // Rebuilt on each composition from the menu flag, the context and kind 1.
    val feedback = ClickHandler(showMenu, context, 1)
    DropdownMenu(showMenu.value, onDismissRequest = { showMenu.value = false }) {
        // Closes the menu before raising the rate dialog, so the menu is gone once the dialog
        // appears.
        DropdownMenuItem(text = { Text(stringResource(R.string.menu_rate_app)) }, onClick = { showMenu.value = false; showRateDialog.value = true })
        DropdownMenuItem(text = { Text(stringResource(R.string.menu_feedback)) }, onClick = { feedback() })
    }
}

/** The pictures of a category; a tap on one runs [onItemClick] with it. */
fun HomeItemsList(items: ArrayList<*>, onItemClick: ItemClickHandler, padding: PaddingValues) {
    // Two fixed columns; every entry is cast to Item, so a list holding anything else throws while
    // composing.
    LazyVerticalGrid(GridCells.Fixed(2), contentPadding = padding) { items(items) { PictureTile(it as Item, onItemClick) } }
}

/** One picture of a grid; a tap hands it to [onClick]. */
fun PictureTile(picture: Item, onClick: (Item) -> Any?) =
    Image(painterResource(picture.drawableRes), null, Modifier.clickable { onClick(picture) })
