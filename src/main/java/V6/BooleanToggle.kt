// A click action that toggles a Boolean state (kind 6 of its merged lambda).
package V6

import androidx.compose.runtime.MutableState

class BooleanToggle(val state: K.Y_2, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val s = state as MutableState<Any?>
        s.value = !(s.value as Boolean)
        return Unit
    }
}
