// Stand-in for Compose's ComposableLambdaImpl: a composable lambda that is invoked with its arguments, then the
// composer and the changed flags, and hands them to the wrapped function.
package androidx.compose.runtime.internal

@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(val key: Int, var block: Any, val tracked: Boolean = true) :
    kotlin.jvm.internal.FunctionBase<Any?>,
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    /** The arity of the wrapped function, so that a cast to a function type checks against it. */
    override val arity: Int
        get() = when (val f = block) {
            is kotlin.jvm.internal.FunctionBase<*> -> f.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            else -> 6
        }

    /**
     * Calls block straight through; Compose's invoke also opens a restart group under key and
     * tracks the scope, so key and tracked are not read here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4, p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4, p5, p6)
}
