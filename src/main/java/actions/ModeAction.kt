// The draw-mode sheet's "step-by-step guide" choice.
package actions

/**
 * Identical to ModeChange in shape, so the two are interchangeable.
 */
typealias ModeAction = () -> Any?
