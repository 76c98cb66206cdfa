// Tapping a recommended app of the menu: told the app (an element of listRecommended).
package actions

/**
 * Shares ImageAction's shape, so the compiler cannot tell them apart.
 */
typealias RecommendAction = (Any?) -> Any?
