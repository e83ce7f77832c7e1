/*
 * Serializable book and chapter identifiers; every field is nullable and defaults to empty.
 */
package com.zenvalor.base.info

import java.io.Serializable

data class PayBookInfoBean constructor(
    var bookId: String? = "",
    var bookName: String? = "",
    var chapterId: String? = "",
    var chapterName: String? = ""
) : Serializable
