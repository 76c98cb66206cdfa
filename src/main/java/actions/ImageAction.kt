// Tapping a picture of the menu: told the picture (an element of listImages).
package actions

/**
 * Any callback with one argument fits, so the picture arrives untyped.
 */
typealias ImageAction = (Any?) -> Any?
