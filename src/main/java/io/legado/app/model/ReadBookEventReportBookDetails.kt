/*
 * Dispatches the fixed pg_itemDetail_slyd event for the open book with its name, id, module type
 * and referrer; unlike the reading reports, it adds module_type even when that value is empty.
 */
package io.legado.app.model

import app.stats.event.EventTracker

import com.zenvalor.lib.base.BaseApplication

fun eventReportBookDetails(){
    ReadBook.book?.apply {
        val simpleTracker =
            EventTracker.newBuilder()
                .with("item_name",ReadBook.book?.bookName)
                .with("item_id",ReadBook.book?.id)
                .with("module_type",ReadBook.moduleType)
                .with("referer_pageName",ReadBook.mRefererPageName)
        EventTracker.dispatch(
            BaseApplication.gApp,
            "pg_itemDetail_slyd",
            simpleTracker.params
        )
    }
}
