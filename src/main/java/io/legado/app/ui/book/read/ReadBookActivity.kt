/*
 * The reader screen. initData swaps the shared ReadBook state for a fresh Book filled from the
 * intent and registers this activity as ReadBook's callback. It then starts ReadBookViewModel's
 * load and, at the same time, asks the server for the book's details. From then on ReadBook drives
 * the screen through the callback methods (content, page changes, chapter list). Each of those
 * posts its work with runOnUiThread, so they can be called from any thread. Page changes feed a
 * signed page counter to the ad module, and bus events about reading time lead to gold requests.
 * Leaving the screen goes through offerBookShelf, and onDestroy clears ReadBook only if no later
 * reader has taken over its callback.
 */
package io.legado.app.ui.book.read

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.UserSession
import app.router.RoutePaths
import app.share.dialog.ShareDialogs
import app.share.dialog.ShareDialogs.ShareDialog
import app.util.ShareCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.BookCommentInputDialog
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.pexin.function.ReaderManager
import event.EventMessage
import helper.BookshelfHelper
import io.legado.app.R
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.ParagraphVoList
import io.legado.app.databinding.ReaderActivityBookReadBinding
import io.legado.app.databinding.ReaderPopupActionMenuBinding
import io.legado.app.easyhttp.ReadRequestModule
import io.legado.app.easyhttp.apis.BookReadTaskApi
import io.legado.app.easyhttp.apis.BookShareReportApi
import io.legado.app.easyhttp.beans.BookDetailsBean
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.AddBookShelfCallback
import io.legado.app.model.ReadBook
import io.legado.app.model.eventReportChangePage
import io.legado.app.ui.book.read.adapter.BookSectionAdapter
import io.legado.app.ui.book.read.dialog.RewardDoubleGoldDialog
import io.legado.app.ui.book.read.fragment.BookCommentListFragment
import io.legado.app.ui.book.read.page.ContentTextView
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.book.read.page.entities.PageDirection
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.book.read.page.provider.TextPageFactory
import io.legado.app.ui.dialogs.CommonTitleContentDialog
import io.legado.app.ui.dialogs.LoginToBookDialog
import io.legado.app.utils.ReadTimeUtils
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefString
import io.legado.app.utils.getStatusBarHeight
import io.legado.app.utils.gone
import io.legado.app.utils.invisible
import io.legado.app.utils.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The reader. Opened with the extra "book" (a BookBean), or "bookId" with an optional
 * "chapter_id"; shows the book page by page from its saved position.
 */
@Route(path = "/reader_su/reader_book")
class ReadBookActivity : AppActivity(), ReadBook.CallBack, ReadView.CallBack, ContentTextView.CallBack,
    ReadMenu.CallBack {

    /**
     * Taken from the intent's "book", or built from "bookId". initData returns before using it
     * when neither extra is present, so afterwards it is non-null.
     */
    private var mBookBean: BookBean? = null
    /** Whether the book is on the user's shelf; until the server says, it is taken to be. */
    private var inBookShelf = true
    /**
     * Inflated in initView, and the layout comes from it rather than from getLayoutId. onDestroy
     * checks ::binding.isInitialized before releasing its views.
     */
    lateinit var binding: ReaderActivityBookReadBinding
        private set
    private val sectionAdapter by lazy { BookSectionAdapter() }
    /** The page last counted as read (chapter, page), null until the first shows; its place among the pages read since. */
    private var readingPage: Pair<Int, Int>? = null
    /**
     * Net count of page changes: +1 for each change forward and -1 for each change back. Three
     * turns forward and one back give 2.
     */
    private var readingPosition = 0

    /**
     * Resolves the view model from this activity's own store and default factory, so it is scoped
     * to this activity.
     */
    val viewModel: ReadBookViewModel by ViewModelLazy(
        ReadBookViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }
    )

    /**
     * Pages are turned, never scrolled, so the page views are laid out for paging only.
     */
    override val isScroll: Boolean get() = false

    /**
     * The text starts below the status bar unless the settings hide the status bar, in which case
     * it starts at 0.
     */
    override val headerHeight: Int
        get() = if (ReadBookConfig.hideStatusBar) 0 else getStatusBarHeight()

    override val pageFactory: TextPageFactory get() = binding.readView.pageFactory

    /**
     * 0 because initView sets the content view itself from the binding.
     */
    override fun getLayoutId(): Int = 0

    override fun initView() {
        binding = ReaderActivityBookReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.readRvSection.layoutManager = LinearLayoutManager(this)
        binding.readRvSection.adapter = sectionAdapter
        // A tapped row jumps by the chapter's own number `no`, not by the row position, so the
        // jump still works when the list is shown in reverse order.
        sectionAdapter.setOnItemClickListener { _, _, position ->
            binding.readDrawer.closeDrawers()
            ReadBook.skipToChapter(sectionAdapter.getItem(position).no)
        }
        initDrawerHead()
        binding.rlNoLogIn.setOnClickListener { ARouter.getInstance().build(RoutePaths.LoginPaths.LOGIN).navigation(this) }
        // Any "upConfig" post re-applies the reading style; the Boolean it carries is not read.
        LiveEventBus.get("upConfig", Boolean::class.java).observe(this) { upStyle() }
        // the ad module's reading hooks: the bottom banner (bannerAdLayout) loads, the reading strategy starts
        ReaderManager.getInstance().bindActivity(this)
    }

    override fun initData() {
        // 每次打开都换成这本书，之前的阅读状态不再沿用
        ReadBook.book = Book()
        ReadBook.clearTextChapter()
        if (intent.hasExtra("referer_pageName")) {
            ReadBook.mRefererPageName = intent.getStringExtra("referer_pageName").toString()
        }
        if (intent.hasExtra("module_type")) {
            ReadBook.moduleType = intent.getStringExtra("module_type").toString()
        }
        if (intent.hasExtra("book") && intent.getSerializableExtra("book") != null) {
            mBookBean = intent.getSerializableExtra("book") as BookBean
        }
        // 没有传书时用 bookId / chapter_id
        if (mBookBean == null) {
            // With neither a book nor a bookId there is nothing to open: the method returns before
            // registering the callback or starting any load.
            val bookId = intent.getStringExtra("bookId") ?: return
            mBookBean = BookBean().apply {
                this.bookId = bookId.toInt()
                intent.getStringExtra("chapter_id")?.let {
                    chapterId = it
                    isSpecifyChapter = true
                }
            }
        }
        // Non-null here, because both branches above either assign it or return.
        val bean = mBookBean!!
        ReadBook.listenCopyright = bean.listenCopyright
        ReadBook.book?.apply {
            id = bean.bookId.toString()
            cover = bean.cover
            // A chapter is pinned only when the caller asked for one and gave an id.
            // ReadBookViewModel.initData compares book.chapterId with the saved progress to decide
            // whether to jump to that chapter.
            if (bean.isSpecifyChapter && !bean.chapterId.isNullOrEmpty()) {
                chapterId = bean.chapterId
                ReadBook.chapterId = bean.chapterId
            }
            // Only non-empty values from the bean overwrite the fresh Book, so fields it lacks
            // keep their defaults until upBookDetails fills them.
            if (!bean.bookName.isNullOrEmpty()) bookName = bean.bookName
            if (!bean.bookDesc.isNullOrEmpty()) bookDesc = bean.bookDesc
            if (!bean.readType.isNullOrEmpty()) readType = bean.readType
            if (!bean.score.isNullOrEmpty()) score = bean.score
            readCount = bean.readCount
            wordNumber = bean.wordNumber.toString()
            serialStatus = bean.serialStatus
            serialStatusName = bean.serialStatusName
            scoreCount = bean.scoreCount
        }
        // Cleared so that a message left from an earlier book is not taken, in upContent, as
        // something ready to show.
        ReadBook.msg = null
        // Registered before viewModel.initData, because the view model reports back through
        // ReadBook.callBack (loadChapterList).
        ReadBook.callBack = this
        // Stays visible until upContent draws the current chapter with text or a message, or until
        // contentLoadFinish runs.
        binding.loadingView.visible()
        viewModel.initData()
        // Runs alongside the view model's load. Only a reply with code 0 and data updates the
        // shelf state and fills in missing book fields; a failure leaves inBookShelf at true.
        ReadRequestModule.loadBookDetails(this, bean.bookId.toString(), object : HttpCallback<HttpData<BookDetailsBean>>() {
            override fun onSucceed(result: HttpData<BookDetailsBean>?) {
                result?.data?.takeIf { result.code == 0 }?.let {
                    updateBookShelf(it.isBookshelfFlag)
                    upBookDetails(it)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The reading timer resumes. The guest strip is checked again because the user may have
        // signed in on another screen.
        ReadTimeUtils.getInstance().setPause(false)
        upRewardView()
    }

    override fun onPause() {
        super.onPause()
        // The timer pauses, and the ReadBook save and read-time calls run on every pause, not only
        // when the reader is closed.
        ReadTimeUtils.getInstance().setPause(true)
        ReadBook.saveRead()
        ReadBook.saveHttpRead()
        ReadBook.upReadTime()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When offerBookShelf shows its dialog, the dialog's buttons finish the activity, so the
        // default back handling is skipped.
        if (!offerBookShelf()) super.onBackPressed()
    }

    /**
     * Leaving a book that is not on the shelf asks whether to put it there, then leaves; true when
     * it asked.
     */
    private fun offerBookShelf(): Boolean {
        // inBookShelf starts as true, so before the details reply arrives the user is never asked.
        if (inBookShelf) return false
        CommonTitleContentDialog.Builder<CommonTitleContentDialog.Builder<*>>(this)
            .setTitle(R.string.read_add_case)
            .setContent(R.string.reader_add_shelf_ask)
            .setConfirm(R.string.read_add_case)
            .setCancel(R.string.reader_leave)
            .setOnClickListener(R.id.tv_ui_confirm, BaseDialog.OnClickListener<View> { dialog, _ ->
                dialog.dismiss()
                addToBookShelf()
                finish()
            })
            .setOnClickListener(R.id.tv_ui_cancel, BaseDialog.OnClickListener<View> { dialog, _ ->
                dialog.dismiss()
                finish()
            })
            .show()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // ReadBook is shared. If another reader has since set itself as the callback, this
        // instance leaves the callback, the read-end report and the timer alone. readGold passes
        // this session's total gold along.
        if (ReadBook.callBack === this) {
            ReadBook.callBack = null
            // the read-end event and the reading time not yet reported; the timer stops
            ReadBook.finishRead(readGold)
            ReadTimeUtils.getInstance().cleanTime()
        }
        if (::binding.isInitialized) {
            binding.readView.onDestroy()
            binding.bannerAdLayout.onDestroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys turn pages only when the "ReadVolumePageTurning" preference is on. Returning
        // true consumes the key so the volume stays as it is; all other keys go to the default
        // handling.
        if (getPrefBoolean("ReadVolumePageTurning", false)) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                    return true
                }
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /* ReadBook.CallBack */

    override fun isInitFinish(): Boolean = viewModel.isInitFinish()

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        runOnUiThread {
            binding.readView.upContent(relativePosition, resetPageOffset)
            // The spinner hides only when the current chapter (relative 0) is refreshed and there
            // is either text or an error message to show; neighbouring chapters loading leave it
            // up.
            if (relativePosition == 0 && (ReadBook.curTextChapter != null || ReadBook.msg != null)) {
                binding.loadingView.gone()
            }
            binding.readMenu.setSeekPage(ReadBook.durPageIndex)
            success?.invoke()
        }
    }

    override fun upMenuView() {
        runOnUiThread {
            binding.readMenu.setSeekPage(ReadBook.durPageIndex)
            // Chapter indexes start at 1 (the view model keeps them in 1..total), while adapter
            // rows start at 0, so chapter 1 highlights row 0.
            sectionAdapter.setChapter(ReadBook.durChapterIndex - 1)
        }
    }

    override fun pageChanged() {
        runOnUiThread {
            binding.readMenu.setSeekPage(ReadBook.durPageIndex)
            upReadingPage()
        }
    }

    /**
     * Another page is on screen (the first, a turn, a jump; the same page laid out again is none):
     * the reading timer starts or counts the turn, and the ad module (the banner, the page ads,
     * the reading time that ad-free rests on) gets the page's place among the pages read.
     */
    private fun upReadingPage() {
        val page = ReadBook.durChapterIndex to ReadBook.durPageIndex
        val last = readingPage
        // Nothing counts before a chapter is laid out, or when the same chapter and page is drawn
        // again after a relayout.
        if (ReadBook.curTextChapter == null || page == last) return
        if (last == null) {
            // The first page shown starts the timer and sends the read-start event, without
            // changing readingPosition.
            ReadTimeUtils.getInstance().addReadTime()
            ReadBook.eventReportReadStartOrEnd("itemReadStart_slyd")
        } else {
            // Direction comes from comparing chapter first, then page. From (3,5), the page (3,6)
            // gives +1 and (2,9) gives -1. A jump from chapter 3 to chapter 7 also gives only +1,
            // so this counts changes, not distance.
            readingPosition += if (page.first > last.first || page.first == last.first && page.second > last.second) 1 else -1
            ReadTimeUtils.getInstance().setSlide()
            eventReportChangePage(false)
        }
        readingPage = page
        ReaderManager.getInstance().notifyPageChanged(readingPosition, false)
    }

    override fun contentLoadFinish() {
        runOnUiThread { binding.loadingView.gone() }
    }

    override fun upPageAnim() {}

    override fun loadChapterList(book: Book) {
        // The chapter list is read here, on the caller's thread (the view model's IO coroutine),
        // and only the adapter update is posted to the UI thread.
        val chapters = viewModel.chapterList(book)
        runOnUiThread { updateChapterList(chapters) }
    }

    override fun updateChapterList(mChapterList: MutableList<BookChapter>?) {
        runOnUiThread {
            sectionAdapter.setList(mChapterList)
            sectionAdapter.setChapter(ReadBook.durChapterIndex - 1)
        }
    }

    override fun refreshUnlockChapterList(chapterList: MutableList<BookChapter>) {
        updateChapterList(chapterList)
    }

    override fun updateChapterSelect(indexSelected: Int) {
        // indexSelected is a 1-based chapter index, like durChapterIndex.
        runOnUiThread { sectionAdapter.setChapter(indexSelected - 1) }
    }

    override fun updateBookShelf(shelf: Boolean) {
        // offerBookShelf decides from this flag, and the menu's add-to-shelf entry shows only
        // while the book is off the shelf.
        inBookShelf = shelf
        binding.readMenu.binding.llAddBookShelf.visibility = if (shelf) View.GONE else View.VISIBLE
    }

    /** The book's details came: the drawer's head and the cover page show the book, the comment entry shows. */
    override fun updateBookDetails(book: Book?) {
        book ?: return
        // The cover page is redrawn only if it is on screen at the moment.
        binding.readView.curPage.binding.coverView.run { if (visibility == View.VISIBLE) refreshBook(true) }
        binding.tvTitle.text = book.bookName
        binding.tvAuthor.text = book.author
        ImageLoader.getInstance().loadUrl(binding.cover, book.cover)
        binding.llBookComment.visible()
    }

    /** The menu's comment entry shows the chapter's comment count. */
    override fun updateBookCommentNum(bookCommentNum: Int) {
        val word = getString(R.string.common_comment)
        // 12 comments shows the word followed by 12; 0 or fewer shows the word alone.
        binding.readMenu.binding.tvComment.text = if (bookCommentNum > 0) "$word $bookCommentNum" else word
    }

    override fun showMenuBar() {
        runOnUiThread { binding.readMenu.runMenuIn() }
    }

    override fun openDrawer() {
        binding.readDrawer.openDrawer(GravityCompat.START)
    }

    override fun stopAloud(relativePosition: Int) {}

    /** The chapter's comments (the chapter end block, the menu's comment entry). */
    override fun chapterComment(itemPosition: Int) = showParagraphComments(0, 0)

    override fun chapterReward() {}

    override fun chapterVote() {}

    override fun commentChapter(chapterId: Int) = commentChapter(chapterId.toString())

    /** A comment written on the chapter from its end block; the block and the counts follow. */
    override fun commentChapter(chapterId: String) {
        val book = ReadBook.book ?: return
        BookCommentInputDialog(this, getString(R.string.reader_comment_hint), book.channelType).apply {
            setListener { content ->
                ReadRequestModule.addComment(null, chapterId, book.id, content, 0, 1, 0, object : HttpCallback<HttpData<Int>>() {
                    override fun onSucceed(result: HttpData<Int>?) {
                        // A null reply counts as a failure, the same as any code other than 0.
                        if (result?.code != 0) return Toaster.show(R.string.common_add_comment_failed)
                        Toaster.show(R.string.common_published_successfully)
                        // Paragraph 0 refreshes the chapter's end block and the menu count after
                        // the new comment.
                        upChapterComments(chapterId, 0)
                    }
                })
            }
        }.show()
    }

    /**
     * The comment sheet (BookCommentListFragment) of the chapter on screen (paragraph 0) or of one of its
     * paragraphs; a comment posted there carries commentType (1 support, 2 roast).
     */
    override fun showParagraphComments(paragraphNum: Int, commentType: Int) {
        val book = ReadBook.book ?: return
        // The chapter is fixed when the sheet opens, so comments posted from it refresh that
        // chapter even if the reader has moved to another one meanwhile.
        val chapterId = ReadBook.chapterId
        BookCommentListFragment().apply {
            arguments = Bundle().apply {
                putInt("book_chapter_index", paragraphNum)
                putString("sectionId", chapterId)
                putInt("bookId", book.id.toInt())
                putInt("channelType", book.channelType)
                // The sheet gets interactionType 3 for the chapter and 4 for a single paragraph.
                putInt("interactionType", if (paragraphNum == 0) 3 else 4)
                putInt("commentType", commentType)
            }
            setCommCallBack(object : BookCommentListFragment.ChapterCommCallBack {
                override fun commentSuccess(content: String, i: Int) = upChapterComments(chapterId, paragraphNum)
                override fun deleteComment(position: Int) = upChapterComments(chapterId, paragraphNum)
                override fun onShow() {}
                override fun onCancel() {}
                override fun onDismiss() {}
            })
        }.show(supportFragmentManager, "chapterComment")
    }

    /**
     * A comment on the chapter (paragraph 0) or on a paragraph came or went: the chapter's info (end block)
     * and the menu's count, or the paragraphs' counts (loadSectionCommentList), are asked again.
     */
    private fun upChapterComments(chapterId: String, paragraphNum: Int) {
        val bookId = ReadBook.book?.id ?: return
        if (paragraphNum == 0) {
            // The chapter's content is asked for again through ReadBook.updateContent, and the
            // menu count is reloaded too.
            ReadBook.updateContent(viewModel.viewModelScope, chapterId, true, 0, false)
            return upCommentNum()
        }
        ReadRequestModule.loadSectionCommentList(this, chapterId.toInt(), bookId.toInt(), object : HttpCallback<HttpData<List<ParagraphVoList>>>() {
            override fun onSucceed(result: HttpData<List<ParagraphVoList>>?) {
                // A reply without data changes nothing. Only a chapter already present in
                // chapterInfo gets the new paragraph counts, and then the current page is drawn
                // again to show them.
                ReadBook.chapterInfo[chapterId]?.paragraphVoList = result?.data ?: return
                binding.readView.upContent(0, false)
            }
        })
    }

    /** The chapter's comment count (book/userComment/count) for the menu. */
    private fun upCommentNum() {
        ReadRequestModule.chapterCommentCount(this, ReadBook.book?.id, ReadBook.chapterId, object : HttpCallback<HttpData<Int>>() {
            override fun onSucceed(result: HttpData<Int>?) {
                // Only a code 0 reply with a count updates the menu; on failure the old text
                // stays.
                result?.data?.takeIf { result.code == 0 }?.let { updateBookCommentNum(it) }
            }
        })
    }

    /* ReadView.CallBack */

    override fun showActionMenu() {
        binding.readMenu.runMenuIn()
        // The count is fetched again each time the menu opens, so it follows the chapter on
        // screen.
        upCommentNum()
    }

    /** 屏幕常亮 (keep_light, seconds; -1 always, 0 as the system has it): the screen stays on that long after a page shows. */
    override fun screenOffTimerStart() {
        // A missing or non-numeric "keep_light" value counts as 0.
        val seconds = getPrefString("keep_light", "0")?.toIntOrNull() ?: 0
        // A pending clear is dropped first, so every page shown restarts the countdown. With 60
        // the screen stays on until 60 s after the last page; with -1 the flag is never cleared
        // here; with 0 it is cleared at once.
        binding.root.removeCallbacks(screenOff)
        if (seconds == 0) return screenOff.run()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (seconds > 0) binding.root.postDelayed(screenOff, seconds * 1000L)
    }

    /**
     * Clears the keep-screen-on flag; it is posted with a delay from screenOffTimerStart.
     */
    private val screenOff = Runnable { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }

    override fun noMorePage(direction: PageDirection) {
        val book = ReadBook.book
        // 最后一章读完：打开终章页
        if (direction == PageDirection.NEXT && book != null && ReadBook.curTextChapter != null) {
            ARouter.getInstance().build(RoutePaths.ReadBookCommentPaths.FINAL_CHAPTER)
                .withString("bookId", book.id).withString("book_name", book.bookName)
                .withInt("chaptersCount", ReadBook.chapterSize).withInt("channelType", book.channelType)
                .navigation(this)
            return
        }
        val msg = if (direction == PageDirection.NEXT) "没有下一页了" else "没有上一页了"
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The page area got its size: the chapters on hand are laid out again for it.
     */
    override fun onReadViewSizeChanged() {
        // Before the view model finishes, size changes are ignored, because its own loadContent
        // call lays the text out once the data is ready.
        if (isInitFinish()) ReadBook.loadContent(resetPageOffset = false)
    }

    /* The chapter drawer's head and the book's comment entry */

    private fun initDrawerHead() = binding.run {
        // The fast-scroll handle is attached to the chapter list in the drawer.
        reclfsScroll.inflateHandle(R.layout.reader_catalog_recyclerview_fast_scroller, R.id.img_recycler_view_scroller)
        reclfsScroll.setHandleImage(R.drawable.reader_cursor)
        reclfsScroll.setRecyclerView(readRvSection)
        // 倒序 shows the last chapter first, 正序 the first again (the tap's word names the order it gives)
        tvOrderAsc.setOnClickListener {
            val manager = readRvSection.layoutManager as LinearLayoutManager
            manager.reverseLayout = !manager.reverseLayout
            // stackFromEnd is switched together with reverseLayout, so the two always hold the
            // same value.
            manager.stackFromEnd = manager.reverseLayout
            tvOrderAsc.setText(if (manager.reverseLayout) R.string.reader_order_asc else R.string.reader_order_desc)
        }
        llBookComment.setOnClickListener {
            val book = ReadBook.book ?: return@setOnClickListener
            ARouter.getInstance().build(RoutePaths.BookCommentPaths.COMMENT_RATING)
                .withString("bookId", book.id).withInt("channelType", book.channelType)
                .navigation(this@ReadBookActivity)
        }
        // A "keep_light" post restarts the screen-on countdown with the new setting.
        LiveEventBus.get("keep_light", Boolean::class.java).observe(this@ReadBookActivity) { screenOffTimerStart() }
    }

    /** What the reader lacks of the book is taken from its details. */
    private fun upBookDetails(details: BookDetailsBean) {
        // Values the intent already gave are kept, and only blank or zero fields are filled from
        // the details; a wordNumber of "0" counts as missing. channelType, which the comment
        // screens need, always comes from the details.
        ReadBook.book?.apply {
            if (author.isEmpty()) author = details.author ?: ""
            if (cover.isNullOrEmpty()) cover = details.cover
            if (bookName.isEmpty()) bookName = details.bookName ?: ""
            // what the cover page shows of the book
            if (bookDesc.isNullOrEmpty()) bookDesc = details.bookDesc
            if (readType.isNullOrEmpty()) readType = details.readType
            if (score.isEmpty()) score = details.score ?: ""
            if (scoreCount == 0) scoreCount = details.scoreCount
            if (readCount == 0) readCount = details.readCount
            if (serialStatusName.isNullOrEmpty()) serialStatusName = details.serialStatusName
            if (wordNumber.isNullOrEmpty() || wordNumber == "0") wordNumber = details.wordNumber.toString()
            channelType = details.channelType
        }
        // Refreshes the drawer head, the cover page and the comment entry with the merged book.
        updateBookDetails(ReadBook.book)
    }

    /* Text selection: the cursors at the selected paragraph's ends, its action menu (copy, its comments) over it */

    private val textActionMenu by lazy {
        // The popup and its listeners are built once, on the first selection, and reused after
        // that.
        val menu = ReaderPopupActionMenuBinding.inflate(layoutInflater)
        menu.mLlCopyParagraph.setOnClickListener {
            val text = binding.readView.curPage.binding.contentTextView.selectedText
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
            Toaster.show(getString(R.string.reader_copied))
            binding.readView.cancelSelect()
        }
        // 支持 / 吐槽: the selected paragraph's comments, what is posted there marked so
        menu.mLlCommentParagraph.setOnClickListener { commentSelected(1) }
        menu.mLlCommentParagraphRoast.setOnClickListener { commentSelected(2) }
        PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun commentSelected(commentType: Int) {
        // The paragraph number is read first, then the selection is cleared, and then the comment
        // sheet opens with that number.
        val paragraphNum = binding.readView.curPage.binding.contentTextView.selectedParagraph
        binding.readView.cancelSelect()
        showParagraphComments(paragraphNum, commentType)
    }

    override fun upSelectedStart(x: Float, y: Float, top: Float) = binding.run {
        // The left handle's right edge sits at the selection start. The invisible anchor
        // textMenuPosition moves to the top of the first line, and the popup is placed from it.
        cursorLeft.x = x - cursorLeft.width
        cursorLeft.y = y
        cursorLeft.visible()
        textMenuPosition.x = x
        textMenuPosition.y = top
    }

    override fun upSelectedEnd(x: Float, y: Float) = binding.run {
        cursorRight.x = x
        cursorRight.y = y
        cursorRight.visible()
        // over the selection's first line
        textActionMenu.contentView.measure(0, 0)
        // The popup has not been laid out yet, so it is measured here to get a real height.
        // Shifting it up by the anchor's height plus its own height places it above the anchor.
        textActionMenu.showAsDropDown(textMenuPosition, 0, -textMenuPosition.height - textActionMenu.contentView.measuredHeight)
    }

    override fun onCancelSelect() = binding.run {
        cursorLeft.invisible()
        cursorRight.invisible()
        textActionMenu.dismiss()
    }

    /* ReadMenu.CallBack */

    override fun exitReader() {
        // Same as back: the shelf prompt finishes the activity itself when it shows.
        if (!offerBookShelf()) finish()
    }

    override fun addToBookShelf() {
        // Without a book nothing is added. Otherwise the menu entry hides and inBookShelf is set
        // right away, before the request's result is known.
        val book = ReadBook.book ?: return
        BookshelfHelper.addBook(book.id, ReadBook.chapterId, AddBookShelfCallback())
        updateBookShelf(true)
    }

    override fun openChapterList() {
        openDrawer()
    }

    /**
     * Reading settings changed (size, spacing, colours): lay the chapters out again; the banner
     * strip takes the page's colour.
     */
    override fun upStyle() {
        // The provider's measures change first, then the view, then the banner's background, and
        // finally the loaded chapters are laid out again while the reading offset is kept.
        ChapterProvider.upStyle()
        binding.readView.upStyle()
        binding.bannerAdLayout.upBg()
        ReadBook.loadContent(resetPageOffset = false)
    }

    /** 分享 (the menu's share): the book's share sheet as its detail page shows it; a share begun is reported. */
    override fun shared() {
        val book = ReadBook.book ?: return
        ShareDialog(this).setForms(ShareForm.WX, ShareForm.WX_PYQ, ShareForm.QQ, ShareForm.COPY_LINK)
            .setContentId(book.id).setContentType(1).setShareMode(ShareDialogs.FLAG_WEB)
            .setListener(object : ShareCallback {
                override fun onStart(form: ShareForm?) {
                    // The report is sent when a share starts, with a callback that handles
                    // nothing.
                    EasyHttp.post(this@ReadBookActivity).api(BookShareReportApi()).request(HttpCallback<HttpData<Void>>())
                }

                override fun onSucceed(platform: ShareForm) = Toaster.show(getString(R.string.str_share_success))

                override fun onError(platform: ShareForm, t: Throwable) = Toaster.show(t.message)

                override fun onCancel(platform: ShareForm) = Toaster.show(getString(R.string.str_share_cancel))
            }).show()
    }

    override fun skipToPage(index: Int) {
        // The page index is set, then the current chapter is drawn again at that page.
        ReadBook.setPageIndex(index)
        binding.readView.upContent(0, false)
    }

    /**
     * From ReadTimeUtils: 8, another ReadTimeUtils.medium seconds read (its gold asked, reported; the
     * rest goes with the read end); 20, a guest has read ten minutes (asked to sign in). 33: chapters were
     * unlocked (unlock panel, chapter choice): list and text come again from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.code) {
            // Subscribed on the main thread, so these handlers can touch views directly.
            8 -> readTimeGold()
            20 -> LoginToBookDialog.Builder(this).show()
            // Reloads the saved progress, the chapter list and the text through the view model,
            // which first sets initFinish back to false.
            33 -> viewModel.initData()
        }
    }

    /* reading gold */

    /** The gold that reading earned in this read; the read-end report carries it. */
    private var readGold = 0

    /** Reading gold is for signed-in readers: a guest sees the strip that leads to sign-in instead of the float. */
    private fun upRewardView() {
        // isInventedLogin marks a guest. A guest gets the sign-in strip and the gold float is
        // hidden; signing in again shows the strip's removal here on resume.
        val guest = UserSession.getInstance().isInventedLogin
        binding.rlNoLogIn.visibility = if (guest) View.VISIBLE else View.GONE
        if (guest) binding.flReward.gone()
    }

    /**
     * Another ReadTimeUtils.medium seconds read: a signed-in reader asks for its gold (the reading
     * tasks reached); the float shows the balance and what came now, the read-time report carries
     * it, and when the server says so the video that doubles it is offered.
     */
    private fun readTimeGold() {
        if (UserSession.getInstance().isInventedLogin) {
            // Guests still report their reading time, but with 0 gold and no request.
            ReadBook.eventReadTimeReport("itemRead_slyd", 0, ReadTimeUtils.medium)
            return
        }
        ReadRequestModule.getReadTask(this, UserSession.getInstance().userId, object : HttpCallback<HttpData<BookReadTaskApi.DataBean>>() {
            override fun onSucceed(result: HttpData<BookReadTaskApi.DataBean>?) {
                // A reply with a code other than 0 is treated as no data: 0 gold is reported and
                // nothing else changes.
                val data = result?.data?.takeIf { result.code == 0 }
                val gold = data?.gold ?: 0
                ReadBook.eventReadTimeReport("itemRead_slyd", gold, ReadTimeUtils.medium)
                // The report is always sent. The screen is updated only when there is data and the
                // activity is not finishing.
                if (data == null || isFinishing) return
                readGold += gold
                binding.flReward.visible()
                binding.tvGold.text = data.sumGold.toString()
                if (gold > 0) {
                    binding.tvAddGold.text = "+$gold"
                    binding.tvAddGold.visible()
                    // The "+gold" label disappears after 3 s.
                    binding.tvAddGold.postDelayed({ binding.tvAddGold.gone() }, 3000)
                }
                if (data.popupAd == 1) RewardDoubleGoldDialog.Builder(this@ReadBookActivity, gold).show()
            }

            override fun onFail(e: Exception?) {
                // A failed request still reports the time, with 0 gold.
                ReadBook.eventReadTimeReport("itemRead_slyd", 0, ReadTimeUtils.medium)
            }
        })
    }
}
