/*
 * Editor action carrying a selected color packed into a long. Equality and the text form go
 * through helpers in e0.u_2, while the hash is the plain Long.hashCode of the packed value.
 */
package app.editor.action;

import app.strings.HashCombiner;
import app.ui.util.ComposeHelpers;

public final class ColorSelect extends ComposeHelpers {
    public final long color;

    public ColorSelect(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorSelect)) return false;
        return e0.u_2.d(this.color, ((ColorSelect) other).color);
    }

    @Override
    public final int hashCode() {
        int i = e0.u_2.k;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("ColorSelect(color=", e0.u_2.j(this.color), ")");
    }
}
