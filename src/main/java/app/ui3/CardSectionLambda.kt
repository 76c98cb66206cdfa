/*
 * Renders one card section whose untyped content is cast according to kind: 0 is an optional
 * bitmap, 1 is a composable lambda with a BoxScope receiver, and any other value is a palette item
 * shown by its drawable resource. A content value that does not match its kind fails the cast with
 * ClassCastException.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import palette.Item as ColoringItem
import app.theme.SpacingLocal

class CardSectionLambda(
    val content: Any?,
    val kind: Int,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                Box(
                    Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    contentAlignment = Alignment.Center
                ) {
                    // A null bitmap draws nothing, though the centred box is still laid out.
                    val image = content as ImageBitmap?
                    if (image != null) {
                        Image(
                            image,
                            null,
                            Modifier.fillMaxSize()
                        )
                    }
                }
            }
            1 -> {
                Box(Modifier.fillMaxSize()) {
                    (content as @Composable BoxScope.() -> Unit).invoke(this)
                }
            }
            else -> {
                // Every kind above 1 or below 0 lands here, so the content must then be a palette
                // item.
                Image(
                    painterResource(
                        (content as ColoringItem).drawableRes
                    ),
                    null,
                    Modifier.fillMaxSize().padding(
                        SpacingLocal.current.small
                    )
                )
            }
        }
    }
}
