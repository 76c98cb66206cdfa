// Stand-in for material3's Text and Icon (also in the form the decompiled code calls them): a text node and an image node (the painter's resource name or the vector's name).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import standin.compose.PainterSpec
import standin.compose.runningComposer

/**
 * Only the text reaches the node; color, fontSize and fontWeight are ignored.
 */
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Black, fontSize: Any? = null, fontWeight: FontWeight? = null) {
    runningComposer.emit("Text", modifier) { this.text = text }
}

/**
 * tint is ignored; Compose tints the icon with it.
 */
fun Icon(painter: PainterSpec, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Black) {
    runningComposer.emit("Icon", modifier) { image = painter.image; description = contentDescription }
}

/** Text with all its parameters, as the decompiled code calls it: colour and sizes packed, the composer and its flags last. */
fun Text(
    text: String, modifier: Modifier, color: Long, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int
) = Text(text, modifier as Modifier)

/** Icon(painter, contentDescription, modifier, tint) as the decompiled code calls it: the tint packed, the composer and its flags last. */
fun Icon(painter: Any, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) {
    (composer as androidx.compose.runtime.ComposerImpl).emit("Icon", modifier) {
        image = (painter as? PainterSpec)?.image
        description = contentDescription
        data = painter
    }
}

fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(PainterSpec(imageVector.name), contentDescription, modifier)
