/*
 * A single-argument function whose behaviour is fixed by kind. Kinds 0 to 2 extract the red, green
 * and blue channels from an ARGB int. Kind 3 sets navigation options to pop back to splash, kind 4
 * yields DrawMode.DRAW, and kind 5 tests whether a list holds fewer than two items. Any other kind
 * decrements a MutableIntState. The argument must match the cast for its kind, or a
 * ClassCastException is thrown.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder
import app.gesture.DrawMode
import app.gesture.GestureScope
import androidx.compose.runtime.MutableIntState
import q0.y_2

class MultiFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // For 0xFF336699, red is 0x33 = 51; shifting by 8 gives 0x66 = 102 and by 0 gives
                // 0x99 = 153.
                val argb = value as Int
                (argb shr 16) and 0xFF
            }

            1 -> {
                val argb = value as Int
                (argb shr  8) and 0xFF
            }

            2 -> {
                val argb = value as Int
                (argb     ) and 0xFF
            }

            3 -> {
                val options = value as NavOptionsBuilder
                // inclusive also removes the splash entry itself from the back stack.
                options.popUpTo("splash") {
                    inclusive = true
                }
            }

            4 -> {
                // The cast only checks the type; the scope is otherwise unused.
                value as GestureScope
                DrawMode.DRAW
            }

            5 -> {
                val scope = value as y_2
                (scope.f.t.a as List<*>).size < 2
            }

            else -> {
                val value = value as MutableIntState
                value.intValue = value.intValue - 1
            }
        }
    }
}
