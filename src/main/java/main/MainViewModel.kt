/*
 * Holds the chosen picture and the recommended-app state. Progress reads and writes go straight to
 * the repository, and the view report posts through its api.
 */
package main

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.data.ImageRepository
import retrofit2.HttpException
import java.io.IOException
import palette.Item
import model.Selection

/**
 * The app's view model: the picture chosen on the home screen (its save id and the step to continue from),
 * the saved progress by save id, and the recommended apps with whether their view was reported.
 */
class MainViewModel(val itemSource: ImageRepository) : ViewModel() {
    /**
     * Save id of the chosen picture; select sets it.
     */
    @JvmField
    var routeId: Int = 0

    /**
     * select clears it, so a step saved for an earlier choice never carries over.
     */
    @JvmField
    var selection: Selection? = null

    /**
     * A snapshot list, so composables that read it recompose when its entries change.
     */
    val items = SnapshotStateList<String>()
    var sent = false

    fun select(item: Item) {
        routeId = item.index
        selection = null
    }

    fun savedIndex(routeId: Int): Int? = itemSource.savedStep(routeId)

    fun saveProgress(routeId: Int, index: Int) = itemSource.saveProgress(routeId, index)

    /** Tells the server that this package's row of recommended apps was seen; a failed report is only logged. */
    suspend fun postRecommendedViewOnServer(packageName: String) {
        // Only IOException and HttpException are caught; other exceptions, cancellation included,
        // reach the caller.
        try {
            itemSource.api.postView(packageName)
        } catch (e: IOException) {
            Log.w("MainViewModel", "recommended view not reported", e)
        } catch (e: HttpException) {
            Log.w("MainViewModel", "recommended view not reported", e)
        }
    }
}
