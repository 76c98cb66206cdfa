/*
 * A singleton marker action: equals accepts any PerformUndo, and hashCode is a fixed constant so
 * equal instances hash alike. toString returns the bare name.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class PerformUndo extends ComposeHelpers {
    /**
     * One shared instance suffices; equality is by type alone and the hash never changes.
     */
    public static final PerformUndo INSTANCE = new PerformUndo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PerformUndo;
    }

    @Override
    public final int hashCode() {
        return -1701163170;
    }

    @Override
    public final String toString() {
        return "PerformUndo";
    }
}
