/*
 * A no-argument callback usable from Java and Kotlin that swaps two shared Boolean states.
 */
package toggles;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Closes the draw-mode sheet (second) and opens the continue sheet (first). Both kinds do the same.
 */
public final class StateToggle implements Function0<Object> {
    public final MutableState<Boolean> first;
    public final MutableState<Boolean> second;
    public final int kind;

    public StateToggle(MutableState<Boolean> first, MutableState<Boolean> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The draw-mode flag is cleared before the continue flag is set, so after the call only
        // the first is true.
        second.setValue(Boolean.FALSE);
        first.setValue(Boolean.TRUE);
        // Function0 needs an Object result, so Kotlin's Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
