package io.legado.app.model

/**
 * Runs success when invoked; a null success makes it a no-op.
 */
class ReadBookSkipToPage1(private val success: (() -> Unit)?) : () -> Unit{
    override fun invoke() {
            success?.invoke()
    }

}
