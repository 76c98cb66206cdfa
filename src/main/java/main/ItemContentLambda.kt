/*
 * A lazy item lambda: invoke casts index to Int and draws that Item's PictureTile.
 */
package main

import app.home.PictureTile
import app.nav.SheetAction
import palette.Item

/** The picture [index] of [list] in the home grid (kind 0) or list (kind 1); a tap hands the picture to [action]. */
class ItemContentLambda(val list: List<*>, val action: SheetAction, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // An index out of range, or an element that is not an Item, throws here.
        PictureTile(list[index as Int] as Item, action)
        return Unit
    }
}
