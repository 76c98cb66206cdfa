/*
 * A RoomDatabase subclass that creates and drops its single table by hand.
 */
package skywave.draw.food.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase

/** The app's database (image_db): the drawing progress kept for each picture. */
class ImageDatabase : RoomDatabase() {
    override val version: Int = 1

    /**
     * Built from writableDatabase on the first imageDao call; later calls return the same
     * ImageDao.
     */
    private val dao by lazy { ImageDao(writableDatabase) }

    fun imageDao(): ImageDao = dao

    override fun createAllTables(db: SQLiteDatabase) {
        // save_id is the primary key, so each picture has one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS progress (save_id INTEGER NOT NULL PRIMARY KEY, step INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS progress")
    }
}
