/*
 * Turns drawable resource ids into slot lambdas for buttons and cards. The two row-scoped
 * factories render white content, one as a tinted Icon and one as an image filling the slot with a
 * white colour filter. The two column-scoped factories render an untinted image filling the card,
 * inset by the theme's large or medium padding.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.theme.dimens

internal fun sendButtonIcon(icon: Int): @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = Color.White
    )
}

/**
 * Crop scaling fills the whole slot, so image edges may be cut off when the aspect ratios differ.
 */
internal fun addColorButtonIcon(image: Int): @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(1f),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(Color.White)
    )
}

internal fun largePaddedCardImage(image: Int): @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(dimens().largePadding)
    )
}

internal fun mediumPaddedCardImage(image: Int): @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(dimens().mediumPadding)
    )
}
