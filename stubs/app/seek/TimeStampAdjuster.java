// Stand-in for ExoPlayer FlacStreamMetadata (sample rate, total samples).
package app.seek;

public class TimeStampAdjuster {
    public final int sampleRate;
    public final long totalSamples;

    public TimeStampAdjuster(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
