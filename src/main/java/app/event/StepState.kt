/*
 * A closed set of two singleton states, so a when over it is exhaustive.
 */
package app.event

/** Where the tracing stands: a step with lines still to trace, or past the last one. */
sealed interface StepState

object NextStep : StepState

object LastStep : StepState
