/*
 * Stores one laid-out character or image: its text, its horizontal span, and flags for selection,
 * search hits, comments and highlighted words.
 */
package io.legado.app.ui.book.read.page.entities

data class TextChar(
    val charData: String,
    var start: Float,
    var end: Float,
    var selected: Boolean = false,
    var isImage: Boolean = false,
    var isSearchResult: Boolean = false,
    var isHaveComment: Boolean = false,
    var isLightWords: Boolean = false,
    var isLightWordUrl: String = "",
    var paragraphId: Int = 0,
    var commentNum: Int = 0,
) {
    /**
     * Both edges are exclusive, so an x exactly on a boundary shared by two neighbours touches
     * neither.
     */
    fun isTouch(x: Float): Boolean {
        return x > start && x < end
    }
}
