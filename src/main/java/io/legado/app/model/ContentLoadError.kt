/*
 * Logs a chapter content load failure to AppLog and does nothing else.
 */
package io.legado.app.model

import io.legado.app.constant.AppLog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.contentLoadError(throwable: Throwable) {
    AppLog.put("ChapterProvider ERROR", throwable)
}
