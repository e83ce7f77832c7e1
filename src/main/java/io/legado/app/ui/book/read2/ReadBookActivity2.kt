/*
 * Hosts a reading screen that copies launch intent extras into the shared ReadBook state,
 * registers itself as ReadBook's callback and starts ReadBookViewModel loading. It then shows the
 * current chapter's pages in a BookView through ReadBookViewAdapter. Data flows from the intent
 * into a BookBean, then into ReadBook.book, and comes back from ReadBook into the adapter when
 * upContent is called for the current chapter. pageFactory reads the lateinit binding, so it must
 * not be read before initView inflates it. Four buttons switch the BookView's flip mode.
 */
package io.legado.app.ui.book.read2

import androidx.lifecycle.ViewModelLazy
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.base.app.AppActivity
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.databinding.ReaderViewBookPage2Binding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.ReadBookViewModel
import io.legado.app.ui.book.read.page.ContentTextView
import io.legado.app.ui.book.read.page.provider.TextPageFactory
import io.legado.app.ui.book.read2.adapters.ReadBookViewAdapter
import io.legado.app.ui.book.read2.view.BookView
import io.legado.app.utils.getStatusBarHeight
import app.ad.sdk.AdConstants

class ReadBookActivity2 : AppActivity(), ContentTextView.CallBack, ReadBook.CallBack {
    /**
     * Launch data for the book, either deserialized from the book extra or built from the bookId
     * extra; every step in initData after the early return treats it as non-null.
     */
    private var mBookBean: BookBean? = null
    private var mIsRecommentBook: Boolean = false
    private var mTaskId: String? = null
    private lateinit var binding: ReaderViewBookPage2Binding

    private var bookViewAdapter: ReadBookViewAdapter? = null

    override val isScroll: Boolean
        get() {
            return false
        }

    override val headerHeight: Int
        get() {
            // Zero when ReadBookConfig hides the status bar, otherwise the status bar height, so
            // content starts below the bar.
            return if (ReadBookConfig.hideStatusBar) 0 else getStatusBarHeight()
        }

    override val pageFactory: TextPageFactory


        get() {
            return binding.bookView.pageFactory

        }

    /**
     * Scoped to this activity's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    val viewModel: ReadBookViewModel by ViewModelLazy(
        ReadBookViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }
    )


    override val layoutId: Int
        get() = 0

    override fun initData() {
        // Starts from a fresh Book, so fields from a previously opened book never carry over; the
        // extras below only fill this one in.
        ReadBook.book = Book()

        if (intent.hasExtra("isread")) {
            mIsRecommentBook = intent.getBooleanExtra("isread", false)
        }
        if (intent.hasExtra("referer_pageName")) {
            ReadBook.mRefererPageName = intent.getStringExtra("referer_pageName").toString()
        }

        if (intent.hasExtra("module_type")) {
            ReadBook.moduleType = intent.getStringExtra("module_type").toString()
        }

        if (intent.hasExtra("id")) {
            mTaskId = intent.getStringExtra("id")
        }

        if (intent.hasExtra("book") && intent.getSerializableExtra("book") != null) {
            mBookBean = intent.getSerializableExtra("book") as BookBean
        }

        // No book passed in: build one from the bookId / chapter_id extras
        if (mBookBean == null) {
            // With neither a book extra nor a non-null bookId extra, initData returns before
            // setting ReadBook.callBack or calling viewModel.initData, so nothing loads.
            if (!intent.hasExtra("bookId") || intent.getStringExtra("bookId") == null) {
                return
            }
            val bookId = intent.getStringExtra("bookId")
            mBookBean = BookBean()
            // bookId must be a decimal integer string; anything else makes toInt throw
            // NumberFormatException.
            mBookBean!!.bookId = bookId!!.toInt()
            if (intent.hasExtra("chapter_id") && intent.getStringExtra("chapter_id") != null) {
                ReadBook.chapterId = intent.getStringExtra("chapter_id").toString()
                mBookBean?.chapterId = ReadBook.chapterId
                ReadBook.book?.chapterId = mBookBean!!.chapterId
            }
        }

        ReadBook.listenCopyright = mBookBean!!.listenCopyright
        ReadBook.book?.id = mBookBean!!.bookId.toString()
        ReadBook.book?.cover = mBookBean?.cover
        AdConstants.BOOK_ID = ReadBook.book?.id
        // The bean's chapter overrides a chapter_id extra only when isSpecifyChapter is set and
        // the id is non-empty.
        if (mBookBean!!.isSpecifyChapter && !mBookBean!!.chapterId.isNullOrEmpty()) {
            ReadBook.book?.chapterId = mBookBean!!.chapterId
            ReadBook.chapterId = mBookBean!!.chapterId
        }
        // Text fields are copied only when non-empty, so an empty value in the bean leaves the
        // Book's default in place.
        if (!mBookBean!!.bookName.isNullOrEmpty()) {
            ReadBook.book?.bookName = mBookBean!!.bookName
        }
        if (!mBookBean!!.bookDesc.isNullOrEmpty()) {
            ReadBook.book?.bookDesc = mBookBean!!.bookDesc
        }

        if (!mBookBean!!.readType.isNullOrEmpty()) {
            ReadBook.book?.readType = mBookBean!!.readType
        }

        if (!mBookBean!!.score.isNullOrEmpty()) {
            ReadBook.book?.score = mBookBean!!.score
        }

        ReadBook.book?.readCount = mBookBean!!.readCount
        ReadBook.book?.wordNumber = mBookBean!!.wordNumber.toString()

        ReadBook.book?.serialStatus = mBookBean!!.serialStatus

        ReadBook.msg = null
        // Registered before viewModel.initData runs, so this activity is already ReadBook's
        // callback when loading starts.
        ReadBook.callBack = this
        viewModel.initData()

    }

    override fun initView() {
        binding = ReaderViewBookPage2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        bookViewAdapter = ReadBookViewAdapter()
        bookViewAdapter?.setCommentLayout(binding.commentLayout)
        binding.bookView.setAdapter(bookViewAdapter)

        binding.bookView.setOnPositionChangedListener(object : BookView.OnPositionChangedListener{
            override fun onChanged(isFirst: Boolean, position: Int) {
            }
        })

        // Mode 2 is the starting mode and is also the mode that btnCover selects.
        binding.bookView.setFlipMode(2)

        binding.btnCover.setOnClickListener {
            binding.bookView.setFlipMode(2)
        }
        binding.btnCurl.setOnClickListener {
            binding.bookView.setFlipMode(3)

        }
        binding.btnNormal.setOnClickListener {
            binding.bookView.setFlipMode(1)

        }
        binding.btnTopBottom.setOnClickListener {
            binding.bookView.setFlipMode(4)

        }

    }

    /**
     * Readiness is decided entirely by the view model.
     */
    override fun isInitFinish(): Boolean {
        return viewModel.isInitFinish()
    }

    override fun upContent(
        relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?
    ) {
        // Posted to the UI thread so the adapter is updated on the main thread whatever thread
        // calls upContent. Only relativePosition 0 replaces the list, using the current chapter's
        // pages; other positions, resetPageOffset and success are not used here.
        runOnUiThread {
            if (relativePosition == 0) {
                bookViewAdapter?.setList(ReadBook.curTextChapter?.pages)
            }
        }
    }

    /**
     * This and the remaining ReadBook and ContentTextView callbacks below have empty bodies, so
     * these events cause no change on this screen.
     */
    override fun chapterComment(itemPosition: Int) {
    }

    override fun chapterReward() {
    }

    override fun chapterVote() {
    }

    override fun commentChapter(chapterId: Int) {
    }

    override fun commentChapter(chapterId: String) {
    }

    override fun contentLoadFinish() {
    }

    override fun loadChapterList(book: Book) {
    }

    override fun onCancelSelect() {
    }

    override fun onSelectLineIndex(select: Int) {
    }

    override fun openDrawer() {
    }

    override fun pageChanged() {
    }

    override fun refreshUnlockChapterList(chapterList: MutableList<BookChapter>) {
    }

    override fun showMenuBar() {
    }

    override fun stopAloud(
        relativePosition: Int
    ) {
    }

    override fun upMenuView() {
    }

    override fun upPageAnim() {
    }

    override fun upSelectedEnd(action: Float, action1: Float) {
    }

    override fun upSelectedStart(action: Float, action1: Float, action2: Float) {
    }

    override fun updateBookCommentNum(bookCommentNum: Int) {
    }

    override fun updateBookDetails(book: Book?) {
    }

    override fun updateBookShelf(shelf: Boolean) {
    }

    override fun updateChapterList(mChapterList: MutableList<BookChapter>?) {
    }

    override fun updateChapterSelect(indexSelected: Int) {
    }
}
