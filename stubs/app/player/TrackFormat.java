// Stand-in for ExoPlayer 2 Format (sampleMimeType).
package app.player;

public class TrackFormat {
    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
