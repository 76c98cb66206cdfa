package app.editor.state

/** Which of the editor's dialogs is open: leave the picture, or save it. */
enum class ExitDialogState { EXIT_DIALOG, SAVE_DIALOG }
