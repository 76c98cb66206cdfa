package app.editor.action

import android.content.Context

/** An editor action that needs the context (the editor's view model acts on it). */
open class EditorAction(val context: Context?)
