/*
 * Supplies one fixed set of small layout sizes as a Sizing value object: a circle radius, a packed
 * pair for the next button, and six float sizes. Every getter returns its field unchanged. The
 * equals, hashCode and toString methods all cover the same eight fields, so they agree with each
 * other.
 */
package app.theme;

import size.SizePairText;
import size.SizePairs;
import unit.DimensionValues;
import util.HashSupport;

public final class SizingSmall implements Sizing {
    public final float radiusCircle = 4.0F;
    // two dimensions packed into a single long
    public final long nextButton = SizePairs.pack(115, 55);
    public final float heightDrawMenu = 50;
    public final float heightBanner = 60;
    public final float heightLazyRowColoring = 50;
    public final float heightButton = 50;
    public final float heightTopBar = 35;
    public final float helpingHand = 60;

    @Override
    public float getRadiusCircle() {
        return radiusCircle;
    }

    @Override
    public float getHelpingHand() {
        return helpingHand;
    }

    @Override
    public float getHeightTopBar() {
        return heightTopBar;
    }

    @Override
    public long getNextButton() {
        return nextButton;
    }

    @Override
    public float getHeightButton() {
        return heightButton;
    }

    @Override
    public float getHeightLazyRowColoring() {
        return heightLazyRowColoring;
    }

    @Override
    public float getHeightBanner() {
        return heightBanner;
    }

    @Override
    public float getHeightDrawMenu() {
        return heightDrawMenu;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizingSmall)) return false;
        SizingSmall o = (SizingSmall) other;
        // The radius is compared with Float.compare, which treats NaN as equal to NaN and -0.0 as
        // different from 0.0. That matches the floatToIntBits bits hashed below. The other six
        // floats use DimensionValues.same.
        return Float.compare(radiusCircle, o.radiusCircle) == 0
                && nextButton == o.nextButton
                && DimensionValues.same(heightDrawMenu, o.heightDrawMenu)
                && DimensionValues.same(heightBanner, o.heightBanner)
                && DimensionValues.same(heightLazyRowColoring, o.heightLazyRowColoring)
                && DimensionValues.same(heightButton, o.heightButton)
                && DimensionValues.same(heightTopBar, o.heightTopBar)
                && DimensionValues.same(helpingHand, o.helpingHand);
    }

    @Override
    public int hashCode() {
        // The hash starts from the radius bits times 31. The fields are then folded in the same
        // order equals checks them, each step using 31.
        int hash = Float.floatToIntBits(radiusCircle) * 31;
        // The long is folded to an int by XOR-ing its upper 32 bits into its lower 32 bits. It is
        // added to the running hash, and the result is multiplied by 31 before heightDrawMenu is
        // mixed in.
        hash = HashSupport.mix(heightDrawMenu, ((int) (nextButton ^ nextButton >>> 32) + hash) * 31, 31);
        hash = HashSupport.mix(heightBanner, hash, 31);
        hash = HashSupport.mix(heightLazyRowColoring, hash, 31);
        hash = HashSupport.mix(heightButton, hash, 31);
        hash = HashSupport.mix(heightTopBar, hash, 31);
        // The final field contributes its raw float bits by plain addition, with no trailing
        // multiply.
        return Float.floatToIntBits(helpingHand) + hash;
    }

    @Override
    public String toString() {
        // These locals shadow the fields they format, so the concatenation uses the formatted
        // text. radiusCircle is printed as a plain float.
        var s = SizePairText.format(nextButton);
        var heightDrawMenu = DimensionValues.format(this.heightDrawMenu);
        var heightBanner = DimensionValues.format(this.heightBanner);
        var heightLazyRowColoring = DimensionValues.format(this.heightLazyRowColoring);
        var heightButton = DimensionValues.format(this.heightButton);
        var heightTopBar = DimensionValues.format(this.heightTopBar);
        var helpingHand = DimensionValues.format(this.helpingHand);
        return "SizingSmall(radiusCircle=" + radiusCircle + ", nextButton=" + s +
                ", heightDrawMenu=" + heightDrawMenu + ", heightBanner=" + heightBanner +
                ", heightLazyRowColoring=" + heightLazyRowColoring + ", heightButton=" + heightButton +
                ", heightTopBar=" + heightTopBar + ", helpingHand=" + helpingHand + ")";
    }
}
