/*
 * Stateless editor action with one shared INSTANCE. Any DismissBlackout equals any other, and all
 * return the same fixed hash code.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class DismissBlackout extends ComposeHelpers {
    public static final DismissBlackout INSTANCE = new DismissBlackout();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DismissBlackout;
    }

    @Override
    public final int hashCode() {
        return -118866184;
    }

    @Override
    public final String toString() {
        return "DismissBlackout";
    }
}
