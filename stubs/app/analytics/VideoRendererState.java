// Stand-in for media3 MediaMetricsListener's video totals.
package app.analytics;

public class VideoRendererState {
    public app.media.MediaFault lastFault;
    public int droppedFrames;
    public int skippedFrames;
}
