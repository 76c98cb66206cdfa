/*
 * Stateless editor action exposed as a single INSTANCE. Every DismissExitDialog compares equal to
 * every other and returns one constant hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class DismissExitDialog extends ComposeHelpers {
    public static final DismissExitDialog INSTANCE = new DismissExitDialog();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DismissExitDialog;
    }

    @Override
    public final int hashCode() {
        return -1227847217;
    }

    @Override
    public final String toString() {
        return "DismissExitDialog";
    }
}
