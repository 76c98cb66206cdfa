/*
 * Stateless editor action shared through INSTANCE. Every PerformRedo equals every other and
 * returns one fixed hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class PerformRedo extends ComposeHelpers {
    public static final PerformRedo INSTANCE = new PerformRedo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PerformRedo;
    }

    @Override
    public final int hashCode() {
        return -1701360674;
    }

    @Override
    public final String toString() {
        return "PerformRedo";
    }
}
