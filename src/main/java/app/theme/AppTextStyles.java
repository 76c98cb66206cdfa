/*
 * Holds one shared type scale built from a single text appearance with a 16-unit size, normal
 * weight and the default font family.
 */
package app.theme;

import design.TypeScale;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import measure.TextUnits;

import typography.TextAppearance;

public abstract class AppTextStyles {
    public static final TypeScale defaultTextStyle = new TypeScale(
            new TextAppearance(0,
                    TextUnits.of(16),
                    FontWeight.Companion.getNormal(),
                    FontFamily.Companion.getDefault(),
                    0,
                    null,
                    0,
                    16777177)
            , 31743);
}
