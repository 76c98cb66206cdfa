/*
 * Shared cubic Bézier easing curves, each built once at class load from four control-point
 * coordinates, plus a static tokenSource field.
 */
package app.animation;

public abstract class Easings {
    public static final CubicBezierEasing FastOutLinearIn = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final CubicBezierEasing FastOutSlowIn = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing LinearOutSlowIn = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final com.unity3d.services.ads.token.a_2 tokenSource = new com.unity3d.services.ads.token.a_2(19);
}
