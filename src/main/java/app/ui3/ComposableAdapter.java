/*
 * Composable lambda that captures a sheet's settings and renders the sheet through
 * DialogHost.showSheet when Compose calls it with a Composer and a changed mask. Every kind takes
 * the same path. The captured values go through unchanged, and only the stored changed value, not
 * the caller's, decides the flags passed on.
 */
package app.ui3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.dialog.DialogHost;
import app.nav.Callback;
import app.nav.IndexCallback;

public final class ComposableAdapter implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final IndexCallback onBack;
    /**
     * Picks a switch branch; both branches do the same work, so any int gives the same result.
     */
    public final int kind;
    /**
     * Changed-flags mask for showSheet, fixed at construction and reused on every call.
     */
    public final int changed;
    public final Callback onEvent;
    public final int width;
    public final boolean enabled;
    public final int height;
    public final State state;

    public ComposableAdapter(boolean enabled, int width, int height, State booleanState, Callback callback, IndexCallback indexCallback, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.state = booleanState;
        this.onEvent = callback;
        this.onBack = indexCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                // composerArg must be a Composer and changedArg a Number, or these casts throw
                // ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changed is ORed with 1 and passed through updateChangedFlags. The second invoke argument is
                // unboxed but never used.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Callback event = this.onEvent;
                IndexCallback back = this.onBack;
                // The arguments keep constructor order, with the current Composer inserted before
                // the recomputed flags.
                DialogHost.showSheet(this.enabled, this.width, this.height, this.state, event, back, composer, updated);
                return kotlin.Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int defaultUpdated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Callback defaultEvent = this.onEvent;
                IndexCallback defaultBack = this.onBack;
                DialogHost.showSheet(this.enabled, this.width, this.height, this.state, defaultEvent, defaultBack, defaultComposer, defaultUpdated);
                return kotlin.Unit.INSTANCE;
        }
    }
}
