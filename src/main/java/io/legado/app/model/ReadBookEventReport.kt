/*
 * Sends a reading event for the open book with the same book, progress, chapter, gold and referrer
 * fields as the timed variant, but works out read_time itself from ReadBook.startReadAloudDuration
 * instead of taking it as a parameter. If no book is open, nothing is dispatched.
 */
package io.legado.app.model

import app.stats.event.EventTracker

import android.text.TextUtils
import app.refresh.util.AppContext

fun eventReport(
    mGold:Int,
    reportType: String,
) {
    ReadBook.book?.apply {
        val simpleTracker =
            EventTracker.newBuilder()
            .with("item_name", bookName)
            .with("item_id", id)
            .with("read_schedule", ReadBook.readPercent)
            .with("gold_number", mGold)
            .with("chapter_name", ReadBook.curTextChapter?.title)
            .with("chapter_index", ReadBook.curTextChapter?.position)
            .with("chapter_id", ReadBook.curTextChapter?.url)
            .with("referer_pageName", ReadBook.mRefererPageName)
        if(!TextUtils.isEmpty(ReadBook.moduleType)){
            simpleTracker.with("module_type",ReadBook.moduleType)
        }
        // read-aloud duration in seconds, only for the listen event
        if (ReadBook.startReadAloudDuration!=0L && reportType== "itemListen_slyd") {
            // Elapsed milliseconds since the recorded start, divided as integers: a start of 10000
            // and a current time of 75500 give 65500/1000 = 65.
            val readTime = (System.currentTimeMillis() - ReadBook.startReadAloudDuration)/1000;
            simpleTracker.with("read_time", readTime)
        }

        EventTracker.dispatch(
            AppContext.getInstance().getContext(), reportType,
            simpleTracker.params
        )
    }
}
