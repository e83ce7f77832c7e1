/*
 * Holds one laid-out line; textChars carry each character's start and end x, which drawing,
 * selection and comment bubbles all use.
 */
package io.legado.app.ui.book.read.page.entities

/**
 * One laid-out line: its text, its characters with their x positions, and its vertical band on
 * the page (lineTop..lineBottom, text drawn on lineBase).
 */
data class TextLine(
    var text: String = "",
    val textChars: ArrayList<TextChar> = arrayListOf(),
    var lineTop: Float = 0f,
    var lineBase: Float = 0f,
    var lineBottom: Float = 0f,
    val isTitle: Boolean = false,
    var isParagraphEnd: Boolean = false,
    var paragraphNum: Int = 0,
) {
    val charSize: Int get() = textChars.size
}
