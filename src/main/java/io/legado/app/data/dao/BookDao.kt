/*
 * Looks up, stores and clears rows of the books table, where each book belongs to a userId. Each
 * write runs in one transaction.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.Book

@Dao
interface BookDao {

    @Query("select * from books where id = :id")
    fun getBook(id: String): Book?

    /**
     * The book read last by either of the user's two ids.
     */
    @Query("select * from books where userId in (:userId, :bindUserId) order by durChapterTime desc limit 1")
    fun lastReadBook(userId: Int, bindUserId: Int): Book?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    /**
     * Stored rows are matched on id alone.
     */
    @Update
    fun update(vararg book: Book)

    /**
     * Only rows with exactly this userId go, so books stored under a bound id stay.
     */
    @Query("delete from books where userId = :userId")
    fun deleteAll(userId: Int)
}
