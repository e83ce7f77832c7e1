/*
 * Function object that runs the optional success callback first, then resets ReadBook's selected
 * chapter.
 */
package io.legado.app.model

class DownloadSuccessSupplier(private val success: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        success?.invoke()
        ReadBook.resetSelectChapter()
    }
}
