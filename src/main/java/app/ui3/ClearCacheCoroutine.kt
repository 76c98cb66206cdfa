/*
 * Suspends while the DragState clears its cache using the given context.
 */
package app.ui3

import android.content.Context

suspend fun clearCacheCoroutine(viewModel: DragState, context: Context) {
    viewModel.clearCache(context)
}
