/*
 * Holds decoded bitmaps grouped by an integer index and then keyed by string, and recycles every
 * bitmap in a group when that group is dropped.
 */
package io.legado.app.ui.book.read.page.provider

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

object ImageProvider {

    private val cache = ConcurrentHashMap<Int, ConcurrentHashMap<String, Bitmap>>()

    @Synchronized
    fun clearAllCache() {
        cache.forEach {
            it.value.forEach { bitmapEntry ->
                bitmapEntry.value.recycle()
            }
        }
        // Clearing only after recycling leaves no recycled bitmap reachable through the map.
        cache.clear()
    }

    // Recycles and drops every cached page outside index - 1..index + 1
    @Synchronized
    fun clearOut(index: Int) {
        // filterKeys builds a separate map, so removing from cache inside forEach is safe; for
        // index 5, keys 4–6 stay and 3 or 7 are dropped.
        cache.filterKeys {
            index - 1 > it || it > index + 1
        }.forEach {
            it.value.forEach { bitmapEntry ->
                bitmapEntry.value.recycle()
            }
            cache.remove(it.key)
        }
    }

}
