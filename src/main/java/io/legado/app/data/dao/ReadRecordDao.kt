/*
 * Reads and writes per-device reading time in Room; insert replaces any row with the same device
 * and book name.
 */
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.legado.app.data.entities.ReadRecord

@Dao
interface ReadRecordDao {

    /**
     * Null when no row matches.
     */
    @Query("select readTime from readRecord where deviceId = :deviceId and bookName = :bookName")
    fun getReadTime(deviceId: String, bookName: String): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg readRecord: ReadRecord)
}
