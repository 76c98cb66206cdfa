// Stand-in for ExoPlayer 2 MediaCodecInfo (mime type, supported formats).
package media.codec;

import java.util.Arrays;
import java.util.List;

public class TrackSource {
    public final String mimeType;
    public final List<String> supported;

    public TrackSource(String mimeType, String... supported) {
        this.mimeType = mimeType;
        this.supported = Arrays.asList(supported);
    }

    public boolean supports(app.player.TrackFormat format, boolean checkPerformance) {
        // Checks the mime type only; checkPerformance, profiles and sizes are ignored.
        return supported.contains(format.mimeType);
    }
}
