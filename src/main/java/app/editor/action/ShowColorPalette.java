/*
 * Stateless editor action shared through INSTANCE. Any two ShowColorPalette objects are equal, and
 * all of them share one fixed hash code.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class ShowColorPalette extends ComposeHelpers {
    public static final ShowColorPalette INSTANCE = new ShowColorPalette();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowColorPalette;
    }

    @Override
    public final int hashCode() {
        return -1637459530;
    }

    @Override
    public final String toString() {
        return "ShowColorPalette";
    }
}
