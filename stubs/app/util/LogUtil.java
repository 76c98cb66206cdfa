// Stand-in for ExoPlayer 2 Log.
package app.util;

public final class LogUtil {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
