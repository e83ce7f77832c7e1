/*
 * Reads and writes rows of the chapters table for one book at a time. Reads turn each row into a
 * BookChapter, and each write runs in its own transaction.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.legado.app.data.entities.BookChapter

@Dao
interface BookChapterDao {

    /**
     * index is the chapter number `no`.
     */
    @Query("select * from chapters where bookId = :bookId and no = :index")
    fun getChapter(bookId: String, index: Int): BookChapter?

    @Query("select * from chapters where bookId = :bookId and id = :chapterId")
    fun getChapterByUrl(bookId: String, chapterId: String): BookChapter?

    @Query("select * from chapters where bookId = :bookId order by no")
    fun getChapterList(bookId: String): MutableList<BookChapter>

    /**
     * A book with no chapters gives 0 here, not null.
     */
    @Query("select count(*) from chapters where bookId = :bookId")
    fun getChapterCount(bookId: String): Int

    /**
     * A chapter with the same bookId and id replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    /**
     * Rows are matched on both bookId and id, and a chapter with no stored match changes nothing.
     */
    @Update
    fun upDate(vararg bookChapter: BookChapter)

    @Query("delete from chapters where bookId = :bookId")
    fun delByBook(bookId: String)
}
