// Stand-in for androidx.compose.runtime.Composer (the members that the code calls; ComposerImpl implements it) and currentComposer.
package androidx.compose.runtime

interface Composer {
    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: Map<Any, Any?>
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startDefaults()
    fun endDefaults()
    fun skipToGroupEnd()
    fun startReusableNode()
    fun createNode(factory: Any?)
    fun useNode()
    fun endNode()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Float): Boolean
    fun changedInstance(value: Any?): Boolean
    fun consume(local: Any): Any?

    companion object {
        /** The value of a slot that holds nothing yet. */
        val Empty: Any = object { override fun toString() = "Empty" }
    }
}

/** The composer of the running composition, for a composable that calls a compiled composable lambda. */
val currentComposer: Composer get() = standin.compose.runningComposer

/** What endRestartGroup hands back: takes the lambda that composes the group again. */
interface ScopeUpdateScope {
    /**
     * Compose types block as (Composer, Int) -> Unit.
     */
    fun updateScope(block: (Any?, Any?) -> Any?)
}

/** Told when a remembered value enters or leaves the composition. */
interface RememberObserver {
    /**
     * Empty defaults here; Compose's declares all three without bodies.
     */
    fun onRemembered() {}
    fun onForgotten() {}
    fun onAbandoned() {}
}

/** Marks composable functions; the stand-in needs no compiler plugin. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
