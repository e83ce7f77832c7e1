/*
 * Immutable bean with a config id, a range type with start and end numbers, a chapter count, and
 * free and maximum unlock counts.
 */
package io.legado.app.data.entities

import com.zenvalor.lib.base.BaseBean

data class ReadAdUnlockBean(
    val configId: Int,
    val rangeType: Int,
    val rangeStartNo: Int,
    val rangeEndNo: Int,
    val chapterCount: Int,
    val freeUnlockCount: Int,
    val maxUnlockCount: Int
) : BaseBean()
