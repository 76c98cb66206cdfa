/*
 * Stateless editor action with a single shared INSTANCE. Every ShowBrushWidthChange compares equal
 * to every other and returns one constant hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class ShowBrushWidthChange extends ComposeHelpers {
    public static final ShowBrushWidthChange INSTANCE = new ShowBrushWidthChange();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowBrushWidthChange;
    }

    @Override
    public final int hashCode() {
        return -804713830;
    }

    @Override
    public final String toString() {
        return "ShowBrushWidthChange";
    }
}
