/*
 * Raw SQL over the progress table.
 */
package skywave.draw.food.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** Reads and writes the progress table: the step reached in each picture, by its save id. */
class ImageDao(private val db: SQLiteDatabase) {

    /**
     * save_id goes in as a bind argument and use closes the cursor; when no row matches, the
     * result is null.
     */
    fun findStep(saveId: Int): Int? =
        db.rawQuery("SELECT step FROM progress WHERE save_id = ?", arrayOf(saveId.toString())).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else null
        }

    fun upsert(saveId: Int, step: Int) {
        val values = ContentValues().apply {
            put("save_id", saveId)
            put("step", step)
        }
        // CONFLICT_REPLACE replaces the row with the same save_id: upsert(4, 2) followed by
        // upsert(4, 5) makes findStep(4) return 5.
        db.insertWithOnConflict("progress", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
