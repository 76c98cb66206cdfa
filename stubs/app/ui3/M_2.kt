// Stand-in for app.ui3.StateSetterLambda kind 1 under its obfuscated name app.ui3.M_2: an onGloballyPositioned
// callback; the host passes the position in the parent as a d0.c_2, which is stored in the state.
package app.ui3

import androidx.compose.runtime.MutableState

class M_2(val state: K.Y_2, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?): Any {
        if (coordinates is d0.c_2) (state as MutableState<Any?>).value = coordinates
        return Unit
    }
}
