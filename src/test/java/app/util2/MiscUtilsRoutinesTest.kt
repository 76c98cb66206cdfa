/*
 * Checks the MiscUtils companion helpers, one group per test. The groups are ISO durations and
 * channels, a font metadata read and schema reads from a cursor and SQLite, drawing a saved arc,
 * and a grid composition. The last test covers small platform, media-type, serialization, ratio,
 * iterator and bitmap helpers. Where possible, the expected values come from Kotlin's own
 * Duration, an in-memory SQLite database or a native-graphics bitmap rather than from constants
 * alone.
 */
package app.util2

import androidx.compose.runtime.Composer
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.Modifier
import app.drawing2.SavedPath
import drawing.PathProperties
import app.util2.MiscUtils.Companion as M
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.compose.Composition
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@RunWith(RobolectricTestRunner::class)
class MiscUtilsRoutinesTest {
    @Test
    fun durationsAndChannels() {
        // Results come back in a packed form that time.Durations.unpack turns into a Duration.
        // They are compared with Kotlin's own parse of the same text, which here includes a sign,
        // a fraction and a day part.
        assertEquals(Duration.parseIsoString("-PT1H30M0.5S"), time.Durations.unpack(M.parseIsoDuration("-PT1H30M0.5S")))
        assertEquals(Duration.parseIsoString("P2DT3H"), time.Durations.unpack(M.parseIsoDuration("P2DT3H")))
        // Each of these is rejected: an empty string, a bare PT with no value, a missing P, and a
        // fraction on a unit that another unit follows.
        for (bad in listOf("", "PT", "1H", "PT1.5H2M")) assertThrows(IllegalArgumentException::class.java) { M.parseIsoDuration(bad) }
        assertEquals(3.seconds, time.Durations.unpack(M.toDuration(3, DurationUnit.SECONDS)))
        // The overflowing count must give whatever Kotlin's own conversion gives.
        assertEquals(Long.MAX_VALUE.toDuration(DurationUnit.DAYS), time.Durations.unpack(M.toDuration(Long.MAX_VALUE, DurationUnit.DAYS)))
        // With these arguments, the one-slot buffer keeps the newer of two sends, so 2 is
        // received.
        val dropOldest = M.createChannel(1, 2, 0)
        dropOldest.trySend(1); dropOldest.trySend(2)
        assertEquals(2, dropOldest.tryReceive().getOrNull())
        val rendezvous = M.createChannel(0, 1, 0)
        // Capacity 0 has no buffer, so a send with no waiting receiver fails.
        assertTrue(rendezvous.trySend(1).isFailure)
        assertThrows(IllegalArgumentException::class.java) { M.createChannel(-1, 2, 0) }
    }

    @Test
    fun emojiMetadataAndRoomSchemaReads() {
        val font = ByteBuffer.allocate(72).order(ByteOrder.BIG_ENDIAN)
        // Big-endian header words come first, then the reader follows their offsets to a
        // little-endian block starting at 60.
        font.putShort(4, 1).putInt(12, 0x6D657461).putInt(20, 28).putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 32)
        font.order(ByteOrder.LITTLE_ENDIAN).putInt(60, 8).putShort(64, 4).putInt(68, 4)
        val file = File.createTempFile("font", ".ttf").apply { writeBytes(font.array()) }
        // The asserted numbers follow from that block: 60 + 8 = 68 for bbPos, 68 − 4 = 64 for
        // vtableStart, and the short at 64 gives vtableSize 4.
        val list = FileChannel.open(file.toPath()).use { M.loadEmojiMetadata(it.map(FileChannel.MapMode.READ_ONLY, 0, 72)) }
        assertEquals(listOf(68, 64, 4), listOf(list.bbPos, list.vtableStart, list.vtableSize))
        // Overwriting the word at offset 12 makes the same read throw IOException.
        file.writeBytes(font.putInt(12, 0x68656164).array())
        assertThrows(IOException::class.java) { FileChannel.open(file.toPath()).use { M.loadEmojiMetadata(it.map(FileChannel.MapMode.READ_ONLY, 0, 72)) } }
        val keys = MatrixCursor(arrayOf("id", "seq", "from", "to")).apply { addRow(arrayOf(1, 1, "b", "y")); addRow(arrayOf(1, 0, "a", "x")); addRow(arrayOf(0, 0, "c", "z")) }
        // Rows come back ordered by id, then by seq, whatever the cursor order: (0, 0) c, (1, 0)
        // a, (1, 1) b.
        assertEquals(listOf("c", "a", "b"), M.readForeignKeys(keys).map { it.from })
        keys.close()
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t(a, b)")
        db.execSQL("CREATE UNIQUE INDEX ix ON t(b DESC, a)")
        // Column order follows the index definition; DESC is kept, and ASC is given to the column
        // that names no order.
        val index = M.readIndexInfo(sqlite.SupportDatabase(db), "ix", true)!!
        assertEquals(listOf("b", "a") to listOf("DESC", "ASC"), index.columns to index.orders)
        // An unknown index yields an info with no columns rather than null.
        assertEquals(emptyList<String>(), M.readIndexInfo(sqlite.SupportDatabase(db), "none", false)!!.columns)
        db.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedStrokeDrawsItsArcAsACurve() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // The arc from (10, 50) to (90, 50), with radius 40 and sweep flag 1, bows upward through
        // (50, 10), which the default black stroke marks. The centre (50, 50) stays transparent.
        M.drawSavedPath(graphics.DrawCanvas(Canvas(bitmap)), SavedPath("M10,50 A40,40 0 0,1 90,50", null, PathProperties(), emptyList()))
        assertEquals(Color.BLACK, bitmap.getPixel(50, 10))
        assertEquals(0, bitmap.getPixel(50, 50))
    }

    @Test
    fun theGridGivesItsContentTheGridScopeAndShowsEachItem() {
        val shown = ArrayList<Any?>()
        // The content adds one interval of three items, and the item lambda records each index it
        // is called with.
        val content = { scope: Any? -> (scope as y.g_2).b.addInterval(3, y.e_2(y.f_2.h, null, { _: Any?, index: Any?, _: Any?, _: Any? -> shown += index })) }
        Composition({ composer, _ ->
            M.drawBottomSheet(object : grid.GridCells {}, Modifier, null, layout.PaddingValues(), false, layout.Arrangements.top,
                object : layout.HorizontalArrangement {}, null, true, content, composer as Composer, 0)
        }).compose()
        // All three items are shown, in order.
        assertEquals(listOf<Any?>(0, 1, 2), shown)
    }

    @Test
    fun platformFeaturesMediaTypesAndSmallHelpers() {
        assertTrue(M.isFeatureEnabled("VISUAL_STATE_CALLBACK"))
        // Unknown feature names throw rather than return false.
        assertThrows(RuntimeException::class.java) { M.isFeatureEnabled("NO_SUCH_FEATURE") }
        // The name is longer than the 127 characters the platform allows for a trace section; the
        // call must not throw, and endSection closes the section it opened.
        M.beginSection("x".repeat(200))
        android.os.Trace.endSection()
        // Type and subtype are lowercased, the quotes around utf-8 are dropped, and the parameters
        // come out as alternating names and values.
        val type = M.parseMediaType("Text/HTML; charset=\"utf-8\"; q=1")
        assertEquals("text/html", type.type + "/" + type.subtype)
        assertArrayEquals(arrayOf("charset", "utf-8", "q", "1"), type.parameterNamesAndValues)
        // Without a slash there is no subtype, which throws; the OrNull form returns null for a
        // parameter with no value.
        assertThrows(IllegalArgumentException::class.java) { M.parseMediaType("text; charset=utf-8") }
        assertNull(M.parseMediaTypeOrNull("text/html; charset"))
        val out = mutableListOf<Any?>()
        val encoder = object : AbstractEncoder() {
            override val serializersModule = EmptySerializersModule()
            override fun encodeValue(value: Any) { out += value }
            override fun encodeNull() { out += "null" }
        }
        @Suppress("UNCHECKED_CAST")
        val strings = String.serializer() as KSerializer<Any?>
        // Null goes through encodeNull and a string through encodeValue, so out records "null"
        // then "a".
        M.encodeNullable(encoder, strings, null)
        M.encodeNullable(encoder, strings, "a")
        assertEquals(listOf("null", "a"), out)
        // An Int passed through the string serializer fails its cast.
        assertThrows(ClassCastException::class.java) { M.encodeNullable(encoder, strings, 5) }
        assertEquals(0.3f, M.ratio(0.3f).value)
        assertEquals("ratio:0.3", M.createRatio(0.3f).toString())
        // 0.5 gives back the shared EQUAL instance rather than a new ratio, and 1 is outside what
        // createRatio accepts.
        assertTrue(M.ratio(0.5f) === split.SplitRatioType.EQUAL)
        assertThrows(IllegalArgumentException::class.java) { M.createRatio(1f) }
        val block: suspend SequenceIterator.() -> Unit = { yield(1); yield(2) }
        // The suspend block is handed over as a plain two-argument function; the iterator yields 1
        // and 2, and the next call throws.
        val it = M.iteratorOf((block as Any) as Function2<*, *, *>)
        assertEquals(listOf<Any?>(1, 2), it.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { it.next() }
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
        // The white 2×2 bitmap is wrapped, cleared through the wrapper and read back as
        // transparent 0.
        M.clearBitmap(androidx.compose.ui.graphics.ImageBitmap(bitmap))
        assertEquals(0, bitmap.getPixel(1, 1))
    }
}
