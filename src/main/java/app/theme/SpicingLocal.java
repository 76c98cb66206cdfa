package app.theme;

import app.nav.ProviderFactory;
import state.CompositionScope;
import state.LocalValue;
import state.SnapshotPolicies;

public abstract class SpicingLocal {
    // ambient value holding the active Spicing
    public static final LocalValue LocalSpicing = new LocalValue(SnapshotPolicies.DEFAULT, new ProviderFactory(8));

    /**
     * The cast throws ClassCastException if the provided value is not a Spicing.
     */
    public static final Spicing currentSpicing(CompositionScope composer) {
        return (Spicing) composer.read(LocalSpicing);
    }
}
