/*
 * Runs a book detail screen. initView builds the view binding, the title-bar views, both lists and
 * every click and rating listener. initData then shows the loading state and sends three separate
 * requests (book detail, first chapter, first page of comments), each filling its own part of the
 * page when it returns. The book detail is kept in bookDetail and the shelf state in inBookshelf;
 * rating, commenting, replying, liking, reporting, sharing, shelf changes and EventBus messages
 * all read or refresh these, usually by calling loadBookDetail or loadComments again.
 */
package com.zenvalor.read.ui.activity

import status.BookCaseView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.g.gysdk.GYManager
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.BookCommentInputDialog
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.login.GyLoginActivity

import com.zenvalor.read.R
import com.zenvalor.read.bean.BookCommentBean
import com.zenvalor.read.bean.BookDetailContent
import com.zenvalor.read.bean.BookDetailsBean
import com.zenvalor.read.databinding.ActivityBookDetailBinding
import io.legado.app.easyhttp.apis.BookCommentSaveAPi
import com.zenvalor.read.http.api.BookDetailReviewsListApi
import com.zenvalor.read.http.api.BookDetailsContentApi
import com.zenvalor.read.http.api.BookDetailsNewApi
import com.zenvalor.read.http.api.BookScoreApi
import com.zenvalor.read.ui.adapter.DetailHonorAdapter
import com.zenvalor.read.widget.DetailFirstContent
import app.share.dialog.BaseDialogs
import app.share.dialog.BaseDialogs.MenuDialog
import app.share.dialog.CommentReportDialog
import app.share.dialog.ShareDialogs
import app.share.dialog.ShareDialogs.ShareDialog

import event.EventMessage
import app.support2.ExecutorHolder
import helper.BookshelfHelper
import com.hjq.http.EasyHttp
import com.zenvalor.lib.imgloader.ImageLoader
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.BookCommentListBean
import io.legado.app.data.entities.BookHonourList
import io.legado.app.easyhttp.apis.BookCommentReplyApi
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi
import io.legado.app.easyhttp.apis.BookShareReportApi
import io.legado.app.help.BookHelp
import io.legado.app.ui.book.read.adapter.BookCommentAdapter
import io.legado.app.ui.book.read.dialog.BookCommentDeleteDiaLog
import io.legado.app.ui.book.read.fragment.BookCommentReplyFragment
import io.legado.app.ui.dialogs.BookHonourDialog
import io.legado.app.utils.ColorUtils
import app.account.ActivityStack
import app.account.UserSession
import org.greenrobot.eventbus.ThreadMode
import app.book.dialog.ChapterMenu
import app.book.dialog.ChapterMenu.ChapterMenuDialog
import app.book.dialog.RatingDialogs
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import anim.AnimationStyles
import app.util.ShareCallback
import app.refresh.util.ClickDebouncer
import app.refresh.util.BookNavigator
import app.refresh.util.ScreenUtils

@Route(path = "/home/reader_book_read_detail")
class BookDetailActivity : AppActivity(),
    BookCaseView {

    /**
     * The title-bar views are looked up lazily and typed nullable, so the first access must happen
     * after setContentView in initView; every use outside initView goes through a safe call.
     */
    private val leftText by lazy { findViewById<TextView?>(R.id.tv_left) }
    private val leftIcon by lazy { findViewById<ImageView?>(R.id.left_icon) }
    private val titleSub by lazy { findViewById<RelativeLayout?>(R.id.title_sub) }
    private val titleNavBar by lazy { findViewById<LinearLayout?>(R.id.title_navigation_bar) }
    private val backLayout by lazy { findViewById<RelativeLayout?>(R.id.backRL) }
    private val shareIcon by lazy { findViewById<ImageView?>(R.id.book_detail_share) }

    /**
     * Holds the most recently opened chapter menu dialog; each tap on the chapter list replaces it
     * with a new instance.
     */
    private var chapterBuyDialog: ChapterMenuDialog? = null
    /**
     * Star count (0 to 5) derived from the server's userScore in loadBookDetail; it stays 0 when
     * the user has no recognised score.
     */
    private var score: Int = 0
    /**
     * Stars picked in the rating dialog; it is reset to 0 when that dialog is cancelled.
     */
    private var userStars: Int = 0

    /**
     * Null until loadBookDetail succeeds, so click handlers that need book data either use safe
     * calls or do nothing until it arrives.
     */
    private var bookDetail: BookDetailsBean? = null

    /**
     * Built on the first showHonourDialog call and then reused.
     */
    private var honourDialogBuilder: BookHonourDialog.Builder? = null
    private var commentAdapter: BookCommentAdapter? = null
    private var honorAdapter: DetailHonorAdapter? = null
    /**
     * Copied from the detail response; the honour row is only clickable to a dialog when this is
     * non-empty.
     */
    private var honours: List<BookHonourList>? = null
    private lateinit var binding: ActivityBookDetailBinding

    /**
     * Mirrors whether the book is on the shelf; refreshShelfButton draws the button from it, and
     * the shelf button's click toggles on it.
     */
    private var inBookshelf = false


    /**
     * Debounce window in milliseconds for opening the reader, so two taps within 2 seconds open it
     * only once.
     */
    private val clickInterval = 2000L

    /**
     * bookId is converted with toInt() in several places, so it must hold a numeric string before
     * any request or navigation runs.
     */
    private var bookId = ""
    private var moduleType = ""
    private var refererPage = ""

    /**
     * Reads the lateinit binding, so it is only valid after initView has assigned it.
     */
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    /**
     * Returns 0 because the content view comes from the binding that initView inflates and sets
     * itself.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Must run before initData: it assigns the lateinit binding and both adapters that the loaders
     * and listeners later use.
     */
    override fun initView() {
        binding = ActivityBookDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both optional extras keep their empty-string default when absent; if an extra is present
        // but null, toString() stores the text "null".
        bookId = getString("bookId")
        if (intent.hasExtra("module_type")) {
            moduleType = intent.getStringExtra("module_type").toString()
        }
        if (intent.hasExtra("referer_pageName")) {
            refererPage = intent.getStringExtra("referer_pageName").toString()
        }
        //荣誉列表横向
        binding.honorRltp.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        honorAdapter = DetailHonorAdapter()
        binding.honorRltp.adapter = honorAdapter

        // Moving the stars opens a rating dialog only when isInventedLogin() is false; otherwise
        // the user is sent to the one-tap login screen when its pre-login result is valid, or to
        // the routed login page.
        binding.attitudeStar.setOnRatingChangeListener { ratingNum->
            if(!UserSession.getInstance().isInventedLogin()) {
                userStars = ratingNum.toInt()
                RatingDialogs.RatingDialog(this)
                    .setScore(userStars)
                    .setRatingListener(object : RatingDialogs.RatingListener {
                        // Cancelling clears both the shown stars and userStars, so an abandoned
                        // rating leaves no partial value.
                        override fun onCancel(dialog: BaseDialog?) {
                            dialog!!.dismiss()
                            binding.attitudeStar.setStar(0f)
                            userStars = 0
                        }

                        // The dialog's own rating and text are submitted, not userStars.
                        override fun onSubmit(dialog: BaseDialog?, commentInput: String, rating: Int) {
                            dialog!!.dismiss()
                            submitScore(rating , commentInput)
                        }
                    }).show()
            }else if (GYManager.getInstance().isPreLoginResultValid){
                startActivity(Intent(this, GyLoginActivity::class.java))
            }else{
                ARouter.getInstance().build("/model_login/Login").navigation(this)

            }
        }

        // The reply callbacks forward to replyComment, or open a reply sheet for one comment.
        commentAdapter = BookCommentAdapter()
        commentAdapter!!.setReplyCall(object :BookCommentAdapter.ReplyCall{
            override fun reply(bookCommentListBean: BookCommentListBean, comment: String, level: Int) {
                replyComment(comment, bookCommentListBean, level)
            }

            override fun showReplyFragment(position: Int) {
                val builder = BookCommentReplyFragment()
                builder.setLikeCallBack(object : BookCommentReplyFragment.LikeCallBack {
                    override fun likeComment(position: Int) {
                    }
                })
                val args = Bundle()
                // The sheet gets the whole comment item under "body" and type 2 through fragment
                // arguments.
                args.putSerializable("body",commentAdapter!!.getItem(position))
                args.putInt("type",2)
                builder.arguments = args
                builder.show(supportFragmentManager, "replyFragment")
            }

        })
        // Only these child view ids reach the click listener below; an id missing from this list
        // never fires.
        commentAdapter!!.addChildClickViewIds(R.id.tvContent,R.id.tvComment,R.id.tvLike,R.id.commentMore,R.id.userHead,R.id.tvShare)
        // When isInventedLogin() is true, every child click goes to the login route and none of
        // the actions below run.
        commentAdapter!!.setOnItemChildClickListener { _,view,position ->
            if(UserSession.getInstance().isInventedLogin()){
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnItemChildClickListener
            }
            when {
                (view.id == R.id.tvLike) -> {
                    // The like is applied locally before the request: with zanFlag 0 and thumbsUp
                    // 4 the row becomes zanFlag 1 and 5; tapping again gives zanFlag 0 and 4.
                    val item = commentAdapter!!.getItem(position)
                    var thumbsUp:Int
                    item.apply {
                        thumbsUp = this.thumbsUp
                        if(this.zanFlag == 0) {
                            this.zanFlag = 1
                            thumbsUp ++
                        }else {
                            this.zanFlag = 0
                            thumbsUp --
                        }
                        this.thumbsUp = thumbsUp
                    }
                    // Redraws only the tapped row; likeComment's result only shows a toast and
                    // does not touch the row.
                    commentAdapter!!.notifyItemChanged(position)
                    //评论点赞
                    likeComment(item.id)
                }
                (view.id == R.id.tvContent||view.id == R.id.tvComment) -> { // 回复评论 弹窗
                    // Replying from the content or comment text opens an input dialog titled with
                    // the comment author's name and posts the reply as a level-2 review comment
                    // under that comment's id.
                    val dialog = InputDialog(
                        this,
                        "${
                            this.getString(R.string.common_reply)
                        }：${commentAdapter!!.getItem(position).userName}",
                    )
                    dialog.setListener { text: String? ->
                        submitReviewComment(commentAdapter!!.getItem(position).id, 2, text!!)
                    }
                    dialog.show()
                }
                (view.id == R.id.commentMore) -> {
                    // The comment author sees a delete dialog, whose listener reloads the comment
                    // list; any other user sees a menu with a single report entry.
                    commentAdapter!!.getItem(position).apply {
                        if(this.userId == UserSession.getInstance().getUserId()){
                            val builder = BookCommentDeleteDiaLog.Builder(activity)
                            builder.setId(UserSession.getInstance().getUserId(),this.id,0).show()
                            builder.setListener { dialog ->
                                dialog.dismiss()
                                loadComments()
                            }
                        }else{
                            MenuDialog(context)
                                .setItems(getString(R.string.common_report))
                                .setOnSelectedListener(object: BaseDialogs.OnMenuSelectListener<String> {
                                    override fun onSelected(dialog: BaseDialog?, position: Int, text: String?) {
                                        dialog!!.dismiss()
                                        //举报
                                        CommentReportDialog.CommentReportBuilder(context).setParams(2,UserSession.getInstance().getUserId(),this@apply.id).show()
                                    }

                                    override fun onCancel(dialog: BaseDialog?) {

                                    }
                                }).setGravity(Gravity.BOTTOM).setAnimStyle(AnimationStyles.ANIM_BOTTOM).show()
                        }
                    }
                }
                (view.id == R.id.tvShare) -> {
                    // Shares the comment with content type 2, while shareBook uses type 1 for the
                    // whole book.
                    ShareDialog(activity).setForms(ShareForm.WX, ShareForm.WX_PYQ, ShareForm.QQ, ShareForm.COPY_LINK)
                        .setContentId("" + commentAdapter!!.getItem(position).id).setContentType(2)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setListener(object : ShareCallback {
                            override fun onSucceed(platform: ShareForm) {
                                Toaster.show(getString(R.string.str_share_success))
                            }

                            override fun onError(platform: ShareForm, t: Throwable) {
                                Toaster.show(t.message)
                            }

                            override fun onCancel(platform: ShareForm) {
                                Toaster.show(getString(R.string.str_share_cancel))
                            }
                        }).show()
                }
                else -> {

                }
            }
        }
        val layoutManager = LinearLayoutManager(this)
        binding.commentRlv.layoutManager = layoutManager
        binding.commentRlv.setAdapter(commentAdapter)
        // 滑动改变标题栏透明度
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val height = 300f  //滑动区域
                // The title bar fades in over the first 300 pixels of scroll: scrollY 150 gives
                // alpha 0.5, and scrollY 450 gives 1.5, which is clamped to 1.
                var alpha = scrollY / height
                if (alpha > 1) alpha = 1f
                // Icons and the title text switch only at full opacity (alpha exactly 1), so they
                // flip once the scroll passes 300 pixels.
                leftIcon?.setImageResource( if (alpha == 1f) R.drawable.common_back_left else R.drawable.ic_white_back)
                shareIcon?.setImageResource(if (alpha == 1f) R.drawable.reader_icon_book_share else R.drawable.reader_icon_book_share_light)
                leftText?.visibility = if (alpha == 1f) View.VISIBLE else View.GONE
                titleNavBar?.setBackgroundColor(
                    ColorUtils.withAlpha(
                        ContextCompat.getColor(this@BookDetailActivity.application, R.color.white), alpha.toFloat()
                    )
                )
            }
        )

        // All of these views go to onClick; backLayout and shareIcon may be null because they are
        // looked up lazily.
        setOnClickListener(
            binding.addShelfBt,
            binding.freeReadBt,
            binding.tvAllBookComment,
            binding.bookList,
            backLayout,
            shareIcon,
            binding.detailHonor,
            binding.rewardListRlt
        )

        /** 状态栏高度*/
        val layoutParams = titleSub!!.layoutParams
        // Sizes the spacer at the top of the title bar to the status bar height, so the bar's
        // content sits below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        titleSub!!.layoutParams = layoutParams

        binding.detailFirstView.setOnReadListener(object:DetailFirstContent.OnReadListener{
            override fun onContinueRead() {
                // Uses the same debounce key as freeReadBt in onClick, so a tap here and a tap
                // there within 2 seconds also count as one.
                if (ClickDebouncer.isFastClickWithin(R.id.free_read_bt, clickInterval)) return
                val bookBean = BookBean().apply {
                    this.bookId = this@BookDetailActivity.bookId.toInt()
                    this.bookName = bookDetail?.bookName
                    this.bookDesc = bookDetail?.bookDesc
                }
                // This path passes a fixed page label and an empty module type, not the referer
                // and module type from the intent.
                BookNavigator.openReadBook(this@BookDetailActivity.activity,bookBean,"书籍详情页","")
            }
        })
    }

    /**
     * Routes every registered click by comparing view identity; a view not matched here does
     * nothing.
     */
    override fun onClick(view: View?) {
        if (view == binding.freeReadBt) {
            if (ClickDebouncer.isFastClickWithin(R.id.free_read_bt, clickInterval)) return
            //跳转阅读器窗口
            val bookBean = BookBean().apply {
                this.bookId = this@BookDetailActivity.bookId.toInt()
                this.bookName = bookDetail?.bookName
                this.bookDesc = bookDetail?.bookDesc
            }
            // Opens the reader from the book's start, passing on the referer page and module type
            // read from the intent.
            BookNavigator.openReadBook(activity, bookBean, refererPage, moduleType)
        } else if (view == binding.addShelfBt) {
            // The button toggles: both branches update inBookshelf and redraw the button only in
            // their success callbacks.
            if (inBookshelf) removeFromBookshelf() else addToBookshelf()
        } else if (view == binding.bookList) {
            //章节目录

            chapterBuyDialog = ChapterMenuDialog(this).loadChapters(bookId, bookDetail?.serialTimeLong ?: 0L)
                .setSelectListener(object : ChapterMenu.ChapterSelectListener<Any?> {
                    override fun onSelected(dialog: BaseDialog, position: Int, data: Any?) {
                    // A null or non-chapter selection just closes the dialog; a chapter opens the
                    // reader directly at that chapter.
                    val chapter = data as BookChapter?
                    if (chapter != null) {
                        openChapter(chapter)
                    }
                    dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                })

            chapterBuyDialog?.show()
        } else if (view == binding.tvAllBookComment) {
            //全部评论
            bookDetail?.let {
                // Does nothing until bookDetail has loaded, because channelType comes from it.
                ARouter.getInstance().build("/model_book_comment/comment_rating")
                    .withString("bookId", bookId)
                    .withInt("channelType", it.channelType)
                    .navigation(this@BookDetailActivity)
            }
        } else if (view == binding.detailHonor) {
            // Empty or absent honours open nothing.
            if (!honours.isNullOrEmpty()) {
                showHonourDialog(honours!!)
            }
        } else if (view == binding.rewardListRlt) {
            // Sends the name, cover and numeric id to the reward list page; name and cover fall
            // back to "" before the detail loads.
            var bookBean = BookBean().apply {
                this.bookName = bookDetail?.bookName ?: ""
                this.cover = bookDetail?.cover ?: ""
                this.bookId = this@BookDetailActivity.bookId.toInt()
            }
            ARouter.getInstance().build("/reader_su/reader_book_rewardlist")
                .withSerializable("book_info",bookBean)
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context)
        } else if (view == backLayout) {
            // A blank bookId leaves the share icon inert.
            onBackPressed()
        } else if (view == shareIcon && !bookId.isBlank()) {
            //书籍分享
            shareBook()
        }
    }

    /**
     * Attaches the comment button listener, then starts all three loads in parallel; their order
     * of arrival is not fixed.
     */
    override fun initData() {
        binding.tvCommentBook.setOnClickListener {
            // If the user has already scored the book, only a text comment can be posted, sent
            // through submitScore with score 0.
            if (bookDetail?.isScoreFlag == true) {
                if (bookDetail?.channelType != null) {
                    val channelType: Int = bookDetail?.channelType!!
                    val dialog = BookCommentInputDialog(
                        activity,
                        if (commentAdapter?.itemCount == 0) "前排沙发给你准备好了~" else "能不能成为神评就看你了~",
                        channelType
                    )
                    dialog.setListener { submitScore(0, it) }
                    dialog.show()
                }
            } else if (!UserSession.getInstance().isInventedLogin()) {
                // Without an earlier score, the rating dialog opens preset to 5 stars, and the
                // star bar shows 5 until the dialog is cancelled.
                userStars = 5
                binding.attitudeStar.setStar(userStars.toFloat())
                RatingDialogs.RatingDialog(this)
                    .setScore(userStars)
                    .setRatingListener(object : RatingDialogs.RatingListener {
                        override fun onCancel(dialog: BaseDialog?) {
                            dialog!!.dismiss()
                            binding.attitudeStar.setStar(0f)
                            userStars = 0
                        }

                        override fun onSubmit(dialog: BaseDialog?, commentInput: String, rating: Int) {
                            dialog!!.dismiss()
                            submitScore(rating, commentInput)
                        }
                    }).show()
            } else if (GYManager.getInstance().isPreLoginResultValid) {
                startActivity(Intent(this, GyLoginActivity::class.java))
            } else {
                ARouter.getInstance().build("/model_login/Login").navigation(this)
            }
        }
        // showLoading stays until loadBookDetail calls showComplete, showEmpty or showError.
        showLoading()
        loadBookDetail(bookId)
        loadFirstChapter()
        loadComments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(messageEvent: EventMessage){
        when(messageEvent.code){
            25 -> {
                loadBookDetail(bookId)
            }
            16 -> {
                val bookMap = messageEvent.data
                if(bookMap != null) {
                    // Both casts are unchecked; a payload of another type throws here.
                    val arrayBookId = bookMap["bookId"] as List<String>
                    val checked = messageEvent.data["bookShelFlag"]
                    if (arrayBookId.isNotEmpty() && TextUtils.equals(bookId, arrayBookId[0])) {
                        inBookshelf = checked as Boolean
                        refreshShelfButton()
                    }
                }
            }
            32 -> {
                loadBookDetail(bookId)
                loadComments()
            }
        }
    }

    /**
     * 分享报告
     */
    private fun sharedReport() {
        // Fire-and-forget post sent when a share starts; only a failure is reported, with a toast.
        EasyHttp.post(this)
                        .api(BookShareReportApi()).request(object : HttpCallback<HttpData<Void>>() {
            override fun onFail(e: Exception) {
                Toaster.show("分享报告发送失败")
            }
        })
    }

    /**
     * 展示荣誉弹窗
     * @param honoursList
     */
    fun showHonourDialog(honoursList: List<BookHonourList>) {
        // The builder is made once, from the list of the first call; later calls show that same
        // builder even if the list passed in differs.
        if (honourDialogBuilder == null) {
            honourDialogBuilder = BookHonourDialog.Builder(context, honoursList)
        }
        honourDialogBuilder!!.show()
    }

    /**
     * 提交评分
     */
    private fun submitScore(score: Int, commentContent: String) {
        // Inside this method score means the parameter, not the field. A score of 0 marks a
        // comment with no rating, as sent from the already-scored path in initData.
        EasyHttp.post(this)
                        .api(BookScoreApi()
                                .setUserId(UserSession.getInstance().getUserId().toString() + "")
                                .setBookId(bookId)
                                .setScore(score)
                                .setCommentContent("${if (TextUtils.isEmpty(commentContent)) "" else commentContent}"))
                .request(object : HttpCallback<HttpData<Void>>() {
                    override fun onSucceed(data: HttpData<Void>?) {
                        // Success needs a non-null response with code 0; anything else shows the
                        // server message.
                        val succeed = data != null && data.code == 0
                        if (succeed) {
                            binding.tvRankingTitle.text = "已评分"
                            Toaster.show("发布成功")
                            // After a successful post the stars stop accepting input, so the same
                            // session cannot rate twice.
                            binding.attitudeStar.setmClickable(false)
                            // Only a real rating reloads the detail and later opens the full
                            // comment page; a plain comment just refreshes the list.
                            if (score != 0) {
                                loadBookDetail(this@BookDetailActivity.bookId)
                            }
                            // Broadcast on every successful post, rated or not, before the comment
                            // list reloads.
                            EventBus.getDefault().post(EventMessage.create(9, true))
                            loadComments()
                            if (score != 0) {
                                bookDetail?.let {
                                    ARouter.getInstance()
                                            .build("/model_book_comment/comment_rating")
                                            .withString("bookId", this@BookDetailActivity.bookId)
                                            .withInt("channelType", it.channelType)
                                            .navigation(this@BookDetailActivity)
                                }
                            }
                        } else {
                            Toaster.show(data?.message)
                        }
                    }

                    override fun onFail(e: Exception) {
                        Toaster.show(e.message)
                    }
                })
    }

    // 评论书评
    fun submitReviewComment(parentId: Int, level: Int, content: String) {
        // Posts a comment under the review given by parentId at the given level; on success the
        // first page of comments is reloaded.
        EasyHttp.post(this)
                       .api(BookRevuewsCommentApi()
                                .setUserId(UserSession.getInstance().getUserId())
                                .setBookId(bookId)
                                .setCommentContent(content)
                                .setLevel(level)
                                .setParentId(parentId))
                .request(object : HttpCallback<HttpData<BookCommentListBean>>() {
                    override fun onSucceed(data: HttpData<BookCommentListBean>?) {
                        if (data != null && data.code == 0) {
                            loadComments()
                        } else {
                            Toaster.show(getString(R.string.str_add_comment_fail))
                        }
                    }

                    override fun onFail(e: Exception) {
                        Toaster.show(e.message)
                    }
                })
    }

    // 回复评论评论
    private fun replyComment(message: String, bean: BookCommentListBean, position: Int) {
        // For a first-level comment (isSecondComment == 0) the root and second ids come from
        // rootId and replyId; otherwise the comment's parentId becomes the root and its own id the
        // second id.
        EasyHttp.post(this)
                       .api(BookCommentReplyApi()
                                .setUserId(UserSession.getInstance().getUserId())
                                .setParentId(bean.id)
                                .setParentUserId(bean.userId)
                                .setInterType("2")
                                .setMessage(message)
                                .setRootId(if (bean.isSecondComment == 0) bean.rootId else bean.parentId)
                                .setSecondId(if (bean.isSecondComment == 0) bean.replyId else bean.id))
                .request(object : HttpCallback<HttpData<BookCommentListBean>>() {
                    override fun onSucceed(data: HttpData<BookCommentListBean>?) {
                        if (data != null && data.code == 0) {
                            loadComments()
                        } else {
                            Toaster.show(getString(R.string.str_add_comment_fail))
                        }
                    }

                    override fun onFail(e: Exception) {
                        Toaster.show(e.message)
                    }
                })
    }


    /**
     * 从书架删除
     */
    fun removeFromBookshelf() {
        // The shelf state changes only inside the callback, after BookshelfHelper reports removal.
        BookshelfHelper.removeBook(bookId) {
            inBookshelf = false
            refreshShelfButton()
        }
    }

    fun addToBookshelf() {
        BookshelfHelper.addBook(bookId, "", object:
                IHttpListener<HttpData<Boolean>> {
            override fun onSucceed(data: HttpData<Boolean>?) {
                // The tip toast appears only when isInventedLogin() is false and the server
                // returns true, and it uses the top activity's resources.
                if (!UserSession.getInstance().isInventedLogin() && data?.data == true) {
                    val activity: Activity = ActivityStack.getInstance().getTopActivity()!!
                    Toaster.show(
                            activity.getString(R.string.str_bookshelf_tips)
                    )
                }
                // Any onSucceed marks the book as shelved, whatever data it carries.
                inBookshelf = true
                refreshShelfButton()
            }
        })
    }

    /**
     * Only changes the label, colour and start icon from inBookshelf; callers set the flag first.
     */
    private fun refreshShelfButton() {
        if (inBookshelf) {
            binding.addShelfIconTv.text = "已加书架"
            binding.addShelfIconTv.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff9e9e9e))
            binding.addShelfIconTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.book_detail_added_shelf_icon, 0, 0, 0)
        } else {
            binding.addShelfIconTv.setText("加入书架")
            binding.addShelfIconTv.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.addShelfIconTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.book_detail_add_shelf_icon, 0, 0, 0)
        }
    }

    //首章内容
    fun loadFirstChapter() {
        // Requests chapter number 1 of the book; the view stays hidden unless the code is 0 and
        // data is present.
        EasyHttp.post(this)
            .api(BookDetailsContentApi().setBookId(bookId.toInt()).setNo(1))
            .request(object : OnHttpListener<HttpData<BookDetailContent>> {
                override fun onSucceed(result: HttpData<BookDetailContent>) {
                    val code = result.code
                    if (code == 0 && result.data != null) {
                        binding.detailFirstView.visibility = View.VISIBLE
                        // The t and c values of the response go to the title and body of the
                        // first-chapter view, with "" when null.
                        binding.detailFirstView.setTitle(result.data?.t ?: "")
                        binding.detailFirstView.setContent(result.data?.c ?: "")

                        // Caching needs bookDetail, which arrives in a separate request; if this
                        // response comes first, nothing is cached.
                        cacheBookContent(result.data)
                    }else{
                        binding.detailFirstView.visibility = View.GONE
                    }
                }

                // A failure leaves the first-chapter view as it was.
                override fun onFail(e: Exception) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Fills the header, rating, rewards, honours and shelf state from one response; the whole
     * success handler is wrapped so that any exception, including a `!!` on a null field, ends in
     * showEmpty.
     */
    private fun loadBookDetail(bookId :String){
        EasyHttp.post(this)
            .api(BookDetailsNewApi().setId(bookId.toInt()))
            .request(object : OnHttpListener<HttpData<BookDetailsBean>> {
                // Retry calls initData, which reattaches the comment button listener and resends
                // all three requests.
                override fun onFail(e: Exception) {
                    // 请求失败
                    showError { initData() }
                }
                @SuppressLint("SetTextI18n")
                override fun onSucceed(bookDetailsBean: HttpData<BookDetailsBean>) {
                    try {
                        if (bookDetailsBean.code == 0) {
                            if(bookDetailsBean.data != null) {
                                showComplete()
                                bookDetail = bookDetailsBean.data
                                binding.tvBookName.text = "" + bookDetailsBean.data!!.bookName
                                leftText?.text = "" + bookDetailsBean.data!!.bookName
                                binding.tvAuthor.text = "" + bookDetailsBean.data!!.author
                                binding.tvReadType.text = "" + bookDetailsBean.data!!.readType
                                // With twoCategoryName set, the text is "category · status ·
                                // label+count"; when it is null or empty the category part and its
                                // separator are dropped.
                                val tagText = (if(bookDetailsBean.data?.twoCategoryName.isNullOrEmpty()) "" else "${bookDetailsBean.data?.twoCategoryName} · ")  +
                                        "${bookDetailsBean.data!!.serialStatusName?:""} · ${context.getString(R.string.common_number_words)}${SystemUtil.formatCount("${bookDetailsBean.data?.wordNumber}",null)}"
                                binding.tvReadType.text = tagText
                                binding.profilePlt.setContent("" + bookDetailsBean.data!!.bookDesc)
                                //有评分不给设置默认
                                if(bookDetailsBean.data!!.score.isNullOrEmpty() || bookDetailsBean.data!!.score == "0"){
                                    binding.tvUserScore.text = "9.0"
                                }else{
                                    binding.tvUserScore.text = bookDetailsBean.data!!.score
                                }
                                binding.tvReadCount.text = SystemUtil.formatCount("" + bookDetailsBean.data?.readCount, false)

                                // A count of 0 hides the rating-count label rather than showing
                                // zero.
                                if (bookDetailsBean.data!!.scoreCount == 0) {
                                    binding.tvScoreCount.visibility = View.GONE
                                } else {
                                    binding.tvScoreCount.visibility = View.VISIBLE
                                    binding.tvScoreCount.text = "${bookDetailsBean.data!!.scoreCount}${getString(R.string.common_remark_on)}"
                                }
                                ImageLoader.with(activity)
                                    .load(bookDetailsBean.data?.cover)
                                    .radius(3)
                                    .into(binding.ivCover)

                                binding.tvCopyRight.text = resources.getString(R.string.str_copyright, if(TextUtils.isEmpty(bookDetailsBean.data!!.bookSource)) "" else bookDetailsBean.data!!.bookSource)

                                if (TextUtils.isEmpty(bookDetailsBean.data!!.lastUpdate)) {
                                    binding.tvLastUpdate.visibility = View.GONE
                                } else {
                                    binding.tvLastUpdate.text = "" + bookDetailsBean.data!!.lastUpdate
                                }
                                if (TextUtils.isEmpty(bookDetailsBean.data!!.bookSource)) {
                                    binding.tvCopyRight.visibility = View.GONE
                                } else {
                                    binding.tvCopyRight.visibility = View.VISIBLE
                                }


                                //用户评分（2/4/6/8/10 对应 1-5 星）
                                val rewardScore = bookDetailsBean.data!!.userScore
                                score = 0
                                // Maps userScore to stars: 2 gives 1 star, 6 gives 3, and 10 gives
                                // 5; any other value, such as 0 or 5, leaves 0 stars.
                                when (rewardScore) {
                                    2 -> {
                                        score = 1
                                    }
                                    4 -> {
                                        score = 2
                                    }
                                    6 -> {
                                        score = 3
                                    }
                                    8 -> {
                                        score = 4
                                    }
                                    10 -> {
                                        score = 5
                                    }
                                }

                                binding.attitudeStar.setStar(score.toFloat())

                                //打赏评分 判断 可否评分
                                binding.attitudeStar.setmClickable(!bookDetailsBean.data!!.isScoreFlag)


                                if (bookDetailsBean.data?.isScoreFlag == false) {
                                    binding.tvRankingTitle.text = "轻点评分"
                                }else{
                                    binding.tvRankingTitle.text = "已评分"
                                }


                                //打赏头像列表
                                val rewarderHeadList = bookDetailsBean.data!!.rewarderHeadList
                                // A null list leaves both reward views in their current state;
                                // only an empty list hides them.
                                if (rewarderHeadList != null) {
                                    if (rewarderHeadList.isEmpty()) {
                                        binding.rewardListRlt.visibility = View.GONE
                                        binding.rewardLineView.visibility = View.GONE
                                    } else {
                                        binding.rewardListRlt.visibility = View.VISIBLE
                                        binding.rewardLineView.visibility = View.VISIBLE
                                        binding.detailRewardHead.setUrl(rewarderHeadList)
                                    }
                                }


                                binding.profilePlt.setLabels(bookDetailsBean.data?.bookTags)
                                // channelType is force-unwrapped here, so a null value ends in the
                                // catch block and showEmpty.
                                binding.profilePlt.setChannelType(bookDetailsBean.data?.channelType!!)

                                honours = bookDetailsBean.data?.honors
                                if (honours.isNullOrEmpty()) {
                                    binding.detailHonor.visibility = View.GONE
                                } else {
                                    binding.detailHonor.visibility = View.VISIBLE
                                    // The adapter gets the response's honours list, the same one
                                    // stored in honours above.
                                    if(honorAdapter!=null){
                                        honorAdapter!!.setList(bookDetailsBean.data?.honors)
                                    }
                                }

                                // Sets the shelf flag from the server and redraws the button; a
                                // null flag also ends in showEmpty.
                                inBookshelf = bookDetailsBean.data?.isBookshelfFlag!!
                                refreshShelfButton()
                            }else{
                                showEmpty()
                            }
                        }else{
                            showEmpty()
                        }
                    }catch (e:Exception){
                        showEmpty()
                    }
                }
            })
    }

    /**
     * Requests page 1 with a limit of 3, so the page shows a short preview, and the link to all
     * comments shows the server's total count.
     */
    private fun loadComments(){
        EasyHttp.post(this)
            .api(BookDetailReviewsListApi().setUserId(UserSession.getInstance().getUserId()).setBookId(bookId).setPage(1).setLimit(3))
            .request(object : OnHttpListener<HttpData<List<BookCommentListBean>>> {
                // A failure leaves the current list and link unchanged.
                override fun onFail(e: Exception) {
                }

                override fun onSucceed(data: HttpData<List<BookCommentListBean>>) {
                    if (data.code == 0) {
                        commentAdapter?.setList(data.data)
                        val itemCount: Int = data.count
                        // The link is hidden when the total is 0, but its text is updated either
                        // way.
                        if (itemCount > 0) {
                            binding.tvAllBookComment.visibility = View.VISIBLE
                        } else {
                            binding.tvAllBookComment.visibility = View.GONE
                        }
                        binding.tvAllBookComment.text = "全部" + data.count + "条书评"
                    }
                }
            })
    }


    /**
     * 打开章节 直接打开阅读界面
     * @param chapterBean
     */
    fun openChapter(chapterBean: BookChapter) {
        // Uses the numeric id from bookDetail, so it must only run after the detail has loaded, as
        // from the chapter menu.
        val bookBean = BookBean().apply {
            this.bookId = this@BookDetailActivity.bookDetail?.bookId!!
            this.chapterId = "${chapterBean.id}"
            // Tells the reader to open the given chapter id instead of resuming the book's own
            // position.
            this.isSpecifyChapter = true
            this.bookName = bookDetail?.bookName
        }
        BookNavigator.openReadBook(activity, bookBean, "书籍详情页", "")
    }


    /**
     * 缓存数据
     * @param data
     */
    private fun cacheBookContent(data: BookDetailContent?) {
        // A null chapter response stores nothing.
        data?.let {
            // Empty chapter text is not cached, nor is any before the detail gives the book's name
            // (the cache folder is named after it).
            val bookName = bookDetail?.bookName
            if (TextUtils.isEmpty(it.c) || bookName == null) {
                return
            }
            // Writing the text runs on a background executor; the book and chapter objects are
            // built there with only the fields saveText reads here.
            ExecutorHolder.getInstance().execute {
                val book = Book()
                book.id = bookId
                book.bookName = bookName
                var bookChapter = BookChapter()
                bookChapter.no = it.no
                bookChapter.t = it.t
                BookHelp.saveText(book, bookChapter, it.c)
            }
        }
    }

    /**
     * 分享书籍
     */
    fun shareBook() {
        // Shares the whole book under its id with content type 1; starting a share also sends the
        // share report.
        ShareDialog(activity)
                .setForms(ShareForm.WX, ShareForm.WX_PYQ, ShareForm.QQ, ShareForm.COPY_LINK)
                .setContentId(bookId)
                .setContentType(1)
                .setShareMode(ShareDialogs.FLAG_WEB)
                .setListener(object : ShareCallback {
                    override fun onStart(form: ShareForm?) {
                        sharedReport()
                    }

                    override fun onSucceed(platform: ShareForm) {
                        Toaster.show(getString(R.string.str_share_success))
                    }

                    override fun onError(platform: ShareForm, t: Throwable) {
                        Toaster.show(t.message)
                    }

                    override fun onCancel(platform: ShareForm) {
                        Toaster.show(getString(R.string.str_share_cancel))
                    }
                }).show()
    }

    // 点赞 / 取消点赞
    fun likeComment(reviewsId: Int?) {
        // A null id sends nothing; the request only reports success or failure with a toast and
        // does not change the list.
        reviewsId?.let {
            EasyHttp.post(this)
                           .api(BookCommentSaveAPi()
                                    .setUserId(UserSession.getInstance().getUserId())
                                    .setCommentId(it)
                                    .setCommentHistoryType(2))
                    .request(object : OnHttpListener<HttpData<List<BookCommentBean>>?> {
                        override fun onSucceed(responseInfo: HttpData<List<BookCommentBean>>?) {
                            if (responseInfo == null) {
                                return
                            }
                            if (responseInfo.code == 0) {
                                Toaster.show(getString(R.string.str_add_like_success))
                            } else {
                                Toaster.show(responseInfo.message)
                            }
                        }

                        override fun onFail(e: Exception) {
                            Toaster.show(e.message)
                        }
                    })
        }
    }

}
