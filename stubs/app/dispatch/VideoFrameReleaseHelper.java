// Stand-in for ExoPlayer VideoFrameReleaseHelper (vsync duration and offset).
package app.dispatch;

public class VideoFrameReleaseHelper {
    public long frameIntervalNs;
    public long frameOffsetNs;
}
