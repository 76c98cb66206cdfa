/*
 * A single-method interface, so a Kotlin lambda taking a String converts to it.
 */
package app.ads

/** Takes a text (a callback handed a String). */
fun interface TextHandler {
    fun handle(text: String)
}
