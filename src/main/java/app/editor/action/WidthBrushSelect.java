/*
 * Editor action carrying a brush width as a float. Equality uses Float.compare, so NaN equals NaN
 * and 0.0 differs from −0.0, which matches the floatToIntBits hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class WidthBrushSelect extends ComposeHelpers {
    public final float widthBrush;

    public WidthBrushSelect(float widthBrush) {
        this.widthBrush = widthBrush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidthBrushSelect)) return false;
        return Float.compare(this.widthBrush, ((WidthBrushSelect) other).widthBrush) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.widthBrush);
    }

    @Override
    public final String toString() {
        return "WidthBrushSelect(widthBrush=" + this.widthBrush + ")";
    }
}
