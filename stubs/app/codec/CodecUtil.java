// Stand-in for media3 MediaCodecUtil.getAlternativeCodecMimeType (Dolby Vision falls back to its base codec).
package app.codec;

public final class CodecUtil {
    public static String getAlternativeMimeType(androidx.media3.common.Format format) {
        // Every Dolby Vision format maps to HEVC here; media3 chooses HEVC, AVC or AV1 from the
        // codec profile, or null when it cannot tell.
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}
