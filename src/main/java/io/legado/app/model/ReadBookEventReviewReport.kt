/*
 * Reports a review action on the open book as the fixed itemReviewed_slyd event, with book, gold,
 * progress and chapter fields plus the action and its optional content and amounts. It overloads
 * the two-argument eventReport in the same package and is told apart by its parameter list.
 */
package io.legado.app.model

import app.stats.event.EventTracker

import android.text.TextUtils
import app.refresh.util.AppContext

fun eventReport(
    mGold: Int, action:String,content:String,ticketNum:Int,tipAmount:Int,bookTokenNum:Int
) {
    ReadBook.book?.apply {
        val simpleTracker = EventTracker.newBuilder()
        simpleTracker.with("item_name", bookName)
        simpleTracker.with("item_id", id)
        simpleTracker.with("gold_number", mGold)
        simpleTracker.with("read_schedule", ReadBook.readPercent)
        simpleTracker.with("chapter_name", ReadBook.curTextChapter?.title)
        simpleTracker.with("reviewed_action", action)
        if(!TextUtils.isEmpty(content)){
            simpleTracker.with("reviewed_content",content)
        }
        // Zero counts are treated as absent: ticketNum 0 adds no ticket_number key, while
        // ticketNum 2 adds ticket_number=2; tipAmount and bookTokenNum follow the same rule.
        if(ticketNum!=0){
            simpleTracker.with("ticket_number",ticketNum)
        }
        if(tipAmount!=0){
            simpleTracker.with("tip_amount",tipAmount)
        }
        if(bookTokenNum!=0){
            simpleTracker.with("bookToken_number",bookTokenNum)
        }
        if(!TextUtils.isEmpty(ReadBook.moduleType)){
            simpleTracker.with("module_type",ReadBook.moduleType)
        }
        simpleTracker.with("referer_pageName", ReadBook.mRefererPageName)

        EventTracker.dispatch(
            AppContext.getInstance().getContext(), "itemReviewed_slyd",
            simpleTracker.params
        )
    }
}
