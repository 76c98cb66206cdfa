// Stand-in for Compose material3's Card (also clickable), CardDefaults, ButtonDefaults, LocalShapes, MaterialTheme.shapes and Scaffold: they emit nodes of the
// stand-in tree.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import standin.compose.runningComposer

class CardColors(val containerColor: Color)

class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    fun cardColors(containerColor: Color = Color.White): CardColors = CardColors(containerColor)

    fun cardElevation(defaultElevation: Dp = 1.dp): CardElevation = CardElevation(defaultElevation)

    /** cardColors(containerColor) as the decompiled code calls it, the colour packed. */
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): Any = Color(containerColor.toULong())

    /** cardElevation as the decompiled code calls it. */
    fun cardElevation(elevation: Int, mask: Int): Any = elevation
}

data class ButtonColors(val containerColor: Long)

object ButtonDefaults {
    /** buttonColors(containerColor), the colour packed. */
    fun buttonColors(containerColor: Long, composer: Composer): ButtonColors = ButtonColors(containerColor)
}

class Shapes(val small: Any = standin.compose.ShapeSpec("RoundedCorner8"))

/** The theme's shapes; the default small shape rounds 8 dp. */
val LocalShapes = androidx.compose.runtime.ProvidableCompositionLocal<Any?> { Shapes(standin.compose.ShapeSpec("RoundedCorners", 8)) }

object MaterialTheme {
    /**
     * A fixed value; Compose reads it from the theme in composition.
     */
    val shapes = Shapes()
}

fun Card(
    modifier: Modifier = Modifier,
    shape: Any? = null,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: ColumnScope.() -> Unit
) {
    // shape, colors and elevation are ignored; Compose draws the card with them.
    runningComposer.emit("Card", modifier, { ColumnScope.content() })
}

/** Card as the decompiled code calls it. */
fun Card(modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, content: ComposableLambdaImpl, composer: Composer, changed: Int, mask: Int) =
    Card(modifier as Modifier) { content.invoke(this, composer, 6) }

/** The clickable Card as the decompiled code calls it; bit 2 of [mask] means enabled was not supplied (then true). */
fun Card(
    onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    content: ComposableLambdaImpl, composer: Composer, changed: Int, mask: Int
) {
    Card({ onClick.invoke() }, modifier as Modifier, if (mask and 4 != 0) true else enabled) { content.invoke(this, composer, 6) }
}

fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: ColumnScope.() -> Unit) {
    runningComposer.emit("Card", modifier, { ColumnScope.content() }) { this.enabled = enabled; this.onClick = onClick }
}

fun Scaffold(modifier: Modifier = Modifier, topBar: () -> Unit = {}, content: (PaddingValues) -> Unit) {
    val composer = runningComposer
    composer.emit("Scaffold", modifier, {
        topBar()
        // Passes zero padding; Compose passes the space its top bar and other bars take.
        content(PaddingValues())
    })
}
