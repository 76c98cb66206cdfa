/*
 * Decodes one block of ICY stream metadata into a single IcyInfo entry. The raw bytes are decoded
 * to text as UTF-8, or as Latin-1 when UTF-8 fails. The text is then scanned with metadataPattern
 * for key='value'; pairs, and only the stream title and stream URL are kept. The raw bytes are
 * attached in every case, so a block that neither charset can decode still yields an entry, with
 * no title or URL.
 */
package metadata.icy;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import decoder.BufferMetadataDecoder;

import input.InputMetadataBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.TextCharsets;

public final class IcyMetadataDecoder extends BufferMetadataDecoder {
    public static final Pattern metadataPattern;

    static {
        // With Pattern.DOTALL a value may span line breaks. The lazy groups end each
        // value at the first "';", so "StreamTitle='A';StreamUrl='u';" yields two pairs.
        metadataPattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
    }

    public final CharsetDecoder utf8Decoder;
    public final CharsetDecoder latin1Decoder;

    public IcyMetadataDecoder() {
        utf8Decoder = TextCharsets.utf8.newDecoder();
        latin1Decoder = TextCharsets.latin1.newDecoder();
    }

    @Override
    public final Metadata decode(InputMetadataBuffer inputBuffer, ByteBuffer buffer) {
        String metadata;
        // Try UTF-8 first and fall back to Latin-1; both decoders and the buffer are reset after each attempt.
        try {
            try {
                metadata = utf8Decoder.decode(buffer).toString();
            } finally {
                utf8Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        } catch (CharacterCodingException e) {
            try {
                metadata = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                metadata = null;
            } finally {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        }

        // Both decode attempts rewind the buffer, so this copies the bytes from index 0 up to the
        // limit, whichever charset succeeded.
        byte[] data = new byte[buffer.limit()];
        buffer.get(data);
        if (metadata == null) {
            Metadata.Entry[] entries = new Metadata.Entry[1];
            entries[0] = new IcyInfo(data, null, null);
            return new Metadata(entries);
        }

        Matcher matcher = metadataPattern.matcher(metadata);
        String url = null;
        String title = null;
        int i = 0;
        // find(i) resumes the search where the previous match ended, so pairs are read in order.
        // For a repeated key the later value wins: StreamTitle='A';StreamTitle='B'; gives title B.
        // Keys that normalize to anything other than the two names are skipped.
        while (matcher.find(i)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String normalizedKey = BufferMetadataDecoder.normalizeKey(key);

                if (!normalizedKey.equals("streamurl")) {
                    if (normalizedKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
            }
            i = matcher.end();
        }
        Metadata.Entry[] entries = new Metadata.Entry[1];
        entries[0] = new IcyInfo(data, title, url);
        return new Metadata(entries);
    }
}
