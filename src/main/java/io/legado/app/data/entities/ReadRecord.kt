/*
 * Room entity for the readRecord table, with one row per device and book name pair, written
 * through the DAO's replacing insert.
 */
package io.legado.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Time spent reading one book on this device, in milliseconds.
 */
@Entity(tableName = "readRecord", primaryKeys = ["deviceId", "bookName"])
class ReadRecord {
    @ColumnInfo(defaultValue = "")
    var deviceId: String = ""

    @ColumnInfo(defaultValue = "")
    var bookName: String = ""

    @ColumnInfo(defaultValue = "0")
    var readTime: Long = 0
}
