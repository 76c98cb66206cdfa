/*
 * Composable lambda that renders ComposeHelpers.ClickableButton from values captured at
 * construction and passes on the current Composer.
 */
package app.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.util.ComposeHelpers;
import androidx.compose.ui.Modifier;

public final class WizardStepComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0<Object> onClick;
    /**
     * Base changed mask for the button call; it is separate from the changed field, which goes to
     * ClickableButton as an ordinary argument.
     */
    public final int flags;
    public final Modifier state;
    /**
     * Passed through unchanged as the second argument to ClickableButton.
     */
    public final long seed;
    public final int changed;
    public final boolean enabled;

    public WizardStepComposable(Modifier modifier, long seed, int changed, kotlin.jvm.functions.Function0<Object> onClick, boolean enabled, int flags) {
        this.state = modifier;
        this.seed = seed;
        this.changed = changed;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags. The incoming second
        // argument is only unboxed and does not reach the call.
        int updated = this.flags | 1;
        kotlin.jvm.functions.Function0<Object> click = this.onClick;
        boolean isEnabled = this.enabled;
        // The arguments go in this order: the Modifier, seed and changed field, then the click
        // handler and enabled flag, then the Composer, and last the recomputed flags.
        ComposeHelpers.ClickableButton(this.state, this.seed, this.changed, click, isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(updated));
        return kotlin.Unit.INSTANCE;
    }
}
