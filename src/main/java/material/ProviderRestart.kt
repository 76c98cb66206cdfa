// The restart lambda of a Compose group: kind 1
// composes MiscUtils.provideThemeContent again.
package material

class ProviderRestart(val content: lambdas.ComposableLambda, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.util2.MiscUtils.provideThemeContent(content, composer as K.p_2, changed or 1)
        return Unit
    }
}
