/*
 * Editor action carrying a position packed into a long. Equality, hash and text form all delegate
 * to helpers in d0.c_2 on that long, so two Downs with the same position compare equal.
 */
package app.editor.action;

import app.strings.HashCombiner;
import app.ui.util.ComposeHelpers;

public final class Down extends ComposeHelpers {
    public final long position;

    public Down(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Down)) return false;
        return d0.c_2.c(this.position, ((Down) other).position);
    }

    @Override
    public final int hashCode() {
        return d0.c_2.g(this.position);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Down(position=", d0.c_2.l(this.position), ")");
    }
}
