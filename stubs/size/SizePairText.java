// Stand-in for Compose's DpSize.toString, under the readable name size.SizePairText.
package size;

import unit.DimensionValues;

public final class SizePairText {
    private SizePairText() {}

    /**
     * Has no case for the unspecified size, which Compose's DpSize prints as DpSize.Unspecified.
     */
    public static String format(long size) {
        return DimensionValues.format(SizePairs.width(size)) + " x " + DimensionValues.format(SizePairs.height(size));
    }
}
