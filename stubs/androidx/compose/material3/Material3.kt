// Stand-in for Compose material3's Card (also clickable), CardDefaults, MaterialTheme.shapes and Scaffold: they emit nodes of the
// stand-in tree.
package androidx.compose.material3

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
}

class Shapes(val small: Any = standin.compose.ShapeSpec("RoundedCorner8"))

object MaterialTheme {
    val shapes = Shapes()
}

fun Card(
    modifier: Modifier = Modifier,
    shape: Any? = null,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: ColumnScope.() -> Unit
) {
    runningComposer.emit("Card", modifier, { ColumnScope.content() })
}

fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: ColumnScope.() -> Unit) {
    runningComposer.emit("Card", modifier, { ColumnScope.content() }) { this.enabled = enabled; this.onClick = onClick }
}

fun Scaffold(modifier: Modifier = Modifier, topBar: () -> Unit = {}, content: (PaddingValues) -> Unit) {
    val composer = runningComposer
    composer.emit("Scaffold", modifier, {
        topBar()
        content(PaddingValues())
    })
}
