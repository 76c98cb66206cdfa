// Stand-in for ExoPlayer DecoderCounters.
package core;

public class DecoderCounters {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
}
