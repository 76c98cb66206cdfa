// Stand-in for ExoPlayer 2 MediaMetricsListener's totals.
package app.stats;

public class AudioRendererState {
    public app.player.PlaybackFault lastFault;
    public int droppedFrames;
    public int skippedFrames;
    public int lastLoadType;
}
