/*
 * Stateless editor action with a single INSTANCE. Every Up equals every other and returns one
 * fixed hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class Up extends ComposeHelpers {
    public static final Up INSTANCE = new Up();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Up;
    }

    @Override
    public final int hashCode() {
        return -1716660004;
    }

    @Override
    public final String toString() {
        return "Up";
    }
}
