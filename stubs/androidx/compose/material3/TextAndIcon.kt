// Stand-in for material3's Text and Icon: a text node and an image node (the painter's resource name or the vector's name).
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import standin.compose.PainterSpec
import standin.compose.runningComposer

fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Black, fontSize: Any? = null, fontWeight: FontWeight? = null) {
    runningComposer.emit("Text", modifier) { this.text = text }
}

fun Icon(painter: PainterSpec, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Black) {
    runningComposer.emit("Icon", modifier) { image = painter.image; description = contentDescription }
}

fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(PainterSpec(imageVector.name), contentDescription, modifier)
