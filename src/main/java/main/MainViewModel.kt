package main

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import palette.Item
import model.Selection

/**
 * The app's view model: the picture chosen on the home screen (its save id and the step to continue from),
 * the saved progress by save id, and the recommended apps with whether their view was reported.
 */
class MainViewModel : ViewModel() {
    @JvmField
    var routeId: Int = 0

    @JvmField
    var selection: Selection? = null

    val items = SnapshotStateList<String>()
    var sent = false
    private val progress = HashMap<Int, Int>()

    fun select(item: Item) {
        routeId = item.index
        selection = null
    }

    fun savedIndex(routeId: Int): Int? = synchronized(progress) { progress[routeId] }

    fun saveProgress(routeId: Int, index: Int) {
        synchronized(progress) { progress[routeId] = index }
    }

    suspend fun postRecommendedViewOnServer(packageName: String) {
    }
}
