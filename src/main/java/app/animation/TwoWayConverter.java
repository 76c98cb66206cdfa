/*
 * Pairs a function that turns values into vectors with one that turns vectors back; the
 * constructor takes the to-vector function first.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 convertFromVector;
    public final Function1 convertToVector;

    public TwoWayConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
