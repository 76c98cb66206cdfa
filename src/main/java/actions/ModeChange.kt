// The draw-mode sheet's "draw on the screen" choice.
package actions

/**
 * A function with no arguments whose result, if any, is left untyped.
 */
typealias ModeChange = () -> Any?
