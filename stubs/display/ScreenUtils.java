// Stand-in for SuperAwesome's screen-size helper.
package display;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    public static geometry.ScreenSize getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new geometry.ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
