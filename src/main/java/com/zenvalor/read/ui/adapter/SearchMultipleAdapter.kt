/*
 * A multi-type adapter for the search screen. The init block registers three item providers, each
 * tied to its own view type and layout. getItemType maps each bean's multipleType to one of those
 * view types, so the base adapter hands that row to the matching provider. setSearchKeyword passes
 * text only to the plain-item provider, then redraws the list.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchMultipleBean
import com.zenvalor.read.ui.providers.ItemProviderHSearch
import searchprovider.ItemProviderFindBook
import searchprovider.ItemProviderSearchItem

//搜索页面的多类型适配器，用于处理不同类型的搜索结果展示
class SearchMultipleAdapter : BaseProviderMultiAdapter<SearchMultipleBean>(null) {
    private val SEARCH_TYPE_HORIZONTAL: Int = 1//横向滚动分类
    private val SEARCH_TYPE_ITEM: Int = 2//普通书籍项
    private val SEARCH_TYPE_FIND_BOOK: Int = 3//查找书籍
    private val mHorizontalProvider: ItemProviderHSearch
    private val mItemProvider: ItemProviderSearchItem
    private val mFindBookProvider: ItemProviderFindBook

    /**
     * Each provider is built with the same constant that getItemType returns for it, and that link
     * is how rows are routed to providers.
     */
    init {
        mHorizontalProvider = ItemProviderHSearch(SEARCH_TYPE_HORIZONTAL, R.layout.search_horizontal_layout)
        mItemProvider = ItemProviderSearchItem(SEARCH_TYPE_ITEM, R.layout.search_item)
        mFindBookProvider = ItemProviderFindBook(SEARCH_TYPE_FIND_BOOK, R.layout.search_find_book)
        addItemProvider(mHorizontalProvider)
        addItemProvider(mItemProvider)
        addItemProvider(mFindBookProvider)
    }

    fun setSearchKeyword(keyword: String?) {
        mItemProvider.setKeyword(keyword ?: "")
        // This is a full refresh, so rows already on screen are bound again after the keyword
        // changes.
        notifyDataSetChanged()
    }

    override fun getItemType(data: List<SearchMultipleBean>, position: Int): Int {
        //根据item的multipleType字段返回对应的itemViewType
        return when (data[position].multipleType) {
            // Here multipleType 1 gives the horizontal row and 3 gives the find-book row. Any
            // other value, including 2 or an unknown number, falls back to the plain item type.
            1 -> SEARCH_TYPE_HORIZONTAL
            3 -> SEARCH_TYPE_FIND_BOOK
            else -> SEARCH_TYPE_ITEM
        }
    }
}
