/*
 * Holds one composable lambda, built once under a fixed key, that draws the localised OK string as
 * text. Callers share this single instance rather than building a new lambda each time.
 */
package animated

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import skywave.draw.food.R

/**
 * The fixed composable lambdas of the tip card: BUTTON is the label of the card's button.
 */
object SheetContent {
    @JvmField
    val BUTTON: ComposableLambda = ComposableLambdaImpl(-1441021120, { _: Any?, _: Any?, _: Any? ->
        Text(stringResource(R.string.ok))
        Unit
    }, false)
}
