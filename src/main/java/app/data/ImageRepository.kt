package app.data

import app.api.RecommendedApi
import skywave.draw.food.database.ImageDatabase

/**
 * The app's data: the progress of each picture (by its save id) in the database, and the recommendation server.
 * Progress calls block on the database: call them off the main thread.
 */
class ImageRepository(val db: ImageDatabase, val api: RecommendedApi) {

    /** The step saved for picture [saveId], or null when it has no progress. */
    fun savedStep(saveId: Int): Int? = db.imageDao().findStep(saveId)

    /** Keeps [step] as the progress of picture [saveId]. */
    fun saveProgress(saveId: Int, step: Int) = db.imageDao().upsert(saveId, step)
}
