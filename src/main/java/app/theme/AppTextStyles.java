package app.theme;

import design.TypeScale;

import font.Families;
import font.Weight;

import measure.TextUnits;

import typography.TextAppearance;

public abstract class AppTextStyles {
    /**
     * Shared default type scale with body weight, the base family and size 16 in text units.
     */
    public static final TypeScale defaultTextStyle = new TypeScale(
            new TextAppearance(0,
                    TextUnits.of(16),
                    Weight.BODY,
                    Families.BASE,
                    0,
                    null,
                    0,
                    16777177)
            , 31743);
}
