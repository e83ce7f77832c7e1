/*
 * Wraps an optional callback as a function; invoking it does nothing when null.
 */
package io.legado.app.model

  class ReadBookLoadContentNestedAction(private val success: (() -> Unit)?) : () -> Unit {
      override fun invoke() {
          success?.invoke()
      }
  }
