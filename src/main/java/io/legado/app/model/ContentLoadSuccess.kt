/*
 * Runs the optional success callback, if one was given.
 */
package io.legado.app.model

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.contentLoadSuccess(success: (() -> Unit)?) {
    success?.invoke()
}
