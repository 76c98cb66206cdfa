// Stand-in for SuperAwesome's helper of its int-valued enums (1-based values): the index of a value.
package states;

public final class StateNames {
    public static int indexOf(int value) {
        return app.animation.AnimationHelper.ordinal(value);
    }
}
