package animated

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import skywave.draw.food.R

/**
 * The fixed composable lambdas of the tip card: BUTTON is the label of the card's button.
 */
object SheetContent {
    @JvmField
    val BUTTON: lambdas.ComposableLambda = S.d_2(-1441021120, { _: Any?, composer: Any?, _: Any? ->
        val c = composer as K.p_2
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        c.emit("Text", Modifier) { text = context.getString(R.string.ok) }
        Unit
    }, false)
}
