// Stand-in for Compose's DpSize packing (androidx.compose.ui.unit.DpSize), under the readable name size.SizePairs.
package size;

public final class SizePairs {
    private SizePairs() {}

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
