/*
 * Provides the widest of the three spacing scales, five fixed values rising from 9 to 170, as a
 * Spicing subclass. Every getter returns its field. The equals, hashCode and toString methods
 * cover all five fields.
 */
package app.theme;

import unit.DimensionValues;
import util.HashSupport;

public final class SpicingLarge extends Spicing {
    public final float extraSmall = 9;
    public final float small = 12;
    public final float medium = 25;
    public final float large = 40;
    public final float extraLarge = 170;

    @Override
    public float getExtraSmall() {
        return extraSmall;
    }

    @Override
    public float getSmall() {
        return small;
    }

    @Override
    public float getMedium() {
        return medium;
    }

    @Override
    public float getLarge() {
        return large;
    }

    @Override
    public float getExtraLarge() {
        return extraLarge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof check accepts only another SpicingLarge. Every
        // field is then compared through DimensionValues.same.
        if (!(other instanceof SpicingLarge)) return false;
        SpicingLarge o = (SpicingLarge) other;
        return DimensionValues.same(extraSmall, o.extraSmall)
                && DimensionValues.same(small, o.small)
                && DimensionValues.same(medium, o.medium)
                && DimensionValues.same(large, o.large)
                && DimensionValues.same(extraLarge, o.extraLarge);
    }

    @Override
    public int hashCode() {
        // extraSmall's bits times 31 seed the hash. small, medium and large are mixed in order
        // with 31. extraLarge's bits are added last without a multiply.
        int hash = Float.floatToIntBits(extraSmall) * 31;
        hash = HashSupport.mix(small, hash, 31);
        hash = HashSupport.mix(medium, hash, 31);
        hash = HashSupport.mix(large, hash, 31);
        return Float.floatToIntBits(extraLarge) + hash;
    }

    @Override
    public String toString() {
        // These locals shadow the fields, and each float is formatted by DimensionValues before
        // being joined into the string below.
        var extraSmall = DimensionValues.format(this.extraSmall);
        var small = DimensionValues.format(this.small);
        var medium = DimensionValues.format(this.medium);
        var large = DimensionValues.format(this.large);
        var extraLarge = DimensionValues.format(this.extraLarge);
        return "SpicingLarge(extraSmall=" + extraSmall + ", small=" + small +
                ", medium=" + medium + ", large=" + large +
                ", extraLarge=" + extraLarge + ")";
    }
}
