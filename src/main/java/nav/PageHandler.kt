// Run once the menu shows a non-empty row of recommended apps (reports the view).
package nav

/**
 * A function with no arguments whose result is not typed.
 */
typealias PageHandler = () -> Any?
