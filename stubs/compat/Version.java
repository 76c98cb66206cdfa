// Stand-in for media3 Util.SDK_INT.
package compat;

public final class Version {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
