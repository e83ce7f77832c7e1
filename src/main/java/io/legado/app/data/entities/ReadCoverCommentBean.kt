/*
 * Immutable bean holding one comment's text, user name, user head image and an Int recommend
 * value.
 */
package io.legado.app.data.entities

import com.zenvalor.lib.base.BaseBean

data class ReadCoverCommentBean(
    val commentContent: String,
    val userName: String,
    val userHeadImg: String,
    val recommend: Int
) : BaseBean()
