// Stand-in for the helper of SuperAwesome's enums once turned into ints (1-based values, 0 is null): values and ordinal.
package app.animation;

public final class AnimationHelper {
    public static int[] create(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
