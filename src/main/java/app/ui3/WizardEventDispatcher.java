/*
 * Maps a fixed kind code to one editor action on a DragState, so each UI callback can be a single
 * Function0 built with a different kind. Most kinds dispatch an action object, while two call
 * finish on the DragState instead. Several kinds share an outcome, so changing the action for one
 * of them leaves its twin unchanged.
 */
package app.ui3;

import app.editor.state.ExitDialogState;
import app.editor.action.DismissBlackout;
import app.editor.action.DismissExitDialog;
import app.editor.action.PerformNextPath;
import app.editor.action.PerformRedo;
import app.editor.action.PerformUndo;
import app.editor.action.ShowBrushChange;
import app.editor.action.ShowBrushWidthChange;
import app.editor.action.ShowColorPalette;
import app.editor.action.ShowExitDialog;
import app.editor.action.TrimAnimFinish;
import app.editor.action.Up;
import app.editor.action.ZoomInAnimFinish;

public final class WizardEventDispatcher implements kotlin.jvm.functions.Function0<Object> {

    public final DragState dispatcher;
    /**
     * Codes 0 to 16 each have their own case; any other value, negative or above 16, falls to the
     * default and dispatches ZoomInAnimFinish.
     */
    public final int kind;

    public WizardEventDispatcher(DragState dragState, int kind) {
        this.kind = kind;
        this.dispatcher = dragState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 9 both open the exit dialog in its EXIT_DIALOG state; kind 10 uses
                // SAVE_DIALOG instead.
                this.dispatcher.dispatch(new ShowExitDialog(ExitDialogState.EXIT_DIALOG));
                return kotlin.Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 both dismiss the exit dialog.
                this.dispatcher.dispatch(DismissExitDialog.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.dispatcher.dispatch(DismissExitDialog.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.dispatcher.dispatch(PerformUndo.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.dispatcher.dispatch(PerformRedo.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.dispatcher.dispatch(ShowColorPalette.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.dispatcher.dispatch(ShowBrushChange.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.dispatcher.dispatch(ShowBrushWidthChange.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.dispatcher.dispatch(DismissBlackout.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.dispatcher.dispatch(new ShowExitDialog(ExitDialogState.EXIT_DIALOG));
                return kotlin.Unit.INSTANCE;
            case 10:
                this.dispatcher.dispatch(new ShowExitDialog(ExitDialogState.SAVE_DIALOG));
                return kotlin.Unit.INSTANCE;
            case 11:
                // Kinds 11 and 14 both dispatch Up, and kinds 12 and 15 both call finish directly
                // instead of going through dispatch.
                this.dispatcher.dispatch(Up.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.dispatcher.finish();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.dispatcher.dispatch(TrimAnimFinish.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.dispatcher.dispatch(Up.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.dispatcher.finish();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.dispatcher.dispatch(PerformNextPath.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                this.dispatcher.dispatch(ZoomInAnimFinish.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
