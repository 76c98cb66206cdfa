// Stand-in for ExoPlayer 2 Util.SDK_INT.
package util;

public final class MathUtil {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
