/*
 * Room entity for the chapters table, keyed by book id plus chapter id and indexed on book id plus
 * chapter number. It also carries the display logic for the lock state and the title.
 */
package io.legado.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One chapter of the server's chapter list (fields as the server names them: id, t = title,
 * no = chapter number from 1, pay = paid chapter, auth = 1 when the user may read it).
 */
@Entity(
    tableName = "chapters",
    primaryKeys = ["bookId", "id"],
    indices = [Index(value = ["bookId", "no"])]
)
class BookChapter : Serializable {
    @ColumnInfo(defaultValue = "")
    var id: String = ""

    @ColumnInfo(defaultValue = "")
    var bookId: String = ""

    @ColumnInfo(defaultValue = "0")
    var no: Int = 0

    @ColumnInfo(defaultValue = "")
    var t: String = ""

    /**
     * Together with auth, this decides isLocked: pay true with auth 2 is locked, and pay false is
     * never locked.
     */
    @ColumnInfo(defaultValue = "0")
    var pay: Boolean = false

    @ColumnInfo(defaultValue = "0")
    var auth: Int = 0

    @ColumnInfo(defaultValue = "0")
    var vip: Boolean = false

    @ColumnInfo(defaultValue = "0")
    var isVolume: Boolean = false

    var txtUrl: String? = null

    // 本章是否已领取金币
    @ColumnInfo(name = "isReceiveCoins", defaultValue = "0")
    @SerializedName("isReceiveCoins")
    var receiveCoins: Int = 0

    @ColumnInfo(defaultValue = "0")
    var applaudCount: Int = 0

    @ColumnInfo(defaultValue = "0")
    var tauntCount: Int = 0

    // 解锁方式，数据库第5版才保存
    @Ignore
    var deblokingType: Int = 1

    // 免广告章节，加载正文时算出
    @Ignore
    var freeAd: Boolean = false

    /**
     * A paid chapter the user has no right to yet.
     */
    fun isLocked(): Boolean = pay && auth != 1

    /**
     * The title with the given rules applied in order (regex -> replacement) when useReplace is on.
     */
    fun getDisplayTitle(replaceRules: List<Pair<Regex, String>>? = null, useReplace: Boolean = true): String {
        // Trimmed first, so leading and trailing spaces never reach the page even when no rules
        // run.
        var title = t.trim()
        if (useReplace && replaceRules != null) {
            replaceRules.forEach { (regex, replacement) ->
                val replaced = title.replace(regex, replacement)
                // A rule whose result is blank is skipped and the title keeps its last value. For
                // example, a rule mapping ".*" to "" turns "Chapter 1" into "", so "Chapter 1" is
                // kept.
                if (replaced.isNotBlank()) title = replaced
            }
        }
        return title
    }
}
