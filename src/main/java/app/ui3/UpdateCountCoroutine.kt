/*
 * Raises the count by one using the scaffold's context, which requires it to be a ContextAction,
 * then runs updateCountBlock on the main dispatcher.
 */
package app.ui3

import app.ui.util.ComposeHelpers
import app.editor.action.ContextAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCountCoroutine(
    viewModel: DragState,
    scaffold: ComposeHelpers
) {
    val ctx = ((scaffold as ContextAction).context)
    viewModel.updateCount(viewModel.count + 1, ctx)
    withContext(Dispatchers.Main) { updateCountBlock(viewModel) }
}
