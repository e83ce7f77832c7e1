/*
 * Clears the loading mark for the chapter index whose download failed.
 */
package io.legado.app.model

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadChapterFailed(index: Int, e: Throwable) {
    ReadBook.removeLoading(index)
}
