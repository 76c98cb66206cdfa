// The restart lambda of a Compose group: composes
// MiscUtils.showSheetAnimation again.
package animated

class AnimationRestart(val index: Int, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.util2.MiscUtils.showSheetAnimation(index, composer as K.p_2, changed or 1)
        return Unit
    }
}
