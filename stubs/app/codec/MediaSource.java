// Stand-in for media3 MediaCodecInfo (mime type, supported formats).
package app.codec;

import java.util.Arrays;
import java.util.List;

public class MediaSource {
    public final String mimeType;
    public final List<String> supported;

    public MediaSource(String mimeType, String... supported) {
        this.mimeType = mimeType;
        this.supported = Arrays.asList(supported);
    }

    public boolean supports(androidx.media3.common.Format format, boolean checkPerformance) {
        // Only the sample MIME type is compared and checkPerformance is ignored; media3's
        // MediaCodecInfo also checks codec profile, level and video size.
        return supported.contains(format.sampleMimeType);
    }
}
