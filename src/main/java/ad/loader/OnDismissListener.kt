/*
 * Declares a single callback method, onDismiss, that takes no arguments and returns nothing.
 */
package ad.loader

interface OnDismissListener {
    fun onDismiss(): Unit
}
