/*
 * Reports a page change in the open book as the itemPageChange_slyd event, flagging the consent
 * state and whether the page is an ad.
 */
package io.legado.app.model

import app.stats.event.EventTracker

import app.account.UserSession
import com.zenvalor.lib.base.BaseApplication
import io.legado.app.utils.ReadTimeUtils

fun eventReportChangePage(isAd: Boolean){
    // Runs even when no book is open, and must come before the pagePauseTime read below, which is
    // divided by 1000 for the time field.
    ReadTimeUtils.getInstance().setPagePauseTime()
    ReadBook.book?.apply {
        val simpleTracker = EventTracker.newBuilder()
            .with("is_OpenAd",if(UserSession.getInstance().isAgreed) "1" else "0")
            .with("is_AdPage",if(isAd) "1" else "0")
            .with("item_name",bookName)
            .with("time", ReadTimeUtils.getInstance().pagePauseTime/  1000)
            .with("item_id",id)


        EventTracker.dispatch(
            BaseApplication.gApp,
            "itemPageChange_slyd",
            simpleTracker.params
        )
    }

}
