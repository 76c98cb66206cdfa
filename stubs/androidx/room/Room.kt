// Stand-in for androidx.room (Room.databaseBuilder, RoomDatabase): the builder opens a real SQLite database of that name.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

object Room {
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        RoomDatabase.Builder(context, klass, name)
}

/** A database whose subclass gives the schema (what Room generates from the entities) and its version. */
abstract class RoomDatabase {
    private lateinit var helper: SQLiteOpenHelper

    protected abstract val version: Int

    protected abstract fun createAllTables(db: SQLiteDatabase)

    protected abstract fun dropAllTables(db: SQLiteDatabase)

    val writableDatabase: SQLiteDatabase get() = helper.writableDatabase

    fun close() = helper.close()

    class Builder<T : RoomDatabase>(val context: Context, val klass: Class<T>, val name: String) {
        private var destructive = false

        fun fallbackToDestructiveMigration(): Builder<T> = apply { destructive = true }

        fun build(): T {
            // The given class itself is built by its no-argument constructor; Room instead
            // instantiates its generated _Impl subclass and checks the schema's identity hash.
            val database = klass.getDeclaredConstructor().newInstance()
            database.helper = object : SQLiteOpenHelper(context, name, null, database.version) {
                override fun onCreate(db: SQLiteDatabase) = database.createAllTables(db)

                override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = migrate(db, oldVersion, newVersion)

                override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = migrate(db, oldVersion, newVersion)

                private fun migrate(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    check(destructive) { "A migration from $oldVersion to $newVersion was required but not found." }
                    database.dropAllTables(db)
                    database.createAllTables(db)
                }
            }
            return database
        }
    }
}
