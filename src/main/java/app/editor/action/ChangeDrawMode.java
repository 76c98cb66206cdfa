/*
 * Editor action switching between eraser and drawing mode, compared only by its isEraser flag.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class ChangeDrawMode extends ComposeHelpers {
    public final boolean isEraser;

    public ChangeDrawMode(boolean isEraser) {
        this.isEraser = isEraser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeDrawMode)) return false;
        return this.isEraser == ((ChangeDrawMode) other).isEraser;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash
        // agrees with equals.
        return this.isEraser ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ChangeDrawMode(isEraser=" + this.isEraser + ")";
    }
}
