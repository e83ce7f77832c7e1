package io.legado.app.model

import app.book.UserNavigator
import com.hjq.http.lifecycle.ApplicationLifecycle

/**
 * Records remote read history for the open book; does nothing when none is open.
 */
suspend fun saveHttpRead1() {
    ReadBook.book?.let {
        UserNavigator.addReadHistory(ApplicationLifecycle.getInstance(), it.id, ReadBook.chapterId)
    }

}
