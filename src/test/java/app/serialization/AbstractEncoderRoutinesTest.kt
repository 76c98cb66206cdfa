/*
 * Tests three unrelated routines in the serialization package. AbstractEncoder is driven through a
 * recorder that flattens every element, and HeadersBuilder and headersOf are checked for
 * validation, error messages and lenient lines. StatusIndicator is composed and its draw lambda
 * replayed on a real canvas to count the circles. The tests share no state.
 */
package app.serialization

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.node.NodeItem
import app.serialization.AbstractEncoder.Companion as E
import app.ui.HeadersBuilder
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.compose.Composition

@RunWith(RobolectricTestRunner::class)
class AbstractEncoderRoutinesTest {
    /**
     * Appends each primitive to out, with node handling switched off so that only the value path
     * runs.
     */
    private class Recorder : AbstractEncoder() {
        val out = mutableListOf<Any>()
        override val serializersModule = EmptySerializersModule()
        override fun encodeValue(value: Any) { out += value }
        override fun canHandle(node: NodeItem) = false
        override fun handle(node: NodeItem): Any? = null
        override fun onStart() {}
        override fun onStop() {}
    }

    @Test
    fun encoderWritesEveryElementAndRefusesNull() {
        val recorder = Recorder()
        recorder.encodeSerializableValue(ListSerializer(Int.serializer()), listOf(4, 5))
        recorder.encodeSerializableValue(PairSerializer(String.serializer(), Long.serializer()), "a" to 7L)
        // List elements and then the pair's two components arrive flat, with no structural
        // markers.
        assertEquals(listOf<Any>(4, 5, "a", 7L), recorder.out)
        // Encoding null is refused with SerializationException.
        assertThrows(SerializationException::class.java) { recorder.encodeNull() }
    }

    @Test
    fun headerChecksThroughTheBuilderAndHeadersOf() {
        val builder = HeadersBuilder(1)
        builder.add("X-Count", "1")
        // The lenient add splits the raw line at its colon and drops the tab before the value.
        builder.addLenient("X-Tab:\tv")
        assertEquals(listOf("X-Count" to "1", "X-Tab" to "v"), builder.build().toList())
        fun message(name: String, value: String) = assertThrows(IllegalArgumentException::class.java) { builder.add(name, value) }.message
        // The message gives the character in hex, its index, and the header name; here a space at
        // index 3.
        assertEquals("Unexpected char 0x20 at 3 in header name: Bad Name", message("Bad Name", "v"))
        // For an ordinary header the message includes the value.
        assertEquals("Unexpected char 0x01 at 1 in Token value: a\u0001", message("Token", "a\u0001"))
        // For Authorization the value is left out of the message.
        assertEquals("Unexpected char 0x0a at 1 in Authorization value", message("Authorization", "b\nc"))
        // headersOf trims both names and values.
        assertEquals(listOf("a" to "b"), E.headersOf(" a ", " b ").toList())
        // An odd argument count is refused, and so is a DEL character in a value.
        assertThrows(IllegalArgumentException::class.java) { E.headersOf("a") }
        assertThrows(IllegalArgumentException::class.java) { E.headersOf("a", "\u007f") }
    }

    @Test
    fun linesAddedWithoutChecksBuild() {
        val builder = HeadersBuilder(1)
        // A line with no colon is kept with an empty name, and the unchecked add accepts a space
        // in the name.
        builder.addLenient("HTTP/1.1 200 OK")
        builder.addUnchecked("X Y", "v")
        assertEquals(listOf("" to "HTTP/1.1 200 OK", "X Y" to "v"), builder.build().toList())
    }

    @Test
    fun statusIndicatorDrawsRingWithDotOrSolidDot() {
        // A visible indicator draws 3 circles, the last with radius 37.5. A hidden one draws one
        // circle of radius 50, half of the 100 px canvas.
        for ((visible, circles) in listOf(true to 3, false to 1)) {
            val composition = Composition({ _, _ -> E.StatusIndicator(Modifier, visible, Color.Red); Unit })
            composition.compose()
            val node = composition.root.children.single()
            assertEquals("Canvas", node.kind)
            val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
            @Suppress("UNCHECKED_CAST")
            (node.data as DrawScope.() -> Unit)(DrawScope(canvas, Size(100f, 100f)))
            assertEquals(circles, shadowOf(canvas).circlePaintHistoryCount)
            assertEquals(if (visible) 37.5f else 50f, shadowOf(canvas).getDrawnCircle(circles - 1).radius)
        }
    }
}
