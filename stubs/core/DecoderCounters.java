// Stand-in for ExoPlayer DecoderCounters: nothing here reads its counts.
package core;

public class DecoderCounters {
}
