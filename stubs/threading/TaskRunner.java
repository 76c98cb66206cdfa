// Stand-in for Unity's Utils.runOnUiThread.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunner {
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
