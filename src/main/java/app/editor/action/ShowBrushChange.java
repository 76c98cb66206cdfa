/*
 * Stateless editor action with a single shared INSTANCE. Any ShowBrushChange equals any other, and
 * all return the same constant hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class ShowBrushChange extends ComposeHelpers {
    public static final ShowBrushChange INSTANCE = new ShowBrushChange();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowBrushChange;
    }

    @Override
    public final int hashCode() {
        return 1321559980;
    }

    @Override
    public final String toString() {
        return "ShowBrushChange";
    }
}
