// Stand-in for ExoPlayer Util.constrainValue.
package app.util;

public final class MathUtil {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
