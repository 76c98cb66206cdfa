// The one-argument callback chosen by kind: the same class as app.ui2.ViewLambda.
package callbacks

/**
 * A typealias adds no type, so both names accept the same values.
 */
typealias StateCallback = app.ui2.ViewLambda
