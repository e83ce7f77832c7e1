/*
 * Feeds a mixed square feed, sending each SquareAllBean to one of five registered providers by its
 * contentType; each constant is both an item type id and, except for the circle type, the
 * contentType it serves.
 */
package com.zenvalor.module.square.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareAllBean

import app.square.list.AnswerItemProvider
import app.square.list.CircleItemProvider
import app.square.list.SquareAllProvider
import app.square.list.SquareTextProvider
import app.square.list.TrendItemProvider

class SquareAllMultipleAdapter : BaseProviderMultiAdapter<SquareAllBean>() {

    /**
     * These ids must match both the providers registered in init and the values returned by
     * getItemType.
     */
    companion object {
        const val subjectType: Int = 4
        const val bookFriendCircleType: Int = 1 // 书友圈
        const val bookListType: Int = 5 // 书单
        const val answerType: Int = 7 // 问答
        const val trendsType: Int = 6

    }

    init {
        addItemProvider(SquareTextProvider(subjectType, R.layout.square_subject_item))
        addItemProvider(CircleItemProvider(bookFriendCircleType, R.layout.square_book_friend_circle_item))
        addItemProvider(SquareAllProvider(bookListType, R.layout.square_book_list_item))
        addItemProvider(TrendItemProvider(trendsType, R.layout.square_trends_item))
        addItemProvider(AnswerItemProvider(answerType, R.layout.square_answer_item))
    }

    /**
     * contentTypes 1, 2 and 3 all share the circle layout, and 6 or any unknown value falls to the
     * trends provider; contentType 9, for example, returns 6.
     */
    override fun getItemType(data: List<SquareAllBean>, position: Int): Int {
        return when (data[position].contentType) {
            1, 2, 3 -> bookFriendCircleType
            4 -> subjectType
            5 -> bookListType
            7 -> answerType
            else -> trendsType
        }
    }
}
