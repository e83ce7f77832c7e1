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
        // Throws when no text chapter is loaded; fields set above stay changed but unsaved.
        book.chapterId = ReadBook.curTextChapter?.url!!
        book.durChapterTitle = ReadBook.curTextChapter?.title
        appDb.bookDao.update(book)
}
