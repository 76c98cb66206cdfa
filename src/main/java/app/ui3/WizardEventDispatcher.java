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

/**
 * Maps kind to exactly one dispatch or finish call on dispatcher.
 */
public final class WizardEventDispatcher implements X5.a_2 {

    public final DragState dispatcher;
    public final int kind;

    public WizardEventDispatcher(DragState dragState, int kind) {
        this.kind = kind;
        this.dispatcher = dragState;
    }

    @Override
    public final Object invoke() {
        // Some kinds share an action: 0 and 9 show EXIT_DIALOG, 1 and 2 dismiss it, 11 and 14 send
        // Up, and 12 and 15 call finish. A negative kind or one of 17 and above falls through to
        // ZoomInAnimFinish.
        switch (kind) {
            case 0:
                this.dispatcher.dispatch(new ShowExitDialog(ExitDialogState.EXIT_DIALOG));
                return K5.C_2.a;
            case 1:
                this.dispatcher.dispatch(DismissExitDialog.INSTANCE);
                return K5.C_2.a;
            case 2:
                this.dispatcher.dispatch(DismissExitDialog.INSTANCE);
                return K5.C_2.a;
            case 3:
                this.dispatcher.dispatch(PerformUndo.INSTANCE);
                return K5.C_2.a;
            case 4:
                this.dispatcher.dispatch(PerformRedo.INSTANCE);
                return K5.C_2.a;
            case 5:
                this.dispatcher.dispatch(ShowColorPalette.INSTANCE);
                return K5.C_2.a;
            case 6:
                this.dispatcher.dispatch(ShowBrushChange.INSTANCE);
                return K5.C_2.a;
            case 7:
                this.dispatcher.dispatch(ShowBrushWidthChange.INSTANCE);
                return K5.C_2.a;
            case 8:
                this.dispatcher.dispatch(DismissBlackout.INSTANCE);
                return K5.C_2.a;
            case 9:
                this.dispatcher.dispatch(new ShowExitDialog(ExitDialogState.EXIT_DIALOG));
                return K5.C_2.a;
            case 10:
                // Kind 10 reuses ShowExitDialog and only changes the type to SAVE_DIALOG.
                this.dispatcher.dispatch(new ShowExitDialog(ExitDialogState.SAVE_DIALOG));
                return K5.C_2.a;
            case 11:
                this.dispatcher.dispatch(Up.INSTANCE);
                return K5.C_2.a;
            case 12:
                // This kind calls finish directly rather than dispatching an action object.
                this.dispatcher.finish();
                return K5.C_2.a;
            case 13:
                this.dispatcher.dispatch(TrimAnimFinish.INSTANCE);
                return K5.C_2.a;
            case 14:
                this.dispatcher.dispatch(Up.INSTANCE);
                return K5.C_2.a;
            case 15:
                this.dispatcher.finish();
                return K5.C_2.a;
            case 16:
                this.dispatcher.dispatch(PerformNextPath.INSTANCE);
                return K5.C_2.a;
            default:
                this.dispatcher.dispatch(ZoomInAnimFinish.INSTANCE);
                return K5.C_2.a;
        }
    }
}
