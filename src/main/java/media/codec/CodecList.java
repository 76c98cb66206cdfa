/*
 * Abstracts codec listing: callers go through indexes 0 to getCodecCount() - 1, fetch each
 * MediaCodecInfo and ask about secure and format support for its capabilities.
 */
package media.codec;

import android.media.MediaCodecInfo;

public interface CodecList {
    int getCodecCount();
    MediaCodecInfo getCodecInfoAt(int index);
    boolean isSecureSupported(String name, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isFormatSupported(String format, String name, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isHardwareAccelerated();
}
