/*
 * Room entity for the books table. Each column default matches the initial value a newly
 * constructed object gets. Fields marked @Ignore exist only in memory and never reach the
 * database.
 */
package io.legado.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A book as the reader keeps it: what the shelf and detail pages hand over, plus the reading
 * progress (durChapterIndex is the chapter number `no`, durChapterPos the character offset in it).
 */
@Entity(tableName = "books")
class Book : Serializable {
    /**
     * The primary key starts empty, so two books whose id was never set share the same key value.
     */
    @PrimaryKey
    @ColumnInfo(defaultValue = "")
    var id: String = ""

    @ColumnInfo(defaultValue = "")
    var bookName: String = ""

    @ColumnInfo(defaultValue = "")
    var author: String = ""

    var cover: String? = null

    var bookDesc: String? = null

    // 书源标记，本应用只有自有书库
    @ColumnInfo(defaultValue = "")
    var origin: String = ""

    var readType: String? = null

    @ColumnInfo(defaultValue = "")
    var score: String = ""

    @ColumnInfo(defaultValue = "0")
    var readCount: Int = 0

    var wordNumber: String? = null

    @ColumnInfo(defaultValue = "0")
    var serialStatus: Int = 0

    // 封面页显示用，不入库
    @Ignore
    var serialStatusName: String? = null

    /**
     * Like serialStatusName, this is not a column, so it reads back as 0 whenever a book is loaded
     * from the database.
     */
    @Ignore
    var scoreCount: Int = 0

    @ColumnInfo(defaultValue = "0")
    var serialTimeLong: Long = 0

    @ColumnInfo(defaultValue = "0")
    var channelType: Int = 0

    // 阅读所属用户
    @ColumnInfo(defaultValue = "0")
    var userId: Int = 0

    // 当前章节id
    @ColumnInfo(defaultValue = "")
    var chapterId: String = ""

    @ColumnInfo(defaultValue = "0")
    var totalChapterNum: Int = 0

    /**
     * Starts at 1 because chapter numbers count from 1, so a new book points at its first chapter.
     */
    @ColumnInfo(defaultValue = "1")
    var durChapterIndex: Int = 1

    @ColumnInfo(defaultValue = "0")
    var durChapterPos: Int = 0

    @ColumnInfo(defaultValue = "0")
    var durChapterTime: Long = 0

    var durChapterTitle: String? = null

    @ColumnInfo(defaultValue = "0")
    var lastCheckCount: Int = 0

    /**
     * The app's own library has no replace rules of its own; titles and text are only tidied.
     */
    fun getUseReplaceRule(): Boolean = false
}
