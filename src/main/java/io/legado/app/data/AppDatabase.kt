/*
 * Declares the Room database, version 4, over four entity tables. getInstance and the top-level
 * appDb hand out one process-wide instance. Any schema change must raise the version and add a
 * step to DatabaseMigrations.migrations. Without a migration path from the stored version, Room
 * refuses to open the database.
 */
package io.legado.app.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.refresh.util.AppContext
import io.legado.app.data.dao.BookChapterDao
import io.legado.app.data.dao.BookDao
import io.legado.app.data.dao.BookDownDao
import io.legado.app.data.dao.ReadRecordDao
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.BookDownInfo
import io.legado.app.data.entities.ReadRecord

/**
 * The reader's local store: books with their reading progress, chapter lists, read time and
 * downloads.
 */
@Database(
    version = 4,
    exportSchema = false,
    entities = [Book::class, BookChapter::class, ReadRecord::class, BookDownInfo::class]
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val readRecordDao: ReadRecordDao
    abstract val bookDownDao: BookDownDao

    companion object {
        const val DATABASE_NAME = "legado.db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking on a @Volatile field means only the first caller builds the
            // database, and every later caller gets the same instance.
            return instance ?: synchronized(this) {
                // The application context is used, so the singleton never holds a caller's
                // Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, DATABASE_NAME
                )
                    .addMigrations(*DatabaseMigrations.migrations)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}

/**
 * Resolved on every access through getInstance, which is cheap after the first build; AppContext
 * must already hold the application.
 */
val appDb: AppDatabase
    get() = AppDatabase.getInstance(AppContext.getInstance().getApplication())
