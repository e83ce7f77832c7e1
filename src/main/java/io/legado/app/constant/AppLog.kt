/*
 * Keeps a newest-first in-memory list of at most 100 entries (time, message, throwable) and
 * mirrors each entry to logcat at error level. All access to the list is synchronized on mLogs.
 */
package io.legado.app.constant

import android.util.Log

/**
 * The reader's log: messages go to logcat under "AppLog", the latest 100 are kept to show.
 */
object AppLog {
    private val mLogs = arrayListOf<Triple<Long, String, Throwable?>>()

    /**
     * Returns a copy, so callers can iterate without holding the lock.
     */
    val logs get() = synchronized(mLogs) { mLogs.toList() }

    @JvmOverloads
    fun put(message: String?, throwable: Throwable? = null) {
        // A null message is dropped and not logged at all.
        message ?: return
        synchronized(mLogs) {
            // Once 100 entries are held, the oldest (last) is dropped before the new entry goes in
            // at the head.
            if (mLogs.size > 99) mLogs.removeAt(mLogs.lastIndex)
            mLogs.add(0, Triple(System.currentTimeMillis(), message, throwable))
        }
        Log.e("AppLog", message, throwable)
    }
}
