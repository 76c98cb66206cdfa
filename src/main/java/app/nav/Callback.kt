/*
 * A fun interface, so a lambda converts to it, as in ColouringScreen's save.
 */
package app.nav

/** A screen action with no argument (the exit dialog's leave). */
fun interface Callback {
    operator fun invoke(): Any?
}
