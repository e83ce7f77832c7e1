/*
 * Runs the reader's opening load on the IO dispatcher. It merges the saved record into
 * ReadBook.book, refreshes the stored chapter list from the server, picks the chapter to open,
 * saves the book and hands it to ReadBook. Only then does it set initFinish, ask the callback for
 * the catalogue and load the text. The activity reads isInitFinish to decide whether a relayout
 * may run yet.
 */
package io.legado.app.ui.book.read

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.model.ReadBook
import io.legado.app.model.ReadBookReqManger
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Opens the book handed to the reader: brings back its saved progress, refreshes its chapter list
 * from the server (the stored list is used when the server cannot be reached) and loads the text
 * at the reading position.
 */
class ReadBookViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written on the IO coroutine and read on the main thread.
     */
    @Volatile
    private var initFinish = false

    fun isInitFinish(): Boolean = initFinish

    fun initData() {
        val book = ReadBook.book ?: return
        initFinish = false
        viewModelScope.launch(IO) {
            // 指定章节（目录/详情页打开）时 chapterId 已由界面设置
            val specifyChapterId = book.chapterId
            var savedChapterId: String? = null
            appDb.bookDao.getBook(book.id)?.let { saved ->
                savedChapterId = saved.chapterId
                // The saved position is used only when no chapter was asked for, or when the one
                // asked for is the saved one.
                if (specifyChapterId.isEmpty() || specifyChapterId == saved.chapterId) {
                    book.durChapterIndex = saved.durChapterIndex
                    book.durChapterPos = saved.durChapterPos
                    book.durChapterTitle = saved.durChapterTitle
                    book.chapterId = saved.chapterId
                }
                book.durChapterTime = saved.durChapterTime
                if (book.bookName.isEmpty()) book.bookName = saved.bookName
                if (book.cover.isNullOrEmpty()) book.cover = saved.cover
            }
            try {
                val chapters = ReadBookReqManger.getChapterList(book.id)
                // An empty reply leaves the stored list in place instead of wiping it.
                if (chapters.isNotEmpty()) {
                    appDb.bookChapterDao.delByBook(book.id)
                    appDb.bookChapterDao.insert(*chapters.toTypedArray())
                }
            } catch (e: Exception) {
                // A failure ends the load with a message only when nothing is stored; otherwise
                // the stored list is used.
                if (appDb.bookChapterDao.getChapterCount(book.id) == 0) {
                    ReadBook.upMsg("目录加载失败\n${e.localizedMessage}")
                    return@launch
                }
            }
            book.totalChapterNum = appDb.bookChapterDao.getChapterCount(book.id)
            // A requested chapter different from the saved one opens at its start. If that id is
            // not found, the saved position stays.
            if (specifyChapterId.isNotEmpty() && specifyChapterId != savedChapterId) {
                appDb.bookChapterDao.getChapterByUrl(book.id, specifyChapterId)?.let {
                    book.durChapterIndex = it.no
                    book.durChapterPos = 0
                    book.chapterId = it.id
                }
            }
            // An out-of-range index goes back to chapter 1: 0, or 120 of 100 chapters, both become
            // 1.
            if (book.durChapterIndex !in 1..book.totalChapterNum) {
                book.durChapterIndex = 1
                book.durChapterPos = 0
            }
            book.userId = UserSession.getInstance().userId
            book.durChapterTime = System.currentTimeMillis()
            appDb.bookDao.insert(book)
            ReadBook.resetData(book)
            // Set before the callbacks, so size changes from this point lay the text out again.
            initFinish = true
            ReadBook.callBack?.loadChapterList(book)
            ReadBook.loadContent(resetPageOffset = true)
        }
    }

    /**
     * The stored chapter list, for the catalogue.
     */
    fun chapterList(book: Book) = appDb.bookChapterDao.getChapterList(book.id)
}
