package app.editor.action

import android.content.Context
import app.ui.util.ComposeHelpers

/** Counts the current tracing step as done, whatever was touched. */
class ContextAction(val context: Context) : ComposeHelpers()
