/*
 * Stateless editor action with one shared INSTANCE. Any TrimAnimFinish equals any other, and all
 * return the same constant hash.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class TrimAnimFinish extends ComposeHelpers {
    public static final TrimAnimFinish INSTANCE = new TrimAnimFinish();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof TrimAnimFinish;
    }

    @Override
    public final int hashCode() {
        return -410572665;
    }

    @Override
    public final String toString() {
        return "TrimAnimFinish";
    }
}
