/*
 * Editor action carrying an ExitDialogState. Two instances are equal only when they hold the very
 * same state object (==), and the hash comes from that object's hashCode, so equal actions hash
 * alike. hashCode dereferences the state, so it needs a non-null state.
 */
package app.editor.action;

import app.editor.state.ExitDialogState;
import app.ui.util.ComposeHelpers;

public final class ShowExitDialog extends ComposeHelpers {
    public final ExitDialogState exitDialogState;

    public ShowExitDialog(ExitDialogState exitDialogState) {
        this.exitDialogState = exitDialogState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowExitDialog)) return false;
        return this.exitDialogState == ((ShowExitDialog) other).exitDialogState;
    }

    @Override
    public final int hashCode() {
        return this.exitDialogState.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowExitDialog(exitDialogState=" + this.exitDialogState + ")";
    }
}
