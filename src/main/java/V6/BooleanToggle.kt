// A click action that toggles a Boolean state (kind 6 of its merged lambda).
package V6

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * Each call flips the Boolean in state, so true becomes false, and a second call restores it; a
 * null or non-Boolean value makes the cast throw.
 */
class BooleanToggle(val state: State<*>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val s = state as MutableState<Any?>
        s.value = !(s.value as Boolean)
        return Unit
    }
}
