package app.dialog

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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
    fun show(type: ExitDialogState, dragState: DragState, onSave: Callback, onIndex: IndexCallback?, composer: K.p_2, changed: Int) {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("Dialog", Modifier, {
            if (type == ExitDialogState.EXIT_DIALOG) {
                composer.emit("Text", Modifier) { text = context.getString(R.string.exit_dialog_title) }
                button(context.getString(R.string.cancel), WizardEventDispatcher(dragState, 1), composer)
                button(context.getString(R.string.exit_dialog_leave), WizardEventDispatcher(dragState, 12), composer)
            } else {
                composer.emit("Text", Modifier) { text = context.getString(R.string.save_dialog_title) }
                ComposeHelpers.ActionButtonRow(X.m.a, WizardEventDispatcher(dragState, 2), CallbackAction(onSave, 0), composer, 0)
            }
        })
    }

    /** A sheet of [width] x [height] while [state] holds true: OK runs [onEvent] when [enabled]; dismissing tells [onBack] 0. */
    @JvmStatic
    fun showSheet(enabled: Boolean, width: Int, height: Int, state: K.Y_2, onEvent: Callback, onBack: IndexCallback?, composer: K.p_2, changed: Int) {
        if (state.value != true) return
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("BottomSheet", standin.compose.Modifiers.with(Modifier, standin.compose.PlainElement("size", width, height)), {
            composer.emit("Button", Modifier) {
                text = context.getString(R.string.ok)
                onClick = { if (enabled) onEvent() }
            }
        }) { data = { onBack?.invoke(0) } }
    }

    private fun button(label: String, onClick: X5.a_2, composer: K.p_2) {
        composer.emit("Button", Modifier) { text = label; this.onClick = { onClick.invoke() } }
    }
}
