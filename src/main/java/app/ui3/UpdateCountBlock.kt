package app.ui3

import app.editor.action.PerformNextPath

/** After the step counted: on to the next line. */
fun updateCountBlock(viewModel: DragState) = viewModel.dispatch(PerformNextPath.INSTANCE)
