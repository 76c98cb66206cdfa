/*
 * Stateless editor action with one shared INSTANCE. Any ZoomInAnimFinish equals any other, and all
 * share the same constant hash code.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class ZoomInAnimFinish extends ComposeHelpers {
    public static final ZoomInAnimFinish INSTANCE = new ZoomInAnimFinish();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ZoomInAnimFinish;
    }

    @Override
    public final int hashCode() {
        return 316719357;
    }

    @Override
    public final String toString() {
        return "ZoomInAnimFinish";
    }
}
