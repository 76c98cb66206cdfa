// Stand-in for androidx.compose.runtime.Composer (the members that the code calls; K.p_2 implements it) and currentComposer.
package androidx.compose.runtime

interface Composer {
    val skipping: Boolean
    fun skipToGroupEnd()
    fun changed(value: Any?): Boolean
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)

    companion object {
        /** The value of a slot that holds nothing yet. */
        val Empty: Any = object { override fun toString() = "Empty" }
    }
}

/** The composer of the running composition, for a composable that calls a compiled composable lambda. */
val currentComposer: Composer get() = standin.compose.runningComposer

/** Told when a remembered value enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered() {}
    fun onForgotten() {}
    fun onAbandoned() {}
}

/** Marks composable functions; the stand-in needs no compiler plugin. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
