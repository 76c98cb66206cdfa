/*
 * Editor action carrying a selected brush as an int. Equality and the hash use only that int, so
 * two selections of the same brush compare equal, and toString renders as BrushSelect(brush=N).
 */
package app.editor.action;

import app.text.TextUtils;
import app.ui.util.ComposeHelpers;

public final class BrushSelect extends ComposeHelpers {
    public final int brush;

    public BrushSelect(int brush) {
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrushSelect)) return false;
        return this.brush == ((BrushSelect) other).brush;
    }

    @Override
    public final int hashCode() {
        return this.brush;
    }

    @Override
    public final String toString() {
        return TextUtils.appendValue(new StringBuilder("BrushSelect(brush="), this.brush, ")");
    }
}
