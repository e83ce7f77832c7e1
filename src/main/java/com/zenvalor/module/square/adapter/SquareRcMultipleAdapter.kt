/*
 * Mixes book cards and ad slots in one list of BookBean. Two item providers are registered in
 * init, and getItemType sends each position to one of them by the item's name.
 */
package com.zenvalor.module.square.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvalor.base.info.BookBean
import com.zenvalor.module.pexin.view.SubjectAdView
import com.zenvalor.module.square.R

import square.item.BookCardProvider
import square.item.SubjectAdProvider

class SquareRcMultipleAdapter : BaseProviderMultiAdapter<BookBean>() {
    var adView: SubjectAdView? = null

    init {
        addItemProvider(BookCardProvider(TYPE_DETAILS_BOOK, R.layout.square_item_details_book))
        addItemProvider(SubjectAdProvider(TYPE_AD, R.layout.square_item_book_ad_view))
    }
    override fun getItemType(data: List<BookBean>, position: Int): Int {
        // Only a name exactly equal to "广告View" gets the ad layout; every other name becomes a
        // book card.
        return if(data[position].name.equals("广告View")) TYPE_AD else TYPE_DETAILS_BOOK
    }

    /**
     * Releases the held ad view and clears the reference, so a repeated call, or a call before
     * adView is set, does nothing.
     */
    fun destroyAdView() {
        if(adView != null){
            adView!!.release()
            adView = null
        }
    }

    companion object {
        const val TYPE_DETAILS_BOOK = 0
        const val TYPE_AD = 1
    }
}
