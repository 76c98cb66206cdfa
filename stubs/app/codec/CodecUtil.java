// Stand-in for media3 MediaCodecUtil.getAlternativeCodecMimeType (Dolby Vision falls back to its base codec).
package app.codec;

public final class CodecUtil {
    public static String getAlternativeMimeType(androidx.media3.common.b_2 format) {
        return "video/dolby-vision".equals(format.l) ? "video/hevc" : null;
    }
}
