/*
 * Adds one lazy entry for each width option from 10 to 80 in steps of 5, 15 entries in all. Each
 * is a RangeItemCardLambda wrapped in a tracked ComposableLambdaImpl under one fixed key, and
 * spacing is passed to each as the selected value.
 */
package app.ui4

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.State


class RangeItemsLambda(val content: (Any?) -> Any?, val spacing: Float, val state: State<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as x.h_2
        for (i in 10 until 81 step 5) {
            val composable = ComposableLambdaImpl(-670877250, RangeItemCardLambda(content, i, spacing, state), true)
            l2.a_2.n(lazyScope, composable)
        }
        return Unit
    }
}
