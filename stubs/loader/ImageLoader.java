// Stand-in for three SDK holders under one name: SuperAwesome's file downloader (target activity, count timeout), media3 EventDispatcher (count window, target period), ViewDetector (count ticks, target runnable, attachment handler).
package loader;

import callback.LoadCallback;

import java.net.URL;
import java.util.concurrent.Executor;

public final class ImageLoader {
    public Object target;
    public int count;
    public Object attachment;

    public ImageLoader(Object target, int count, Object attachment) {
        this.target = target;
        this.count = count;
        this.attachment = attachment;
    }

    public static void notifyResult(LoadCallback listener, boolean success, String key, String fileName) {
        if (listener != null) {
            listener.onResult(success, key, fileName);
        }
    }

    public static void download(android.app.Activity activity, String url, String fileName, int timeout, Executor executor, LoadCallback listener) throws java.net.MalformedURLException {
        load.AdLoadTask task = new load.AdLoadTask(0, false);
        task.key = url;
        task.value = fileName;
        task.source = new URL(url);
        executor.execute(new adapter.dispatch.CallbackRunnable(new ImageLoader(activity, timeout, null), task, listener, 6));
    }
}
