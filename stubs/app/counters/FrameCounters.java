// Stand-in for ExoPlayer DecoderCounters (dropped and skipped frames).
package app.counters;

public class FrameCounters {
    public int droppedFrames;
    public int skippedFrames;
}
