/*
 * A suspend lambda, run inside a coroutine scope, that looks up saved progress, sets the model's
 * selection and then reports to the UI on the main dispatcher.
 */
package state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import main.MainViewModel
import model.Selection
import kotlin.coroutines.Continuation

/**
 * Looks up the saved progress of picture [routeId]: when there is one it becomes the model's selection. Then
 * [onResult] gets, on the main thread, whether there was progress.
 */
class RouteTask(
    val model: MainViewModel,
    val routeId: Int,
    val onResult: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = model.savedIndex(routeId)
        // A missing save sets selection to null, so any earlier selection is cleared rather than
        // kept.
        model.selection = index?.let { Selection(it) }
        // The callback gets true or false only after selection is written, so it can read the new
        // value.
        withContext(Dispatchers.Main) { onResult(index != null) }
    }
}
