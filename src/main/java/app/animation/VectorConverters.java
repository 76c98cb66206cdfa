/*
 * Shared converters for float, float pair, offset, size, rectangle, integer offset, integer size,
 * color and insets values, each pairing a to-vector and a from-vector function from
 * VectorConverterDefs. All nine are built in the static initializer. That initializer runs on the
 * first access to any of these fields, so every converter exists before any reader sees it.
 */
package app.animation;

public abstract class VectorConverters {
    public static final TwoWayConverter floatConverter;

    public static final TwoWayConverter floatPairConverter;

    public static final TwoWayConverter offsetConverter;

    public static final TwoWayConverter sizeConverter;

    public static final TwoWayConverter rectConverter;

    public static final TwoWayConverter colorConverter;
    public static final TwoWayConverter insetsConverter;
    public static final TwoWayConverter intOffsetConverter;
    public static final TwoWayConverter intSizeConverter;

    static {
        // Each converter is given its to-vector function first, matching the order of the
        // TwoWayConverter constructor parameters.
        floatConverter = new TwoWayConverter(VectorConverterDefs.floatToVector, VectorConverterDefs.floatFromVector);
        floatPairConverter = new TwoWayConverter(VectorConverterDefs.floatPairToVector, VectorConverterDefs.floatPairFromVector);
        offsetConverter = new TwoWayConverter(VectorConverterDefs.offsetToVector, VectorConverterDefs.offsetFromVector);
        sizeConverter = new TwoWayConverter(VectorConverterDefs.sizeToVector, VectorConverterDefs.sizeFromVector);
        rectConverter = new TwoWayConverter(VectorConverterDefs.rectToVector, VectorConverterDefs.rectFromVector);
        intOffsetConverter = new TwoWayConverter(VectorConverterDefs.intOffsetToVector, VectorConverterDefs.intOffsetFromVector);
        intSizeConverter = new TwoWayConverter(VectorConverterDefs.intSizeToVector, VectorConverterDefs.intSizeFromVector);
        colorConverter = new TwoWayConverter(VectorConverterDefs.colorToVector, VectorConverterDefs.colorFromVector);
        insetsConverter = new TwoWayConverter(VectorConverterDefs.insetsToVector, VectorConverterDefs.insetsFromVector);
    }
}
