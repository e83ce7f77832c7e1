/*
 * Holds the books found by a search, an empty list until it is filled.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.base.info.BookBean

/**
 * The answer of a book search when a book is added to a topic: the matching books.
 */
class SquareSearchBean {
    var rows: List<BookBean> = emptyList()
}
