// Stand-in for a FLAC seek-map time-to-sample function.
package app.seek;

public interface TimeConverter {
    long clampTimeUs(long timeUs);
}
