package app.theme

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/** The theme's text sizes (sp) as the buttons read them. */
class TextSizes(val button: Float)

/** The theme's paddings as the card images read them. */
class Dimens(val largePadding: Dp, val mediumPadding: Dp)

/** The text sizes of the running theme (its text-size local). */
fun textSizes(): TextSizes = TextSizes(v7.TextSizeLocal.current(currentComposer).fontSize)

/** The paddings of the running theme: its spacing's large and medium steps. */
fun dimens(): Dimens = SpacingLocal.current.let { Dimens(Dp(it.large), Dp(it.medium)) }
