// Run to leave the drawing screen, back a screen (app.nav.NavigationLambda).
package nav

/**
 * An alias only: a SavedAction is an app.nav.NavigationLambda.
 */
typealias SavedAction = app.nav.NavigationLambda
