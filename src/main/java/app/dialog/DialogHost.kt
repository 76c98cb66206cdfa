/*
 * Builds the editor's confirmation UI on top of one shared choice builder. show renders either the
 * leave choice as a dialog with Cancel and Leave, or the save dialog, whose confirm row pairs
 * Cancel with onSave. Both dismiss through the same cancel dispatcher. showSheet draws a sized OK
 * sheet only while its state holds true. ChoiceSheet lays out a title, text and one button per
 * choice as an AlertDialog, a bottom sheet or a plain column.
 */
package app.dialog

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.state.ExitDialogState
import app.nav.Callback
import app.nav.IndexCallback
import app.ui.util.ComposeHelpers
import app.ui3.CallbackAction
import app.ui3.DragState
import app.ui3.WizardEventDispatcher
import skywave.draw.food.R

/** The editor's dialogs: leave (Cancel keeps the picture, Leave goes) and save (Cancel, or Save runs [onSave]). */
object DialogHost {
    @JvmStatic
    fun show(type: ExitDialogState, dragState: DragState, onSave: Callback, onIndex: IndexCallback?, composer: Composer, changed: Int) {
        // Cancel dispatches 1 from the leave dialog and 2 from the save dialog, while Leave
        // dispatches 12.
        val cancel = WizardEventDispatcher(dragState, if (type == ExitDialogState.EXIT_DIALOG) 1 else 2)
        if (type == ExitDialogState.EXIT_DIALOG) {
            ChoiceSheet(
                stringResource(R.string.exit_dialog_title), stringResource(R.string.cancel) to cancel,
                stringResource(R.string.exit_dialog_leave) to WizardEventDispatcher(dragState, 12), onDismiss = { cancel() }, dialog = true,
            )
        } else {
            AlertDialog(
                onDismissRequest = { cancel() },
                confirmButton = { ComposeHelpers.ActionButtonRow(Modifier, cancel, CallbackAction(onSave, 0), composer, 0) },
                title = { Text(stringResource(R.string.save_dialog_title)) },
            )
        }
    }

    /** A sheet of [width] x [height] while [state] holds true: OK runs [onEvent] when [enabled]; dismissing tells [onBack] 0. */
    @JvmStatic
    fun showSheet(enabled: Boolean, width: Int, height: Int, state: State<*>, onEvent: Callback, onBack: IndexCallback?, composer: Composer, changed: Int) {
        // Any value other than exactly true, null included, draws nothing.
        if (state.value != true) return
        // With enabled false the OK button still shows but does nothing when tapped.
        ChoiceSheet(
            null, stringResource(R.string.ok) to { if (enabled) onEvent() }, onDismiss = { onBack?.invoke(0) },
            modifier = Modifier.size(width.dp, height.dp),
        )
    }
}

/**
 * The app's choices: a [title] and a [text], where given, over a button for each of [choices]. As a [dialog] they show
 * in an AlertDialog, with [onDismiss] in a bottom sheet, else in a column; back runs [onDismiss].
 */
fun ChoiceSheet(
    title: String?, vararg choices: Pair<String, () -> Any?>, text: String? = null, onDismiss: (() -> Unit)? = null,
    dialog: Boolean = false, modifier: Modifier = Modifier,
) {
    // Each button calls its own choice's lambda and discards the result.
    val buttons = { for ((label, onClick) in choices) Button(onClick = { onClick() }) { Text(label) } }
    val content: ColumnScope.() -> Unit = {
        title?.let { Text(it) }
        text?.let { Text(it) }
        buttons()
    }
    when {
        // dialog takes priority over onDismiss; without onDismiss, the dialog's dismiss requests
        // do nothing.
        dialog -> AlertDialog(
            onDismiss ?: {}, buttons, modifier, title = title?.let { { Text(it) } }, text = text?.let { { Text(it) } },
        )
        // When dialog is false, passing a dismiss callback is what turns the column into a bottom
        // sheet.
        onDismiss != null -> ModalBottomSheet(onDismiss, modifier, content)
        else -> Column(modifier, content)
    }
}
