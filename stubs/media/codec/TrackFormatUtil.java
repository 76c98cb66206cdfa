// Stand-in for ExoPlayer 2 MediaCodecUtil.getAlternativeCodecMimeType (Dolby Vision falls back to its base codec).
package media.codec;

public final class TrackFormatUtil {
    public static String getAlternativeMimeType(app.player.TrackFormat format) {
        // Always hevc, whatever the Dolby Vision codec profile.
        return "video/dolby-vision".equals(format.mimeType) ? "video/hevc" : null;
    }
}
