/*
 * Exposes the active Spicing to composables through a composition local with a structural equality
 * policy, and reads it back from the current Composer.
 */
package app.theme;

import androidx.compose.runtime.SnapshotStateKt;
import app.nav.ProviderFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpicingLocal {
    // ambient value holding the active Spicing
    public static final ProvidableCompositionLocal<Object> LocalSpicing = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ProviderFactory(8));

    /**
     * The local is typed as Object, so a provided value that is not a Spicing fails here with
     * ClassCastException.
     */
    public static final Spicing currentSpicing(Composer composer) {
        return (Spicing) composer.consume(LocalSpicing);
    }
}
