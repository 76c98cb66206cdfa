package main

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.nav.SheetAction
import palette.Item

/** The picture [index] of [list] in the home grid (kind 0) or list (kind 1); a tap hands the picture to [action]. */
class ItemContentLambda(val list: List<*>, val action: SheetAction, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val picture = list[index as Int] as Item
        val composer = composer as K.p_2
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.emit("Image", Modifier) {
            image = context.resources.getResourceEntryName(picture.drawableRes)
            onClick = { action(picture) }
        }
        return Unit
    }
}
