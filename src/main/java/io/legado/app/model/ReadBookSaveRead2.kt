package io.legado.app.model

import io.legado.app.data.appDb

/**
 * 保存阅读进度
 */
internal suspend fun saveRead2() = ReadBook.book?.let { book ->
        book.lastCheckCount = 0
        book.durChapterTime = System.currentTimeMillis()
        book.durChapterIndex = ReadBook.durChapterIndex
        book.durChapterPos = ReadBook.durChapterPos
        // Keeps the previous chapter id when no text chapter is loaded.
        ReadBook.curTextChapter?.url?.let { book.chapterId = it }
        book.durChapterTitle = ReadBook.curTextChapter?.title
        appDb.bookDao.update(book)
}
