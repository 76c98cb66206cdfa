/*
 * Stateless editor action shared through INSTANCE. Any two PerformNextPath objects are equal, and
 * all of them share one constant hash code.
 */
package app.editor.action;

import app.ui.util.ComposeHelpers;

public final class PerformNextPath extends ComposeHelpers {
    public static final PerformNextPath INSTANCE = new PerformNextPath();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PerformNextPath;
    }

    @Override
    public final int hashCode() {
        return 658158488;
    }

    @Override
    public final String toString() {
        return "PerformNextPath";
    }
}
