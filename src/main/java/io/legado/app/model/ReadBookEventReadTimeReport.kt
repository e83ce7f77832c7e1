/*
 * Sends a reading event for the open book under the caller's reportType, with book, progress,
 * chapter, gold and referrer fields gathered through an EventTracker builder and dispatched with
 * the application context. The caller supplies the read time directly; if no book is open, nothing
 * is dispatched.
 */
package io.legado.app.model

import app.stats.event.EventTracker

import android.text.TextUtils
import app.refresh.util.AppContext

internal fun eventReadTimeReport(mGold: Int, readTime: Long, reportType: String) {
    ReadBook.book?.apply {
        val simpleTracker = EventTracker.newBuilder()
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
        // A zero readTime leaves the read_time key out rather than reporting 0.
        if (readTime != 0L) {
            simpleTracker.with("read_time", readTime)
        }

        EventTracker.dispatch(
            AppContext.getInstance().getContext(), reportType,
            simpleTracker.params
        )
    }
}
