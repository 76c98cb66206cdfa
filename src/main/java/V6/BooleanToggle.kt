// A merged lambda under its obfuscated name V6.j_2 (kind 6: toggles a Boolean state).
package V6

import androidx.compose.runtime.MutableState

class j_2(val state: K.Y_2, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val s = state as MutableState<Any?>
        s.value = !(s.value as Boolean)
        return Unit
    }
}
