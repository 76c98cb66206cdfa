// A button of the continue sheet ("Continue" or "Start over").
package actions

/**
 * Same function type as ModeAction and ModeChange, so any no-argument lambda fits.
 */
typealias SheetAction = () -> Any?
