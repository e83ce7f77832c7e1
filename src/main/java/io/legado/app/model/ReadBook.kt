/*
 * Holds the single open book and a sliding window of three laid-out chapters around the reading
 * position, and drives loading, saving and reporting for it. resetData must run first for each
 * book; after that loadContent and the move and skip methods shift the window and launch IO
 * coroutines that read each chapter from cache or the server and pass it to contentLoadFinish.
 * loadingChapters, guarded by its own lock, keeps a chapter number from being loaded twice at
 * once. Position changes end in saveRead and curPageChanged, which restarts pre-download; the
 * screen is reached only through the nullable callBack.
 */
package io.legado.app.model

import android.text.format.Formatter
import app.account.UserSession
import app.book.UserNavigator
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.base.info.BookBean
import io.legado.app.constant.AppLog
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.BookDownInfo
import io.legado.app.data.entities.BookHonourList
import io.legado.app.data.entities.ChapterInfoVoList
import io.legado.app.data.entities.ReadRecord
import io.legado.app.easyhttp.apis.BookChapterDetailInfoApi
import io.legado.app.easyhttp.apis.RecommendListApi
import io.legado.app.help.BookHelp
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.book.read.page.entities.TextChapter
import io.legado.app.utils.appCtx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The book being read: its chapters around the reading position (previous, current, next, each
 * laid out into pages), the position itself, and the reader's per-book state (unlock settings,
 * ad-free time, votes, recommendations).
 */
object ReadBook : CoroutineScope by MainScope() {
    /**
     * Null until resetData; the loaders return early while it is null.
     */
    var book: Book? = null
    var callBack: CallBack? = null
    /**
     * Status text for the page, such as a load error for the current chapter; contentLoadFinish
     * clears it.
     */
    var msg: String? = null

    /** Number of chapters; chapters are numbered 1..chapterSize. */
    var chapterSize = 0
    /** The chapter number being read (BookChapter.no). */
    var durChapterIndex = 1
    /** Characters of the current chapter before the current page. */
    var durChapterPos = 0
    /**
     * Url of the laid-out current chapter, updated by curPageChanged and sent by saveHttpRead.
     */
    var chapterId: String = ""
    var firstReadBook = true

    /**
     * Shifted together by the move methods and cleared together by clearTextChapter; a null entry
     * means that chapter is not laid out yet.
     */
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null

    var readRecord = ReadRecord()
    /**
     * Start of the span not yet added to readRecord; saveReadRecord adds the elapsed time and
     * restarts it.
     */
    var readStartTime: Long = System.currentTimeMillis()
    var startReadAloudDuration = 0L

    /**
     * Chapter numbers with a load in flight; every access goes through synchronized on the list
     * itself.
     */
    private val loadingChapters = arrayListOf<Int>()
    /**
     * Only the latest pre-download pass is kept; preDownload cancels this one before starting
     * another.
     */
    private var preDownloadTask: Job? = null

    // 段评等章节附加信息，按章节id
    val chapterInfo = HashMap<String, ChapterInfoVoList>()

    var mRefererPageName: String = ""
    var moduleType: String = ""
    var listenCopyright = 0

    // 解锁/广告相关
    var unlockChapterRMBPayType = 2
    var rangeType = 0
    var rangeStartNo = 0
    var rangeEndNo = 0
    @JvmField
    var chapterCount = 0
    var freeUnlockCount = 0
    var configId = 0
    var adFreeFlag = 0
    var adFreeChapterCount = 0
    var freeAdTime: Long = 0L
    var minPrice: String = ""

    // 书籍信息/章末数据
    var mVotePicketNum = 0
    var tipsCount = 0
    var honors: List<BookHonourList>? = null
    var rewarderHeadList: List<String>? = null
    var threeCategoryName: String? = null
    var recommendList: List<BookBean>? = null
    var redImg: String? = null
    var redImgs: List<String>? = null
    val imgMap = HashMap<String, String>()

    /**
     * Reading progress through the book, as the reports send it, e.g. "12.5%".
     */
    val readPercent: String
        get() {
            // No chapters means no progress, and returning early also avoids dividing by zero
            // below.
            if (chapterSize == 0) return "0%"
            val pageSize = curTextChapter?.pageSize ?: 0
            val pageIndex = durPageIndex
            // The page part counts the current page as read; with no laid-out chapter only whole
            // chapters count.
            val chapterPart = if (pageSize > 0) (pageIndex + 1f) / pageSize else 0f
            // Example: chapterSize 10, durChapterIndex 3, page index 1 of 4 gives ((3 - 1) + 2/4)
            // * 100 / 10 = 25, shown as "25.0%".
            val percent = ((durChapterIndex - 1) + chapterPart) * 100f / chapterSize
            // Clamped so the text never goes below 0% or above 100%; format uses the default
            // locale's decimal sign.
            return "%.1f%%".format(percent.coerceIn(0f, 100f))
        }

    /** The page being read in the current chapter. */
    val durPageIndex: Int
        get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: durChapterPos

    /**
     * Starts reading a book: takes its saved position and clears what belonged to the previous one.
     */
    fun resetData(book: Book) {
        this.book = book
        readRecord = ReadRecord().apply {
            bookName = book.bookName
            // Read time already stored for this book on this device, or 0 when there is none, so
            // new time adds to it.
            readTime = appDb.readRecordDao.getReadTime(deviceId, book.bookName) ?: 0L
        }
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        chapterId = book.chapterId
        // Counted from the local chapter table, so chapters must be stored before this call for
        // loads to pass their range check.
        chapterSize = appDb.bookChapterDao.getChapterCount(book.id)
        firstReadBook = true
        // The previous book's chapters, extra info and loading marks are dropped, so nothing from
        // it is shown or blocks a load.
        clearTextChapter()
        chapterInfo.clear()
        synchronized(loadingChapters) { loadingChapters.clear() }
        readStartTime = System.currentTimeMillis()
    }

    fun clearTextChapter() {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
    }

    fun upMsg(msg: String?) {
        // Redraws only when the text actually changes, so repeating the same message costs
        // nothing.
        if (this.msg != msg) {
            this.msg = msg
            callBack?.upContent(0, false, null)
        }
    }

    /**
     * The laid-out chapter before (-1), at (0) or after (1) the reading position.
     */
    fun textChapter(chapterOnDur: Int = 0): TextChapter? {
        // Any other offset gives null rather than an error.
        return when (chapterOnDur) {
            0 -> curTextChapter
            1 -> nextTextChapter
            -1 -> prevTextChapter
            else -> null
        }
    }

    fun setPageIndex(index: Int) {
        // Stores the page as a character count so the position survives a new layout; with no
        // laid-out chapter the page number itself is stored, matching durPageIndex's fallback.
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        saveRead()
        curPageChanged()
    }

    /**
     * Moves to the first page of the next chapter. Returns false at the last chapter.
     */
    fun moveToNextChapter(upContent: Boolean): Boolean {
        // At the last chapter nothing moves and false is returned.
        if (durChapterIndex < chapterSize) {
            durChapterPos = 0
            durChapterIndex++
            prevTextChapter = curTextChapter
            // The old next chapter, if already laid out, is shown at once; otherwise it is loaded
            // just below.
            curTextChapter = nextTextChapter
            nextTextChapter = null
            if (curTextChapter == null) {
                loadContent(durChapterIndex, upContent, false)
            } else if (upContent) {
                callBack?.upContent(0, false, null)
            }
            // Loads the new next chapter; past the last chapter, loadContent's range check turns
            // this into a no-op.
            loadContent(durChapterIndex.plus(1), upContent, false)
            saveRead()
            callBack?.upMenuView()
            curPageChanged()
            return true
        }
        return false
    }

    /**
     * Moves to the previous chapter, on its last page when toLast is set.
     */
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        // Chapter 1 has no previous chapter, so false is returned there.
        if (durChapterIndex > 1) {
            // Computed before the window shifts, while prevTextChapter still holds the target
            // chapter; when that chapter is not laid out, Int.MAX_VALUE is used, a position past
            // the end of any chapter.
            durChapterPos = if (toLast) prevTextChapter?.getReadLength(prevTextChapter!!.lastIndex) ?: Int.MAX_VALUE else 0
            durChapterIndex--
            nextTextChapter = curTextChapter
            curTextChapter = prevTextChapter
            prevTextChapter = null
            if (curTextChapter == null) {
                loadContent(durChapterIndex, upContent, false)
            } else if (upContent) {
                callBack?.upContent(0, false, null)
            }
            // Loads the new previous chapter; at chapter 1 the index 0 is dropped by loadContent's
            // range check.
            loadContent(durChapterIndex.minus(1), upContent, false)
            saveRead()
            callBack?.upMenuView()
            curPageChanged()
            return true
        }
        return false
    }

    /**
     * Opens a chapter from its start (the catalogue and the unlock panels use this).
     */
    fun skipToChapter(index: Int, success: (() -> Unit)? = null) {
        // An index outside 1..chapterSize is ignored with no callback, and success never runs.
        if (index in 1..chapterSize) {
            clearTextChapter()
            // The window is emptied and the page redrawn before the new position is set, so no
            // stale chapter shows while loading.
            callBack?.upContent(0, true, null)
            durChapterIndex = index
            durChapterPos = 0
            saveRead()
            loadContent(resetPageOffset = true, success = success)
        }
    }

    /**
     * Loads the current chapter and the ones on either side.
     */
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        // The current chapter is queued first and is the only one given success; neighbours
        // outside 1..chapterSize are dropped by the overload.
        loadContent(durChapterIndex, resetPageOffset = resetPageOffset, success = success)
        loadContent(durChapterIndex + 1, resetPageOffset = resetPageOffset)
        loadContent(durChapterIndex - 1, resetPageOffset = resetPageOffset)
    }

    fun loadContent(
        index: Int,
        upContent: Boolean = true,
        resetPageOffset: Boolean = false,
        success: (() -> Unit)? = null
    ) {
        if (book == null || index < 1 || index > chapterSize) return
        // addLoading fails when this chapter is already marked, so duplicate requests are dropped,
        // not queued.
        if (addLoading(index)) {
            launch(IO) {
                try {
                    loadChapterContent(index, resetPageOffset, upContent, ReadBookLoadContentAction(success))
                } catch (e: Exception) {
                    // Any exception from the load ends here; loadChapterContentFailed clears the
                    // mark and logs it.
                    loadChapterContentFailed(index, e)
                }
            }
        }
    }

    /**
     * Fetches a chapter in the background (pre-download); it is laid out only if it is near the
     * reading position.
     */
    fun download(index: Int) {
        val book = book ?: return
        if (index < 1 || index > chapterSize) return
        // Shares the loading marks with loadContent, so it is skipped while that chapter number is
        // marked.
        if (addLoading(index)) {
            launch(IO) {
                try {
                    downloadChapter(book, index)
                } catch (e: Exception) {
                    downloadChapterFailed(index, e)
                }
            }
        }
    }

    /**
     * Gets a chapter's text from the server and lays it out. A paid chapter the user has not
     * unlocked is not fetched: it is laid out with its title only and shows the unlock panel.
     */
    suspend fun download(scope: CoroutineScope, chapter: BookChapter, resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        val book = book
        if (book == null) {
            removeLoading(chapter.no)
            return
        }
        try {
            // Locked chapters are never requested; empty text goes on to contentLoadFinish.
            val content = if (chapter.isLocked()) {
                ""
            } else {
                ReadBookReqManger.getChapterContent(book.id, chapter).also {
                    // The fetched text is cached before layout, so later loads find it through
                    // BookHelp.getContent instead of the server.
                    BookHelp.saveText(book, chapter, it)
                }
            }
            contentLoadFinish(book, chapter, content, true, resetPageOffset, DownloadSuccessSupplier(success))
        } catch (e: Exception) {
            // Only the current chapter's failure is shown to the reader; neighbours fail silently.
            if (chapter.no == durChapterIndex) upMsg("加载正文出错\n${e.localizedMessage}")
            scope.downloadChapterFailed(chapter.no, e)
            // Returns before removeLoading below, so on failure the mark is not cleared by this
            // method.
            return
        }
        removeLoading(chapter.no)
    }

    suspend fun contentLoadFinish(
        book: Book,
        chapter: BookChapter,
        content: String,
        upContent: Boolean,
        resetPageOffset: Boolean,
        onFinish: () -> Unit
    ) {
        // A finished load of the current chapter clears any earlier error message.
        if (chapter.no == durChapterIndex) msg = null
        val scope: CoroutineScope = this
        with(scope) {
            // This call has five arguments with chapter first, so it cannot be this method again;
            // it resolves to another contentLoadFinish that takes the scope as receiver.
            contentLoadFinish(chapter, book, content, upContent, resetPageOffset)
            contentLoadSuccess(onFinish)
        }
    }

    private fun addLoading(index: Int): Boolean {
        // The check and the add happen under one lock, so two threads cannot both claim the same
        // chapter.
        synchronized(loadingChapters) {
            if (loadingChapters.contains(index)) return false
            loadingChapters.add(index)
            return true
        }
    }

    fun removeLoading(index: Int) {
        synchronized(loadingChapters) {
            // Removes the number itself, not a position; a number that is not in the list is
            // ignored.
            loadingChapters.remove(index)
        }
    }

    fun resetSelectChapter() {
        callBack?.updateChapterSelect(durChapterIndex)
    }

    /**
     * Called when the page on screen changed: keeps the chapter id and runs the pre-download.
     */
    fun curPageChanged() {
        // chapterId follows the laid-out chapter and keeps its old value while none is laid out.
        curTextChapter?.let { chapterId = it.url }
        callBack?.pageChanged()
        preDownload()
    }

    private fun preDownload() {
        // Cancelling the old pass stops it at its next delay, so only the pass for the newest
        // position keeps going.
        preDownloadTask?.cancel()
        preDownloadTask = launch(IO) {
            preDownloadChapters()
        }
    }

    /**
     * Keeps the reading position in the books table.
     */
    fun saveRead() {
        launch(IO) {
            kotlin.runCatching {
                // Nothing is saved until a chapter is laid out, and runCatching swallows failures.
                if (curTextChapter != null) saveReadProgress()
            }
        }
    }

    /** Records the open book and chapter in the user's reading history on the server, at once. */
    fun saveHttpRead() {
        // UNDISPATCHED runs the coroutine at once on the caller's thread up to its first
        // suspension, instead of waiting for the main queue.
        launch(start = CoroutineStart.UNDISPATCHED) { saveHttpReadHistory() }
    }

    /**
     * Keeps every chapter the user may read on disk for reading offline, as the download manager's
     * row of the book (state 2 when all of them are there, 3 when some failed); answers on the main
     * thread with the row.
     */
    fun downloadBook(onEnd: (BookDownInfo) -> Unit) {
        val book = book ?: return
        launch(IO) {
            val userDownId = UserSession.getInstance().userId.toString()
            val info = appDb.bookDownDao.getBookDown(book.id, userDownId) ?: BookDownInfo()
            info.bookId = book.id
            info.userDownId = userDownId
            info.bookName = book.bookName
            info.bookAuthor = book.author
            info.bookCover = book.cover ?: ""
            info.bookBriefIntroduction = book.bookDesc ?: ""
            // The row is written with state 1 before any fetch, so the download manager sees the
            // book while this runs.
            info.bookDownState = 1
            info.downTime = System.currentTimeMillis()
            appDb.bookDownDao.insert(info)
            // Locked chapters are never fetched and do not count toward the total.
            val chapters = appDb.bookChapterDao.getChapterList(book.id).filter { !it.isLocked() }
            chapters.filter { !BookHelp.hasContent(book, it) }.forEach {
                // Each missing chapter is fetched with download set; a failure is swallowed so the
                // others still run.
                kotlin.runCatching { BookHelp.saveText(book, it, ReadBookReqManger.getChapterContent(book.id, it, true)) }
            }
            // Counts what is cached afterwards, including chapters saved earlier; for example 10
            // readable chapters with 9 cached gives 9 of 10 and state 3.
            val texts = chapters.mapNotNull { BookHelp.getContent(book, it) }
            info.bookChapterNum = chapters.size
            info.bookDownChapterNum = texts.size
            // The size is the UTF-8 byte count of the cached texts, formatted as a readable file
            // size.
            info.bookDownSize = Formatter.formatFileSize(appCtx, texts.sumOf { it.toByteArray().size.toLong() })
            info.bookDownState = if (texts.size == chapters.size) 2 else 3
            appDb.bookDownDao.upDate(info)
            withContext(Main) { onEnd(info) }
        }
    }

    fun upReadTime() {
        launch(IO) {
            kotlin.runCatching { saveReadRecord() }
        }
    }

    /** Reading start or end event for the open book (ReadBookEventReportReadStartOrEndAction). */
    fun eventReportReadStartOrEnd(action: String) {
        ReadBookEventReportReadStartOrEndAction(action).execute()
    }

    /** Reading time event under the given name (eventReadTimeReport in ReadBookEventReadTimeReport). */
    fun eventReadTimeReport(reportType: String, mGold: Int, readTime: Long) {
        eventReadTimeReport(mGold, readTime, reportType)
    }

    /** The reader closes: the read-end event, then the read time when there was some. */
    fun finishRead(mGold: Int) {
        ReadBookFinishAction(mGold).execute()
    }

    /**
     * Asks for the books recommended after a chapter; they become an extra last page of it.
     */
    fun getRecommendBooks(scope: CoroutineScope, chapterId: String, relativePosition: Int) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(RecommendListApi().setBookId(book?.id ?: "")?.setChapterId(chapterId))
            .request(ReadBookRecommendBooksCallback(relativePosition))
    }

    /**
     * Fetches the chapter's extra information (paragraph comments, top comment) once per chapter.
     */
    fun updateContent(
        scope: CoroutineScope,
        chapterId: String,
        upContent: Boolean,
        relativePosition: Int,
        resetPageOffset: Boolean
    ) {
        // Without an open book no request is made; the reply goes to ReadBookChapterInfoCallback,
        // which stores it in chapterInfo by chapter id.
        val bookId = book?.id ?: return
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BookChapterDetailInfoApi().setId(chapterId).setBookId(bookId))
            .request(ReadBookChapterInfoCallback(chapterId, upContent, relativePosition, resetPageOffset))
    }

    /**
     * What ReadBook needs from the reading screen; it holds at most one in callBack and every call
     * is null-safe, so with none set loading still runs but nothing is drawn.
     */
    interface CallBack {
        fun upMenuView()

        /**
         * ReadBook's own calls pass relativePosition 0, and only skipToChapter passes
         * resetPageOffset true.
         */
        fun upContent(
            relativePosition: Int = 0,
            resetPageOffset: Boolean = true,
            success: (() -> Unit)? = null
        )

        fun pageChanged()

        fun contentLoadFinish()

        fun upPageAnim()

        fun isInitFinish(): Boolean

        fun loadChapterList(book: Book)

        fun updateChapterList(mChapterList: MutableList<BookChapter>?)

        fun refreshUnlockChapterList(chapterList: MutableList<BookChapter>)

        fun updateChapterSelect(indexSelected: Int)

        fun updateBookShelf(shelf: Boolean)

        fun updateBookDetails(book: Book?)

        fun updateBookCommentNum(bookCommentNum: Int)

        fun showMenuBar()

        fun openDrawer()

        fun stopAloud(relativePosition: Int)

        fun chapterComment(itemPosition: Int)

        fun chapterReward()

        fun chapterVote()

        fun commentChapter(chapterId: Int)

        fun commentChapter(chapterId: String)
    }
}

/**
 * 加载章节内容
 */
internal suspend fun CoroutineScope.loadChapterContent(
    index: Int,
    resetPageOffset: Boolean,
    upContent: Boolean,
    success: (() -> Unit),
) {
    // A book must be open, or this throws.
    val book = ReadBook.book!!
    // With no chapter stored at index, only the loading mark for index is cleared.
    appDb.bookChapterDao.getChapter(book.id, index)?.let { chapter ->
        ReadBook.removeLoading(chapter.no)
        val content = BookHelp.getContent(book, chapter)
        // Null means the text is not cached, so download fetches it instead.
        if (content == null) {
            // The receiver scope is passed on so a failure can be handed to downloadChapterFailed.
            ReadBook.download(this, chapter, resetPageOffset)
        } else {
            // Cached text is laid out directly, with success handed over as onFinish.
            ReadBook.contentLoadFinish(
                book, chapter, content, upContent, resetPageOffset,
                onFinish = {
                    success.invoke()
                }
            )
            ReadBook.removeLoading(chapter.no)
        }
    } ?: ReadBook.removeLoading(index)
}

/**
 * Clears the loading mark for index even on failure, then logs.
 */
internal suspend fun loadChapterContentFailed(index: Int, e: Throwable) {
    ReadBook.removeLoading(index)
    AppLog.put("加载正文出错\n${e.localizedMessage}")
}

/**
 * Pre-fetches chapters around the position, one per second, skipping the immediate neighbours that
 * loadContent already loads.
 */
internal suspend fun preDownloadChapters() {
    // Example: at chapter 10 with preDownloadNum 4, chapters 12 to 14 load, then 8 down to 5.
    for (i in ReadBook.durChapterIndex + 2..ReadBook.durChapterIndex + AppConfig.preDownloadNum) {
        // The pause spaces out the requests and is where a cancelled pass stops.
        delay(1000)
        ReadBook.download(i)
    }
    // The backward pass always covers four chapters whatever preDownloadNum is; numbers below 1
    // are dropped by download.
    for (i in ReadBook.durChapterIndex - 2 downTo ReadBook.durChapterIndex - 5) {
        delay(1000)
        ReadBook.download(i)
    }
}

/**
 * 保存阅读进度
 */
internal suspend fun saveReadProgress() = ReadBook.book?.let { book ->
        book.lastCheckCount = 0
        // The Book object shared with ReadBook.book is changed in place before the update.
        book.durChapterTime = System.currentTimeMillis()
        book.durChapterIndex = ReadBook.durChapterIndex
        book.durChapterPos = ReadBook.durChapterPos
        // Keeps the previous chapter id when no text chapter is loaded.
        ReadBook.curTextChapter?.url?.let { book.chapterId = it }
        book.durChapterTitle = ReadBook.curTextChapter?.title
        appDb.bookDao.update(book)
}

/**
 * Records remote read history for the open book; does nothing when none is open.
 */
suspend fun saveHttpReadHistory() {
    ReadBook.book?.let {
        UserNavigator.addReadHistory(ApplicationLifecycle.getInstance(), it.id, ReadBook.chapterId)
    }

}

internal suspend fun saveReadRecord() {
    // Adds time since readStartTime, then restarts the timer so no span counts twice.
    ReadBook.readRecord.readTime = ReadBook.readRecord.readTime + System.currentTimeMillis() - ReadBook.readStartTime
    ReadBook.readStartTime = System.currentTimeMillis()
    // When this is disabled the time still adds up in memory; only the insert is skipped.
    if (AppConfig.enableReadRecord) {
        appDb.readRecordDao.insert(ReadBook.readRecord)
    }
}

/**
 * Runs success when invoked; a null success makes it a no-op.
 */
class ReadBookSkipToPage1(private val success: (() -> Unit)?) : () -> Unit{
    override fun invoke() {
            success?.invoke()
    }

}
