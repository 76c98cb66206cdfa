// The guide card's content: the vector painter of the pages drawn so far, padded by cardPadding; it starts the
// guide (scrollRequested) once shown, and shows the picture when the guide is done (a tap on it opens the colouring).
package h7

import androidx.compose.runtime.State
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.ui3.startColouring
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Both State fields must hold Booleans, because invoke casts their values; scrollRequested must
 * also be mutable.
 */
class GuideCardContent(
    val cardPadding: Float, val flow: app.ui3.DragState, val state: d7.PictureSize, val density: Float, val painter: Painter,
    val selectedIndex: Int, val scrollRequested: State<*>, val navigationPending: State<*>
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // fillMaxSize comes before padding, so the image sits inside the card with cardPadding dp
        // free on each side.
        val modifier = Modifier.fillMaxSize(1f).padding(cardPadding.dp)
        // When true, selectedIndex is used as a drawable id and the image takes clicks; when
        // false, the vector painter shows with no click.
        if (navigationPending.value as Boolean) {
            // Read during composition, because LocalContext cannot be read inside the click
            // lambda.
            val context = LocalContext.current
            // The width in pixels comes from the context's display metrics at the time of the
            // click.
            Image(painterResource(selectedIndex), null, modifier.clickable { flow.startColouring(context, context.resources.displayMetrics.widthPixels) })
        } else {
            Image(painter, null, modifier)
        }
        // Writes only while the value is false, so it turns true on the first composition and
        // later passes write nothing and trigger no further invalidation.
        if (!(scrollRequested.value as Boolean)) (scrollRequested as MutableState<Any?>).value = true
        return Unit
    }
}
