// Stand-in for Compose's Dp equality and text (androidx.compose.ui.unit.Dp), under the readable name unit.DimensionValues.
package unit;

public final class DimensionValues {
    private DimensionValues() {}

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
