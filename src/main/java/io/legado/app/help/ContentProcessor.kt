/*
 * Keeps one processor per book name and origin in a concurrent map. Each processor turns chapter
 * text into trimmed, non-empty paragraphs with the title placed first.
 */
package io.legado.app.help

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import java.util.concurrent.ConcurrentHashMap

/**
 * Turns a chapter's raw text into the paragraphs the page layout draws.
 */
class ContentProcessor private constructor(
    private val bookName: String,
    private val bookOrigin: String
) {

    companion object {
        private val processors = ConcurrentHashMap<String, ContentProcessor>()

        fun get(bookName: String, bookOrigin: String): ContentProcessor {
            val key = bookName + bookOrigin
            return processors.getOrPut(key) { ContentProcessor(bookName, bookOrigin) }
        }
    }

    /**
     * The app's own library sets no title replace rules.
     */
    fun getTitleReplaceRules(): List<Pair<Regex, String>> = emptyList()

    fun getContent(
        book: Book,
        chapter: BookChapter,
        content: String,
        includeTitle: Boolean = true,
    ): List<String> {
        // Line breaks, <br> and </p> all become newlines and opening <p> tags are removed, so
        // "<p>A</p><p>B</p>" splits into the paragraphs A and B.
        val text = content
            .replace("\r\n", "\n")
            .replace(Regex("(?i)<br\\s*/?>|</p>"), "\n")
            .replace(Regex("(?i)<p[^>]*>"), "")
        val paragraphs = text.split("\n").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
        // 正文首行重复了章节名时去掉
        if (paragraphs.isNotEmpty() && paragraphs[0] == chapter.t.trim()) {
            paragraphs.removeAt(0)
        }
        // The title comes from getDisplayTitle with no rules, so only trimming applies. It is
        // added after the duplicate check, so it is never removed itself.
        if (includeTitle) {
            paragraphs.add(0, chapter.getDisplayTitle())
        }
        return paragraphs
    }
}
