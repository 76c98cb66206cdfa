/*
 * Tests the ComposeHelpers companion routines, each against hand-traced inputs. They cover
 * unsigned and cookie-date parsing, cursor column lookup, serializer lookup, coroutine start, TTML
 * style chaining, and the feature-flag and version parsers. The last test measures a row through a
 * fake measure policy whose packed Long constraints match Child.measure; populateMainAxisPositions
 * captures each child's main-axis size, so one call to measure() also fills sizes. Each test
 * builds its own inputs, so none depends on another.
 */
package app.ui.util

import android.database.MatrixCursor
import androidx.compose.foundation.layout.RowColumnParentData
import app.ui.util.ComposeHelpers.Companion as H
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.typeOf
import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersRoutinesTest {
    @Test
    fun unsignedParsingCookieDatesAndSmallLookups() {
        // Accepts the full unsigned 32-bit range; 4294967296 overflows, and a sign or an empty
        // string gives null.
        assertEquals(UInt.MAX_VALUE, H.parseIntOrNull("4294967295"))
        assertEquals(listOf(null, null, null), listOf("4294967296", "-1", "").map { H.parseIntOrNull(it) })
        // The same holds for unsigned 64-bit values, and a trailing letter gives null.
        assertEquals(ULong.MAX_VALUE, H.parseLongOrNull("18446744073709551615"))
        assertEquals(listOf(null, null), listOf("18446744073709551616", "12a").map { H.parseLongOrNull(it) })
        // The parser takes the end index and the string.
        fun date(s: String) = H.parseDateToMillis(s.length, s)
        // 9 June 2021 at 10:18:14 GMT is 1623233894000 ms.
        assertEquals(1623233894000L, date("Wed, 09 Jun 2021 10:18:14 GMT"))
        // The hyphenated form with the two-digit year 94 reads as 1994.
        assertEquals(784111777000L, date("Sun, 06-Nov-94 08:49:37 GMT"))
        // An impossible day such as 31 February, and a date without its time, both throw.
        for (bad in listOf("Wed, 31 Feb 2021 10:18:14 GMT", "Wed, 09 Jun 2021 GMT")) {
            assertThrows(IllegalArgumentException::class.java) { date(bad) }
        }
        val cursor = MatrixCursor(arrayOf("id", "`name`"))
        // The second column is named with backticks, and the lookup finds it by the bare name.
        assertEquals(0 to 1, H.columnIndexOf(cursor, "id") to H.columnIndexOf(cursor, "name"))
        val e = assertThrows(IllegalArgumentException::class.java) { H.columnIndexOf(cursor, "age") }
        // A missing column lists every available column by its raw name.
        assertEquals("column 'age' does not exist. Available columns: id, `name`", e.message)
        cursor.close()
        assertTrue(H.ratioErrorMessage(1f).endsWith("instead of 0 or 1. value: 1.0"))
        // 32 maps to 5, and 3 is refused.
        assertEquals(5, H.typeToIndex(32))
        assertThrows(IllegalArgumentException::class.java) { H.typeToIndex(3) }
        val keys = listOf("a", "b", "c", "d")
        val provider = object : LazyLayoutItemProvider {
            override val itemCount = keys.size
            override fun getKey(index: Int): Any = keys[index]
            override fun getIndex(key: Any) = keys.indexOf(key)
            override fun Item(index: Int, key: Any) {}
        }
        // Each pair is an index and a key. A key still at that index keeps it (b at 1); a key
        // found elsewhere gives its real index (b from 3 to 1); an unknown or null key keeps the
        // index.
        assertEquals(listOf(1, 1, 2, 2), listOf(1 to "b", 3 to "b", 2 to "z", 2 to null).map { H.findIndexByKey(it.first, it.second, provider) })
        // With no emoji font provider installed, the lookup gives null.
        assertNull(H.findEmojiFontProvider(RuntimeEnvironment.getApplication()))
    }

    class Money(val cents: Int)

    /**
     * A contextual serializer that writes Money as its cents int, so the lookup through a module
     * can be told apart from the built-in serializers.
     */
    object MoneySerializer : KSerializer<Money> {
        override val descriptor = PrimitiveSerialDescriptor("Money", PrimitiveKind.INT)
        override fun serialize(encoder: Encoder, value: Money) = encoder.encodeInt(value.cents)
        override fun deserialize(decoder: Decoder) = Money(decoder.decodeInt())
    }

    @Test
    fun serializerLookupAndCoroutineStart() {
        val empty = EmptySerializersModule()
        // List<Int> resolves to the built-in list serializer, and String? gets a nullable
        // descriptor.
        assertEquals("kotlin.collections.ArrayList", H.serializerByType(empty, typeOf<List<Int>>(), true)!!.descriptor.serialName)
        assertTrue(H.serializerByType(empty, typeOf<String?>(), true)!!.descriptor.isNullable)
        val module = SerializersModule { contextual(Money::class, MoneySerializer) }
        // A class registered as contextual is found in the module.
        assertSame(MoneySerializer, H.serializerByType(module, typeOf<Money>(), true))
        // With false, an unregistered class gives null, while a star-projected list throws even
        // with true.
        assertNull(H.serializerByType(empty, typeOf<Money>(), false))
        assertThrows(IllegalArgumentException::class.java) { H.serializerByType(empty, typeOf<List<*>>(), true) }
        val results = mutableListOf<Result<Any?>>()
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { results += result }
        }
        // The block's value, or the exception it throws, resumes the completion, one Result per
        // call.
        H.invokeAndResume({ receiver, _ -> "ran with $receiver" }, completion, completion)
        H.invokeAndResume({ _, _ -> error("boom") }, completion, completion)
        assertTrue(results[0].getOrNull().toString().startsWith("ran with"))
        assertEquals("boom", results[1].exceptionOrNull()!!.message)
    }

    @Test
    fun ttmlStylesAndSdkConfigParsing() {
        val a = androidx.media3.extractor.text.ttml.TtmlStyle().apply { fontSize = 10f }
        val b = androidx.media3.extractor.text.ttml.TtmlStyle().apply { fontSize = 20f; bold = true }
        val globals = mapOf("a" to a, "b" to b)
        // With no style of its own and a single id, the global style itself is returned.
        assertSame(a, H.resolveStyle(null, arrayOf("a"), globals))
        val chained = H.resolveStyle(null, arrayOf("a", "b"), globals)!!
        // Chained ids keep a's size of 10 and add b's bold.
        assertEquals(10f to true, chained.fontSize to chained.bold)
        val own = androidx.media3.extractor.text.ttml.TtmlStyle().apply { fontColor = 1 }
        // An existing style is returned and takes b's size of 20.
        assertSame(own, H.resolveStyle(own, arrayOf("b"), globals))
        assertEquals(20f, own.fontSize)
        // A null or empty id array gives null.
        assertNull(H.resolveStyle(null, null, globals) ?: H.resolveStyle(null, arrayOf(), globals))
        // Each flag is read from its value field, with optional conditions. A value of the wrong
        // type gives the object held in w7.b_2.g, and an absent flag gives the one in w7.b_2.i.
        val flags = H.parseFeatureFlags(JSONObject("""{"isAdResponseVASTEnabled":{"value":true,"conditions":{"placementIds":[1,2],"percentage":50}},
            "isExoPlayerEnabled":{"value":"yes"},"videoStabilityFailsafeTimeout":{"value":5000}}"""))
        assertEquals(true, flags.isAdResponseVASTEnabled.a)
        assertEquals(listOf(1, 2), flags.isAdResponseVASTEnabled.conditions.placementIds!!.ids)
        assertEquals(50, flags.isAdResponseVASTEnabled.conditions.percentage!!.percentage)
        assertSame(w7.b_2.g, flags.isExoPlayerEnabled)
        assertEquals(5000L, flags.videoStabilityFailsafeTimeout.a)
        assertSame(w7.b_2.i, flags.rewardGivenAfterErrorDelay)
        // supportsGetProperty is true when some feature object has type get_property; plain
        // strings in features give false.
        val ignite = H.parseIgniteVersion(JSONObject("""{"data":{"igniteVersion":"3.1","features":[{"type":"x"},{"type":"get_property"}]}}"""))
        assertEquals(true to "3.1", ignite.supportsGetProperty to ignite.version)
        val broken = H.parseIgniteVersion(JSONObject("""{"data":{"igniteVersion":"2","features":["GET_PROPERTY"]}}"""))
        assertEquals(false to "2", broken.supportsGetProperty to broken.version)
    }

    private class Box(val main: Int, val cross: Int) : Placeable

    private class Child(val width: Int, weight: Float) : Measurable {
        override val parentData: Any? = if (weight > 0f) RowColumnParentData(weight) else null
        /**
         * The low 32 bits of constraints cap the width, the high 32 bits are a minimum it is
         * raised to, and the cross size is always 5.
         */
        override fun measure(constraints: Long) = Box(minOf(width, constraints.toInt()).coerceAtLeast((constraints shr 32).toInt()), 5)
    }

    @Test
    fun rowMeasureSharesSpaceByWeight() {
        var sizes = intArrayOf()
        // Packs the minimum into the high half and the maximum into the low half, matching
        // Child.measure; sizes receives the children's main-axis sizes.
        val policy = object : RowColumnMeasurePolicy {
            override fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean) =
                (mainAxisMin.toLong() shl 32) or mainAxisMax.toLong()
            override fun mainAxisSize(placeable: Placeable) = (placeable as Box).main
            override fun crossAxisSize(placeable: Placeable) = (placeable as Box).cross
            override fun populateMainAxisPositions(mainAxisLayoutSize: Int, measureScope: MeasureScope, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray) {
                sizes = childrenMainAxisSize
            }
            override fun placeHelper(placeables: Array<Placeable?>, measureScope: MeasureScope, mainAxisPositions: IntArray, mainAxisLayoutSize: Int, crossAxisLayoutSize: Int) =
                object : MeasureResult { override fun toString() = "$mainAxisLayoutSize x $crossAxisLayoutSize" }
        }
        fun measure(max: Int) = H.measureChildren(policy, 0, 0, max, 100, 10, object : MeasureScope {},
            listOf(Child(30, 0f), Child(40, 0f), Child(0, 1f)), arrayOfNulls(3), 3).toString()
        // With 200 px, the fixed children take 30 and 40 and the weighted child gets 200 - 30 - 40
        // - 2 × 10 = 110, so the 10 argument acts as the gap between the three children.
        assertEquals("200 x 5", measure(200))
        assertEquals(listOf(30, 40, 110), sizes.toList())
        // With 50 px, the first child keeps 30, the second is capped to 50 - 30 - 10 = 10, and the
        // weighted child gets nothing.
        assertEquals("50 x 5", measure(50))
        assertEquals(listOf(30, 10, 0), sizes.toList())
    }
}
