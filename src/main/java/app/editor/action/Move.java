/*
 * Editor action carrying a position packed into a long. Equality, hash and text form delegate to
 * d0.c_2 helpers, so two Moves with the same position compare equal.
 */
package app.editor.action;

import app.strings.HashCombiner;
import app.ui.util.ComposeHelpers;

public final class Move extends ComposeHelpers {
    public final long position;

    public Move(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Move)) return false;
        return d0.c_2.c(this.position, ((Move) other).position);
    }

    @Override
    public final int hashCode() {
        return d0.c_2.g(this.position);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Move(position=", d0.c_2.l(this.position), ")");
    }
}
