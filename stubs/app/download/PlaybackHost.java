// Stand-in for ExoPlayer DownloadManager.Task (download state: progress, content length, internal handler).
package app.download;

public class PlaybackHost {
    public State state;

    public static class Progress {
        public long downloaded;
        public float percent;
    }

    public static class State {
        public final Progress progress = new Progress();
        public long length = -1;
        public android.os.Handler handler;
    }
}
