/*
 * Three singleton phases, compared by identity, each built with a null context.
 */
package app.editor.action

/** The colouring editor's phases: loading the kept progress, drawing, and the finished picture. */
object LoadAction : EditorAction(null)

object DrawAction : EditorAction(null)

object PreviewAction : EditorAction(null)
