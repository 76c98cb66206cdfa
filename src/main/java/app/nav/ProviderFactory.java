/*
 * Supplies default values on demand: each instance keeps a fixed index, and every invoke call
 * builds a new value for that index. Mutable states, a timestamp, Unit and theme objects are among
 * the values, so several default providers can share this one class.
 */
package app.nav;

import androidx.compose.runtime.SnapshotStateKt;
import app.theme.DefaultPalette;
import app.theme.DefaultShapes;
import app.theme.DefaultTypography;
import app.theme.SizingSmall;
import app.theme.SpicingSmall;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


/**
 * One class serves several default providers, with index choosing the value that invoke creates.
 * Any index above 7 yields SpicingSmall.
 */
public final class ProviderFactory implements Function0<Object> {
    /**
     * Fixed at construction; invoke switches on it each time it runs.
     */
    public final int index;

    public ProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Each call makes a new state set to false with structural equality, so no two
                // callers share one state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // Read when invoke runs, not at construction, and returned as a boxed Long of
                // milliseconds.
                return System.currentTimeMillis();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new DefaultPalette();
            case 5:
                return new DefaultTypography();
            case 6:
                return new DefaultShapes();
            case 7:
                return new SizingSmall();
            // Negative indexes land here too, not only those above 7.
            default:
                return new SpicingSmall();
        }
    }
}
