/*
 * Context helpers for reaching the application context, reading and writing the default
 * preferences file, looking up colours and the status bar height, and posting toasts. Every
 * preference writer uses apply, which updates the in-memory values at once and writes to disk in
 * the background, so a read right after a write sees the new value.
 */
package io.legado.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import app.refresh.util.AppContext

/**
 * The application context as the reader reaches it from places without a view or activity.
 */
val appCtx: Context
    get() = AppContext.getInstance().getApplication()

/**
 * The reader's settings live in the app's default preferences file.
 */
val Context.defaultSharedPreferences: SharedPreferences
    get() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

fun Context.getPrefBoolean(key: String, defValue: Boolean = false) =
    defaultSharedPreferences.getBoolean(key, defValue)

/**
 * The value defaults to false, so a call with only the key stores false.
 */
fun Context.putPrefBoolean(key: String, value: Boolean = false) =
    defaultSharedPreferences.edit().putBoolean(key, value).apply()

fun Context.getPrefInt(key: String, defValue: Int = 0) =
    defaultSharedPreferences.getInt(key, defValue)

fun Context.putPrefInt(key: String, value: Int) =
    defaultSharedPreferences.edit().putInt(key, value).apply()

fun Context.getPrefLong(key: String, defValue: Long = 0L) =
    defaultSharedPreferences.getLong(key, defValue)

fun Context.putPrefLong(key: String, value: Long) =
    defaultSharedPreferences.edit().putLong(key, value).apply()

fun Context.getPrefString(key: String, defValue: String? = null) =
    defaultSharedPreferences.getString(key, defValue)

/**
 * A null value removes the key, the same as removePref.
 */
fun Context.putPrefString(key: String, value: String?) =
    defaultSharedPreferences.edit().putString(key, value).apply()

fun Context.removePref(key: String) =
    defaultSharedPreferences.edit().remove(key).apply()

fun Context.getCompatColor(id: Int): Int = androidx.core.content.ContextCompat.getColor(this, id)

/**
 * Shows a short toast from any thread.
 */
fun Context.toastOnUi(message: CharSequence?) {
    // Posting to the main looper lets callers on worker threads show a toast; a call made on the
    // main thread is also put off until the next pass of the loop.
    android.os.Handler(android.os.Looper.getMainLooper()).post {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Height of the system status bar in pixels, 0 where the system does not name one.
 */
fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the system has no such dimen, hence the fallback to 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
