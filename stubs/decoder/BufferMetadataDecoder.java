// Stand-in for ExoPlayer SimpleMetadataDecoder (decode the buffer's data) with Guava Ascii.toLowerCase as normalizeKey.
package decoder;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

public abstract class BufferMetadataDecoder {
    public final Metadata decode(input.InputMetadataBuffer inputBuffer) {
        // Skips ExoPlayer's checks for a non-null, zero-position, array-backed buffer.
        ByteBuffer buffer = inputBuffer.data;
        return decode(inputBuffer, buffer);
    }

    public abstract Metadata decode(input.InputMetadataBuffer inputBuffer, ByteBuffer buffer);

    public static String normalizeKey(String key) {
        StringBuilder lower = new StringBuilder(key.length());
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            lower.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return lower.toString();
    }
}
