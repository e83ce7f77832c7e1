/*
 * Room entity for the bookdown table that tracks one book's download progress for one user. It is
 * also Parcelable, so it can be passed between Android components. Folder names are built from the
 * cleaned book name, cut to 9 characters, followed by MD5Utils.md5Encode16 of bookId.
 * writeToParcel and createFromParcel must handle the same fields in the same order. On reading,
 * null strings become empty strings, and bookName stays unset when it was written as null.
 */
package io.legado.app.data.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import io.legado.app.constant.AppPattern
import io.legado.app.utils.MD5Utils

@Entity(tableName = "bookdown")
class BookDownInfo() : Parcelable {
    /**
     * bookId alone is the key, so with the DAO's REPLACE insert a book keeps one row even if a
     * different userDownId inserts it.
     */
    @PrimaryKey
    @ColumnInfo(defaultValue = "")
    var bookId: String = ""

    /**
     * Reading this lateinit field before it is assigned throws, and the no-argument getFolderName
     * reads it.
     */
    @ColumnInfo(defaultValue = "")
    lateinit var bookName: String

    @ColumnInfo(defaultValue = "")
    var bookAuthor: String = ""

    //书籍下载状态 0 未下载 1 下载中 2 下载完成 3 下载失败
    @ColumnInfo(defaultValue = "0")
    var bookDownState: Int = 0

    //用户下载标记 用户登陆则手机号 未登录则为androidId
    @ColumnInfo(defaultValue = "")
    var userDownId: String = ""

    @ColumnInfo(defaultValue = "")
    var bookCover: String = ""

    @ColumnInfo(defaultValue = "")
    var bookBriefIntroduction: String = ""

    @ColumnInfo(defaultValue = "")
    var bookContent: String = ""

    @ColumnInfo(defaultValue = "0")
    var bookChapterNum: Int = 0

    @ColumnInfo(defaultValue = "0")
    var bookDownChapterNum: Int = 0

    @ColumnInfo(defaultValue = "")
    var bookSize: String = ""

    @ColumnInfo(defaultValue = "")
    var bookDownSize: String = ""

    @ColumnInfo(defaultValue = "0")
    var downTime: Long = 0

    //书籍选择状态 true 选中  false 未选中
    @ColumnInfo(defaultValue = "0")
    var bookIsSelected: Boolean = false

    /**
     * For example, a name that is 12 characters long after fileNameRegex matches are removed keeps
     * its first 9 characters, and the bookId hash is then appended.
     */
    fun getFolderName(): String {
        val folderName = bookName.replace(AppPattern.fileNameRegex, "")
        // minOf keeps substring in range for names shorter than 9 characters, including an empty
        // name.
        val folderNameEnd = folderName.substring(0, minOf(9, folderName.length))
        return folderNameEnd + MD5Utils.md5Encode16(bookId)
    }

    /**
     * Does the same work from the given arguments only, so it never touches this instance's
     * fields, including an unset bookName.
     */
    fun getFolderName(bookName: String, bookId: String): String {
        val folderName = bookName.replace(AppPattern.fileNameRegex, "")
        val folderNameEnd = folderName.substring(0, minOf(9, folderName.length))
        return folderNameEnd + MD5Utils.md5Encode16(bookId)
    }

    /**
     * A marker int is written, followed by every field of the book.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads and discards this marker, so the two sides stay aligned.
        parcel.writeInt(1)
        parcel.writeString(bookId)
        // Writes null for an unassigned bookName instead of throwing.
        parcel.writeString(if (::bookName.isInitialized) bookName else null)
        parcel.writeString(bookAuthor)
        parcel.writeInt(bookDownState)
        parcel.writeString(userDownId)
        parcel.writeString(bookCover)
        parcel.writeString(bookBriefIntroduction)
        parcel.writeString(bookContent)
        parcel.writeInt(bookChapterNum)
        parcel.writeInt(bookDownChapterNum)
        parcel.writeString(bookSize)
        parcel.writeString(bookDownSize)
        parcel.writeLong(downTime)
        // Stores the Boolean as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (bookIsSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookDownInfo> {
        /**
         * Consumes the marker int and returns an instance with the fields read back.
         */
        override fun createFromParcel(parcel: Parcel): BookDownInfo {
            // Reads must follow writeToParcel's order exactly, because a skipped or extra read
            // shifts every field after it.
            parcel.readInt()
            val info = BookDownInfo()
            // A null string falls back to "", which matches the field's default.
            info.bookId = parcel.readString() ?: ""
            // Assigns only a non-null value, so a book whose name was never set comes back with
            // bookName still uninitialised.
            parcel.readString()?.let { info.bookName = it }
            info.bookAuthor = parcel.readString() ?: ""
            info.bookDownState = parcel.readInt()
            info.userDownId = parcel.readString() ?: ""
            info.bookCover = parcel.readString() ?: ""
            info.bookBriefIntroduction = parcel.readString() ?: ""
            info.bookContent = parcel.readString() ?: ""
            info.bookChapterNum = parcel.readInt()
            info.bookDownChapterNum = parcel.readInt()
            info.bookSize = parcel.readString() ?: ""
            info.bookDownSize = parcel.readString() ?: ""
            info.downTime = parcel.readLong()
            info.bookIsSelected = parcel.readByte() != 0.toByte()
            return info
        }

        override fun newArray(size: Int): Array<BookDownInfo?> {
            return arrayOfNulls(size)
        }
    }
}
