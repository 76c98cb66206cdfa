// The tip card's click lambdas (MiscUtils.showSheetAnimation) under the readable name viewer.StateActions, on its
// Boolean state: kinds 3 and
// 5 set it to false (collapse), kind 4 toggles it.
package viewer

import androidx.compose.runtime.MutableState

class StateActions(val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Example: kind 4 turns true into false and false into true, while kinds 3, 5 and any
        // other write false. With kind 4 a null value makes the cast fail.
        state.value = if (kind == 4) !(state.value as Boolean) else false
        return Unit
    }
}
