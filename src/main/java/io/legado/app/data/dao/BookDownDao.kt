/*
 * Room access to the bookdown table, where reads are filtered by the userDownId column and newest
 * downTime comes first. Only flowAll returns a Flow that emits again when the table changes; the
 * other calls are plain blocking functions.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.legado.app.data.entities.BookDownInfo

import kotlinx.coroutines.flow.Flow

@Dao
interface BookDownDao {

    @Query("SELECT * FROM bookdown where userDownId = :userId order by downTime desc")
    fun flowAll(userId: String): Flow<List<BookDownInfo>>

    /**
     * Returns a one-time list, not a Flow, holding only rows with bookDownState 2 (download
     * finished).
     */
    @Query("SELECT * FROM bookdown where userDownId = :userId and bookDownState = 2 order by downTime desc")
    fun flowAllBook(userId: String): List<BookDownInfo>

    /**
     * bookId is the table's primary key, so at most one row matches; the result is null when that
     * row belongs to another userDownId.
     */
    @Query("select * from bookdown where bookId = :bookId and userDownId = :userDownId")
    fun getBookDown(bookId: String, userDownId: String): BookDownInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookDownInfos: BookDownInfo)

    @Update
    fun upDate(vararg bookDownInfos: BookDownInfo)

    /**
     * No userDownId filter is applied, so the row is removed whichever user it belongs to.
     */
    @Query("delete from bookdown where bookId = :bookId")
    fun delByBook(bookId: String)

}
