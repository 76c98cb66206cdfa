// Stand-in for an SDK background task: a download (key, value = file name, source URL) or a deferred load (value = the runnable started on the main looper, cancel stops it).
package load;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdLoadTask {
    public final int kind;
    public Object value;
    public Object key;
    public Object source;
    public boolean canceled;

    public AdLoadTask(int kind, Boolean flag) {
        this.kind = kind;
    }

    public void start(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!canceled) {
                ((Runnable) value).run();
            }
        });
    }

    public void cancel() {
        canceled = true;
    }
}
