/*
 * Shows a book's rating screen: a score header, a star bar for rating the book, and a paged
 * pull-to-refresh list of comments with reply, like, delete, report and share actions. initView
 * reads the bookId and channelType extras and wires the adapter, refresh and rating listeners,
 * then initData shows the loading state and starts the details and comment requests together.
 * Every network call goes through EasyHttp bound to this activity, and each successful write
 * (score, comment, reply, delete) reloads the list through loadComments. The page and pageSize
 * fields are shared by the refresh, load-more and post-comment paths, so the order in which these
 * update them decides which rows the server returns.
 */
package com.zenvalor.read.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.BookCommentInputDialog
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.bean.BookCommentBean
import com.zenvalor.read.bean.BookDetailsBean
import com.zenvalor.read.databinding.BookRatingActivityBinding
import io.legado.app.easyhttp.apis.BookCommentSaveAPi
import io.legado.app.easyhttp.apis.BookDetailsApi
import com.zenvalor.read.http.api.BookReviewsListApi
import com.zenvalor.read.http.api.BookScoreApi

import io.legado.app.data.entities.BookCommentListBean
import io.legado.app.easyhttp.apis.BookCommentReplyApi
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi
import io.legado.app.ui.book.read.adapter.BookCommentAdapter
import io.legado.app.ui.book.read.dialog.BookCommentDeleteDiaLog
import io.legado.app.ui.book.read.fragment.BookCommentReplyFragment


import okhttp3.Call

import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import app.refresh.util.RefreshUtil
import app.account.UserSession
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import status.BookCaseView
import event.EventMessage
import com.hjq.toast.Toaster
import app.book.dialog.RatingDialogs
import com.alibaba.android.arouter.launcher.ARouter
import app.share.dialog.ShareDialogs
import app.share.dialog.BaseDialogs
import app.share.dialog.CommentReportDialog
import app.util.ShareCallback
import org.greenrobot.eventbus.EventBus

/**
 * Reached through ARouter at this path; the bookId and channelType extras are read in initView.
 */
@Route(path = "/model_book_comment/comment_rating")
class BookRatingActivity : AppActivity(), OnRefreshLoadMoreListener, BookCaseView {

    /**
     * Assigned in initView; every view reference goes through it, so the listeners and callbacks
     * depend on initView having run first.
     */
    private lateinit var binding: BookRatingActivityBinding
    /**
     * Index of the last 10-item page now shown, not only the page last requested: after a
     * first-page response it becomes pageSize / 10, so a first load with limit 20 leaves it at 2
     * and the next load-more asks for page 3.
     */
    private var page: Int = 1
    /**
     * Starts at 20 so the first request fetches two 10-item pages at once; the onEnd of every list
     * request resets it to 10, and refreshAfterComment enlarges it for one request.
     */
    private var pageSize: Int = 20
    private var bookId: String? = ""
    /**
     * Defaults to 1 when the extra is absent; it is only passed on to the comment input dialog.
     */
    private var channelType = 1
    private var commentAdapter: BookCommentAdapter? = null
    /**
     * Sent with the details, list, like, score and review requests; re-read in onResume so a
     * session change made while another screen was on top is picked up.
     */
    private var userId = 0

    /**
     * Clears the no-more-data flag left by an earlier onEnd and reloads from the first page with
     * the current pageSize, which is 10 once any list request has finished.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setNoMoreData(false)
        page = 1
        loadComments()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and onFail steps it back.
        page++
        loadComments()
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun initData() {
        // Both requests start together; the list's onEnd, not the details call, ends the loading
        // state by showing either the empty view or the content.
        showLoading()
        loadBookDetails()
        loadComments()
    }

    override fun onResume() {
        super.onResume()
        userId = UserSession.getInstance().getUserId()
    }

    override fun initView() {
        binding = BookRatingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bookId = getString("bookId")
        channelType = getInt("channelType", 1)
        // userId is read here and again in onResume, while the owner check at the commentMore
        // click reads the session again on each tap.
        userId = UserSession.getInstance().getUserId()
        commentAdapter = BookCommentAdapter()
        commentAdapter!!.setReplyCall(object : BookCommentAdapter.ReplyCall {
            override fun reply(bean: BookCommentListBean, comment: String, i: Int) {
                // Text from the adapter's inline reply goes to sendReply, which reloads every
                // loaded page on success.
                sendReply(comment, bean, i)
            }

            override fun showReplyFragment(i: Int) {
                val dialogFragment = BookCommentReplyFragment()
                dialogFragment.arguments = Bundle().apply {
                    // The clicked comment is passed to the reply fragment as a Serializable, with
                    // type 2.
                    putSerializable("body", commentAdapter!!.getItem(i))
                    putInt("type", 2)
                }
                dialogFragment.show(supportFragmentManager, "replyFragment")
            }
        })
        commentAdapter!!.addChildClickViewIds(
            R.id.tvContent,
            R.id.tvComment,
            R.id.tvLike,
            R.id.userHead,
            R.id.commentMore,
            R.id.tvShare
        )
        // Each tap on the registered child views first checks isInventedLogin; if it is set, the
        // user is sent to the login route and nothing else happens.
        commentAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tvContent, R.id.tvComment -> {
                    val string = getString(R.string.common_reply)
                    val bookCommentListBean = commentAdapter!!.getItem(i)
                    // Replying from a comment's text or comment icon posts a level-2 review whose
                    // parent is that comment's id; the dialog title joins the reply label and the
                    // comment author's name.
                    InputDialog(
                        this@BookRatingActivity,
                        string + "：" + bookCommentListBean.userName
                    ).apply {
                        setListener { s ->
                            postReviewComment(
                                commentAdapter!!.getItem(i).id,
                                2,
                                s!!,
                                i
                            )
                        }
                    }.show()
                }

                // The like toggles locally before the server call: zanFlag 0 becomes 1 and
                // thumbsUp rises by one, otherwise the flag becomes 0 and the count drops by one,
                // so 5 likes unliked shows 4. The row is redrawn at once, then saveCommentHistory
                // records the action.
                R.id.tvLike -> {
                    val bean = commentAdapter!!.getItem(i)
                    var zanCount = bean.thumbsUp
                    if (bean.zanFlag == 0) {
                        bean.zanFlag = 1
                        zanCount++
                    } else {
                        bean.zanFlag = 0
                        zanCount -= 1
                    }
                    bean.thumbsUp = zanCount
                    commentAdapter!!.notifyItemChanged(i)
                    saveCommentHistory(bean.id)
                }

                R.id.commentMore -> {
                    val bookCommentListBean = commentAdapter!!.getItem(i)
                    // Compares the comment's author with the current session user: the author gets
                    // the delete dialog, anyone else gets a one-item menu whose entry opens the
                    // report dialog.
                    if (bookCommentListBean.userId == UserSession.getInstance().getUserId()) {
                        val builder = BookCommentDeleteDiaLog.Builder(activity)
                        builder
                            .setId(userId, bookCommentListBean.id, 0)
                            .show()
                        // After a delete, dismisses the dialog and reloads from page 1 with the
                        // current pageSize.
                        builder.setListener { dialog ->
                            dialog!!.dismiss()
                            page = 1
                            loadComments()
                        }
                    } else {
                        BaseDialogs.MenuDialog(context)
                            .setItems(getString(R.string.common_report))
                            .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                                override fun onSelected(
                                    dialog: BaseDialog?,
                                    position: Int,
                                    data: String
                                ) {
                                    dialog!!.dismiss()
                                    // Reports the selected comment by its id, with type 2 and the
                                    // current userId.
                                    CommentReportDialog.CommentReportBuilder(context)
                                        .setParams(2, userId, bookCommentListBean.id)
                                        .show()
                                }
                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                }

                R.id.tvShare -> {
                    val bookCommentListBean = commentAdapter!!.getItem(i)
                    // Shares the comment as web content identified by its id with content type 2,
                    // offering the four listed targets; each outcome is shown as a toast.
                    ShareDialogs.ShareDialog(activity)
                        .setForms(
                            ShareForm.WX,
                            ShareForm.WX_PYQ,
                            ShareForm.QQ,
                            ShareForm.COPY_LINK
                        )
                        .setContentId(bookCommentListBean.id.toString())
                        .setContentType(2)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setListener(object : ShareCallback {
                            override fun onSucceed(form: ShareForm?) {
                                Toaster.show(getString(R.string.str_share_success))
                            }

                            override fun onError(form: ShareForm?, exception: Throwable?) {
                                Toaster.show(exception?.message)
                            }

                            override fun onCancel(form: ShareForm?) {
                                Toaster.show(getString(R.string.str_share_cancel))
                            }
                        })
                        .show()
                }
            }

        }
        binding.commentList.layoutManager = LinearLayoutManager(this)
        binding.commentList.adapter = commentAdapter
        binding.commentList.adapter = commentAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Moving the star bar opens the rating dialog preset to the chosen star count; submitting
        // sends the score and text, and cancelling resets the bar to zero stars.
        binding.attitudeBar.setOnRatingChangeListener { grade ->
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnRatingChangeListener
            }
            RatingDialogs.RatingDialog(this).setScore(grade.toInt()).setRatingListener(object :
                RatingDialogs.RatingListener {
                override fun onSubmit(dialog: BaseDialog?, comment: String, score: Int) {
                    dialog?.dismiss()
                    submitScore(score, comment)
                }

                override fun onCancel(dialog: BaseDialog?) {
                    dialog?.dismiss()
                    super.onCancel(dialog)
                    binding.attitudeBar.setStar(0f)
                }
            }).show()
        }
        // The hint changes with whether the list is still empty, and the entered text is sent by
        // submitBookScore as a comment with score 0.
        binding.commentCard.setOnClickListener { v ->
            BookCommentInputDialog(
                activity,
                if (commentAdapter?.itemCount == 0) "前排沙发给你准备好了~" else "能不能成为神评就看你了~",
                channelType
            ).apply {
                setListener { submitBookScore(it) }
            }.show()
        }
    }

    /**
     * 加载书的信息
     */
    private fun loadBookDetails() {
        // Fills the score header from the book details; a non-zero code or missing data leaves the
        // header as it is, and a failed request is ignored.
        EasyHttp.post(this)
            .api(
                BookDetailsApi()
                    .setId(bookId)
                    .setUserId(userId)
            )
            .request(object : OnHttpListener<HttpData<BookDetailsBean>> {
                override fun onSucceed(result: HttpData<BookDetailsBean>) {
                    if (result.code != 0){
                        return
                    }
                    val data = result.data ?: return
                    if (data.score.isNullOrEmpty()) {
                        // An empty or null score shows the fixed text 9.0.
                        binding.userScoreText.text = "9.0"
                    } else {
                        binding.userScoreText.text = "${data.score}"
                    }
                    if (data.scoreTime.isEmpty()) {
                        binding.scoreTimeText.text = getString(R.string.read_comments_book)
                    } else {
                        binding.scoreTimeText.text = "${data.scoreTime}${getString(R.string.read_have_comments)}"
                    }
                    // Locks the star bar once the details report that the user has scored, so a
                    // second rating cannot be started from it.
                    if (data.isScoreFlag) {
                        binding.attitudeBar.setmClickable(false)
                    } else {
                        binding.attitudeBar.setmClickable(true)
                    }
                    // Maps userScore values 2, 4, 6, 8 and 10 to 1 to 5 stars, so 6 shows 3 stars;
                    // any other value, 0 included, shows none.
                    binding.attitudeBar.setStar(
                        when (data.userScore) {
                            2 -> 1F
                            4 -> 2F
                            6 -> 3F
                            8 -> 4F
                            10 -> 5F
                            else -> 0F
                        }
                    )
                    // A null book name leaves an empty title.
                    binding.titleBar.setCenterTestView(data.bookName ?: "")
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    /**
     * Records the like toggle for this comment id with history type 2; on success
     * CommentSaveCallback posts event 9 on EventBus.
     */
    private fun saveCommentHistory(id: Int) {
        EasyHttp.post(this)
            .api(
                BookCommentSaveAPi().setUserId(userId)
                    .setCommentId(id)
                    .setCommentHistoryType(2)
            )
            .request(CommentSaveCallback())
    }

    private fun refreshAfterComment() {
        // Sets the limit to the pages already loaded so that a single page-1 request reloads every
        // comment already shown; with 4 pages loaded, the request asks for page 1 with limit 40.
        // The loadComments onEnd callback sets it back to 10.
        pageSize = page * pageSize
        page = 1
        // Because the first-page success branch then sets page to pageSize / 10, page returns to 4
        // in that example, so the next load-more continues with page 5.
        loadComments()
    }

    /**
     * 提交评论
     */
    private fun submitBookScore(s: String){
        // Posts a text-only comment as a score request with score 0; the user id here is read from
        // the session as a string rather than taken from the userId field.
        EasyHttp.post(this)
            .api(
                BookScoreApi()
                    .setUserId("${UserSession.getInstance().userId}")
                    .setBookId(bookId)
                    .setScore(0)
                    .setCommentContent(if (TextUtils.isEmpty(s)) "" else s)
            )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(result: HttpData<Void?>?) {
                    // On success, locks the star bar, posts event 9 on EventBus and reloads from
                    // page 1; a null result or a non-zero code shows the server message instead.
                    if (result != null && result.code == 0) {
                        Toaster.show("发布成功")
                        binding.attitudeBar.setmClickable(false)
                        EventBus.getDefault().post(
                            EventMessage.create(9, true)
                        )
                        page = 1
                        loadComments()
                    } else {
                        Toaster.show(result?.message)
                    }
                }
            })
    }
    /**
     * 发送评论回复
     */
    private fun sendReply(
        s: String,
        bookCommentListBean: BookCommentListBean,
        i: Int
    ) {
        // Builds the reply's thread ids from the target comment: if isSecondComment is 0, the root
        // and second ids come from its rootId and replyId; otherwise its parentId becomes the root
        // and its own id becomes the second id.
        EasyHttp.post(this)
            .api(
                BookCommentReplyApi()
                    .setUserId(UserSession.getInstance().getUserId())
                    .setParentId(bookCommentListBean.id)
                    .setParentUserId(bookCommentListBean.userId)
                    .setInterType("2")
                    .setMessage(s)
                    .setRootId(
                        if (bookCommentListBean.isSecondComment == 0) bookCommentListBean
                            .rootId else bookCommentListBean
                            .parentId
                    )
                    .setSecondId(
                        if (bookCommentListBean.isSecondComment == 0) bookCommentListBean
                            .replyId else bookCommentListBean.id
                    )
            )
            .request(object : HttpCallback<HttpData<BookCommentListBean>>() {
                override fun onSucceed(data: HttpData<BookCommentListBean>) {
                    if (data.code == 0) {
                        // Reloads every page already shown, so the new reply appears without
                        // losing the scroll depth.
                        refreshAfterComment()
                    } else {
                        Toaster.show(getString(R.string.str_add_comment_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }

    private fun submitScore(score: Int, comment: String) {
        // Sends the star score with the dialog text. On success, locks the bar, reloads the list
        // and the details, which redraws the stars from userScore, and posts events 9 and 32.
        EasyHttp.post(this)
            .api(
                BookScoreApi()
                    .setUserId(userId.toString())
                    .setBookId(bookId)
                    .setScore(score)
                    .setCommentContent(comment)
            )
            .request(object : OnHttpListener<HttpData<Void?>> {
                override fun onSucceed(result: HttpData<Void?>) {
                    // A non-zero code shows the server message and leaves the bar unlocked with
                    // its stars.
                    if (result.code != 0){
                        Toaster.show(result.message)
                        return
                    }
                    Toaster.show(getString(R.string.common_ratings_success))
                    binding.attitudeBar.setmClickable(false)
                    loadComments()
                    loadBookDetails()
                    EventBus.getDefault().post(
                        EventMessage.create(9, true)
                    )
                    EventBus.getDefault().post(EventMessage.create<Any>(32))
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                    // A failed request clears the stars, so the bar does not show a score that was
                    // never saved.
                    binding.attitudeBar.setStar(0f)
                }
            })
    }

    private fun postReviewComment(
        id: Int,
        i: Int,
        s: String,
        position: Int
    ) {
        // Posts a review at level i under parent id; the tap handler passes level 2 and the tapped
        // comment's id. Success reloads all loaded pages, and a non-zero code shows the generic
        // failure toast.
        EasyHttp.post(this)
            .api(
                BookRevuewsCommentApi()
                    .setUserId(userId)
                    .setBookId(bookId)
                    .setCommentContent(s)
                    .setLevel(i)
                    .setParentId(id)
            )
            .request(object : HttpCallback<HttpData<BookCommentListBean>>() {
                override fun onSucceed(data: HttpData<BookCommentListBean>) {
                    if (data.code == 0) {
                        refreshAfterComment()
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
     * 加载评论列表
     */
    private fun loadComments() {
        // Requests page number page with limit pageSize; a first-page response replaces the list
        // and any other page is appended.
        EasyHttp.post(this)
            .api(
                BookReviewsListApi()
                    .setUserId(userId)
                    .setBookId(bookId)
                    .setPage(page)
                    .setLimit(pageSize)
            )
            .request(object : OnHttpListener<HttpData<List<BookCommentListBean>>> {
                override fun onSucceed(data: HttpData<List<BookCommentListBean>>) {
                    // A zero total hides the count header; otherwise the header shows the
                    // all-reviews label and the total separated by a dot, as in label · 37.
                    if (data.count == 0) {
                        binding.countText.visibility = View.GONE
                    }
                    binding.countText.text =
                        if (data.count == 0) getString(R.string.common_comment) else "${getString(
                            R.string.common_review_all
                        )} · ${data.count}"
                    if (page == 1) {
                        commentAdapter?.setList(data.data)
                        // Turns page into the number of 10-item pages this request covered: limit
                        // 20 gives 2, limit 40 from refreshAfterComment gives 4, and limit 10
                        // gives 1.
                        page = pageSize / 10
                    } else {
                        commentAdapter?.addData(data.data!!)
                    }
                }

                override fun onFail(e: Exception) {
                    // Steps a failed load-more page back and finishes the refresh animation. onEnd
                    // also runs and chooses between the empty view and the content.
                    if (page > 1) page--
                    RefreshUtil.finishRefreshAndLoadMore(binding.refreshLayout)
                }

                override fun onEnd(call: Call?) {
                    // Runs after success or failure: restores the 10-item page size, stops the
                    // refresh animation, and shows the empty-state layout or the content.
                    pageSize = 10
                    RefreshUtil.finishRefreshAndLoadMore(binding.refreshLayout)
                    if (commentAdapter?.itemCount == 0) {
                        showLayout(
                            ContextCompat
                                .getDrawable(
                                    activity,
                                    R.drawable.icon_book_empty
                                ), getString(R.string.comment_no_review_yet), null
                        )
                    } else {
                        showComplete()
                    }
                    // Paging ends once fewer rows are shown than page full pages would hold: with
                    // page 2 and 15 rows, 15 < 20 sets no-more-data, while 20 rows keep paging on.
                    binding.refreshLayout.setNoMoreData(commentAdapter?.itemCount!! < page * pageSize)
                }
            })
    }

    override fun getLayoutId(): Int {
        // The content view comes from the binding inflated in initView rather than from a layout
        // id.
        return 0
    }

    /**
     * 保存评论点赞信息
     */
    class CommentSaveCallback : OnHttpListener<HttpData<List<BookCommentBean>>> {
        override fun onSucceed(result: HttpData<List<BookCommentBean>>) {
            EventBus.getDefault().post(
                EventMessage.create(9, true)
            )
        }

        override fun onFail(e: Exception) {
            Toaster.show(e.message)
        }
    }
}
