// Stands in for Room's SupportSQLiteDatabase: queries run on Android's SQLiteDatabase.
package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

open class SupportDatabase(val database: SQLiteDatabase) {
    fun query(sql: String): Cursor = database.rawQuery(sql, null)
}
