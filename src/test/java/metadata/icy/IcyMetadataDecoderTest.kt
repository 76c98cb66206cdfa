/*
 * Feeds raw ICY bytes to IcyMetadataDecoder and checks the one IcyInfo returned. Title and URL
 * come from quoted key='value'; pairs, the raw bytes are kept exactly as given, Latin-1 is used
 * when the bytes are not valid UTF-8, keys match regardless of case, and a repeated key keeps its
 * last value.
 */
package metadata.icy

import com.google.android.exoplayer2.metadata.icy.IcyInfo
import input.InputMetadataBuffer
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IcyMetadataDecoderTest {
    private fun decode(bytes: ByteArray): IcyInfo {
        val input = InputMetadataBuffer()
        input.data = ByteBuffer.wrap(bytes)
        val metadata = IcyMetadataDecoder().decode(input)
        // Each block must decode to exactly one entry before the cast.
        assertEquals(1, metadata.length())
        return metadata.get(0) as IcyInfo
    }

    @Test
    fun utf8BlockGivesTitleAndUrl() {
        val bytes = "StreamTitle='Über – Song';StreamUrl='http://radio/now';".toByteArray(Charsets.UTF_8)
        val info = decode(bytes)
        assertEquals("Über – Song", info.title)
        assertEquals("http://radio/now", info.url)
        assertArrayEquals(bytes, info.rawMetadata)
    }

    @Test
    fun blockThatIsNotUtf8IsReadAsLatin1() {
        // In Latin-1 the é is the single byte 0xE9, which is not valid UTF-8, so decoding has to
        // fall back.
        val info = decode("StreamTitle='Caf\u00e9';".toByteArray(Charsets.ISO_8859_1))
        assertEquals("Café", info.title)
        assertNull(info.url)
    }

    @Test
    fun keysIgnoreCaseOthersAreSkippedAndTheLastValueWins() {
        val info = decode("STREAMTITLE='first';Other='x';streamtitle='second';".toByteArray())
        assertEquals("second", info.title)
        assertNull(info.url)
        // With no pairs at all the title is null, not empty.
        assertNull(decode("no pairs here".toByteArray()).title)
    }
}
