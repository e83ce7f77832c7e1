/*
 * Shows mixed search results in one list by sending each item to one of three providers according
 * to its dataType. The adapter owns all three providers and registers them once in init.
 * setKeyword passes the current query to the book and circle providers and then rebinds every row.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchResultBean
import com.zenvalor.read.ui.providers.ItemProviderClassifySearch
import app.adapter.SearchBookProvider
import app.adapter.SearchCircleProvider

class SearchContentMultipleAdapter : BaseProviderMultiAdapter<SearchResultBean>(null) {
    /**
     * The view-type ids are instance fields. Each must equal the type its provider was built with,
     * or getItemType would return a type with no registered provider.
     */
    @JvmField
    val TYPE_DEFAULT = 1//普通跳转
    @JvmField
    val TYPE_CIRCLE = 7//跳转书圈
    @JvmField
    val TYPE_HORIZONTAL = 3//横向布局

    @JvmField
    val classifyProvider = ItemProviderClassifySearch(TYPE_HORIZONTAL, R.layout.search_horizontal_layout)
    @JvmField
    val itemProvider = SearchBookProvider(TYPE_DEFAULT, R.layout.search_item)
    @JvmField
    val circleProvider = SearchCircleProvider(TYPE_CIRCLE, R.layout.search_circle_item)

    /**
     * Every type that getItemType can return needs a provider registered here before any data is
     * bound.
     */
    init {
        addItemProvider(classifyProvider);
        addItemProvider(itemProvider);
        addItemProvider(circleProvider);
    }

    /**
     * A null keyword becomes an empty string. The full notify rebinds rows that are already shown,
     * so they pick up the new key.
     */
    fun setKeyword(value: String?) {
        itemProvider.setSearchKey(value.orEmpty())
        circleProvider.setSearchKey(value.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemType(data: List<SearchResultBean>, position: Int): Int {
        // For example, dataType 3 maps to TYPE_HORIZONTAL, 7 to TYPE_CIRCLE, and 5 or any unlisted
        // value to TYPE_DEFAULT.
        return when (data[position].dataType) {
            2, 3, 6 -> TYPE_HORIZONTAL
            7 -> TYPE_CIRCLE
            else -> TYPE_DEFAULT
        }
    }
}
