/*
 * Sealed interface with two object states, select and idle, so a when over it can be exhaustive
 * without an else branch.
 */
package editor

/** What the editor's touches do; in select mode the tracing check circles show. */
sealed interface EditorActionType

object EditorActionSelect : EditorActionType

object EditorActionIdle : EditorActionType
