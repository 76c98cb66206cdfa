/*
 * A single-method sink: any action value goes to whoever implements emit.
 */
package app.ui3

/** Where editor actions are sent (the editor's view model takes them). */
fun interface Flow {
    fun emit(action: Any?)
}
