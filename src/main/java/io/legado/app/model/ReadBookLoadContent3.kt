package io.legado.app.model

import io.legado.app.constant.AppLog

/**
 * Clears the loading mark for index even on failure, then logs.
 */
internal suspend fun loadContent3(index: Int, e: Throwable) {
    ReadBook.removeLoading(index)
    AppLog.put("加载正文出错\n${e.localizedMessage}")
}
