/*
 * Checks that ObservableValue keeps its old value when beforeChange vetoes a change, and that
 * afterChange sees only accepted changes. Here null is vetoed, so the initial value stays. "b" is
 * accepted and is the only change recorded.
 */
package state.observable

import com.inmobi.media.s9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservableValueTest {
    private val changes = mutableListOf<Any?>()
    private val first = s9()
    private val delegate = object : ObservableValue(first) {
        override fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: Any?, newValue: Any?) = newValue != null
        override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Any?, newValue: Any?) { changes += newValue }
    }
    private var value: Any? by delegate

    @Test
    fun vetoedValueKeepsOldOne() {
        assertSame(first, value)
        value = null
        assertSame(first, value)
        value = "b"
        assertEquals("b", value)
        assertEquals(listOf<Any?>("b"), changes)
    }
}
