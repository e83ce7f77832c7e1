/*
 * Shows one comment with its replies in a paged list, and lets the user post, reply to, like and
 * delete comments. initView builds the binding, the header view and the reply adapter. initData
 * reads the extras, sets the title and starts loadComments, which fills the header and the list
 * from CommentDetailApi. The type extra chooses the path throughout: 2 is a book comment, 3 a
 * chapter comment and other values a paragraph comment, and it picks which post, delete and like
 * parameters are sent. Posting and deleting post an EventMessage with code 9, which onEvent
 * answers by reloading from page 1.
 */
package com.zenvalor.read.ui.activity

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.square.bean.SquareDetailsBean
import com.zenvalor.module.square.fragment.BottomReplyFragment
import com.zenvalor.read.R
import com.zenvalor.read.bean.CommentDetailBean
import com.zenvalor.read.databinding.CommentActivityDetailsBinding
import com.zenvalor.read.http.api.CommentDetailApi
import com.zenvalor.read.ui.adapter.CommentDetailsCommentAdapter
import com.zenvalor.read.ui.dialog.CommonDeleteManageDialog
import com.zenvalor.read.widget.CommentDetailsHeadView
import io.legado.app.data.entities.BookCommentBean
import io.legado.app.easyhttp.apis.BookCommentApi
import io.legado.app.easyhttp.apis.BookCommentReplyApi
import io.legado.app.easyhttp.apis.BookCommentSaveAPi
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import anim.AnimationStyles
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.api2.ApiRequests
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.refresh.util.RefreshUtil
import com.alibaba.android.arouter.launcher.ARouter
import status.BookCaseView
import com.hjq.toast.Toaster
import app.account.UserSession

/**
 * Opened through ARouter at this path; the caller supplies ID, userId and type, which initData
 * reads with getInt.
 */
@Route(path = "/comment_/page_user_comment")
class ActivityBookCommentDetails : AppActivity(), OnRefreshLoadMoreListener, BookCaseView ,
    BottomReplyFragment.CommentLikeCallback{

    // 视图绑定
    private lateinit var binding: CommentActivityDetailsBinding
    /**
     * Holds the reply rows. The header view at index 0 is not part of its data, so data positions
     * and RecyclerView positions differ by headerLayoutCount.
     */
    private var commentAdapter: CommentDetailsCommentAdapter? = null
    private var headView: CommentDetailsHeadView? = null
    /**
     * Last successful detail response. The post methods read the book, chapter and parent ids from
     * it with !!, so they need a load to have succeeded first.
     */
    private var commentDetailBean:CommentDetailBean? = null

    /**
     * Id of the comment being shown, sent as commentId to CommentDetailApi.
     */
    private var commentId:Int = 1
    /**
     * Id of the user whose comment is viewed; it is sent as viewUserId and passed to the adapter's
     * display params.
     */
    private var userId:Int = 0
    /**
     * By the titles chosen in initData, 2 is a book comment, 3 a chapter comment, and any other
     * value a paragraph comment.
     */
    private var type:Int = 0// 评论类型
    /** 当前页码  */
    private var page = 1

    /** 分页条数  */
    private val pageSize = 20
    override fun getStatusLayout(): StatusLayout {
        return binding!!.include.statusLayout
    }

    // 初始化数据
    override fun initData() {
        // Defaults when an extra is absent: ID 1, userId 0, type 2.
        commentId = getInt("ID",1)
        userId = getInt("userId",0)
        type = getInt("type",2)
        // The chosen string both sets the action bar text and becomes pageName; any type other
        // than 2 or 3 falls to the paragraph title.
        pageName = if (type == 2) {
            binding!!.pageActionBar.setCenterTestView(getString(R.string.mine_comment_book_details))
            getString(R.string.mine_comment_book_details)
        } else if (type == 3) {
            binding!!.pageActionBar.setCenterTestView(getString(R.string.mine_comment_chapter_details))
            getString(R.string.mine_comment_chapter_details)
        }else{
            binding!!.pageActionBar.setCenterTestView(getString(R.string.mine_comment_paragraph_details))
            getString(R.string.mine_comment_paragraph_details)
        }
        // Uses the adapter created in initView; if it were still null, the safe call would skip
        // setting the display params.
        commentAdapter?.setDisplayParams(userId,type)
        // The loading state stays until loadComments calls showComplete, showEmpty or showError.
        showLoading()
        loadComments()
    }

    // 初始化视图
    override fun initView() {
        // The content view comes from this binding, which is why getLayoutId returns 0. The
        // binding must be set before any other view access in this class.
        binding = CommentActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headView = CommentDetailsHeadView(this)
        val linearLayout = LinearLayoutManager(this)
        binding!!.include!!.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Pull to refresh is turned off, so the layout only drives paging through load-more;
        // onRefresh and onEvent reset to page 1 in code.
        binding!!.include.commonRefreshLayout.setEnableRefresh(false)
        binding!!.include.commonRecycleView.layoutManager = linearLayout
        commentAdapter = CommentDetailsCommentAdapter()
        // Only the child ids listed here raise onItemChildClick; a view not listed gets no click
        // callback.
        commentAdapter!!.addChildClickViewIds(
            R.id.tvContent,
            R.id.tvLike,
            R.id.userHead,
            R.id.commentMore,
            R.id.tvComment
        )
        commentAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Every registered child click first checks isInventedLogin(). When it is true,
                // the handler opens the login route and returns without acting on the row.
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance().build("/model_login/Login").navigation(getContext())
                    return
                }
                if (view.id == R.id.tvLike) {
                    // position is a data index into the adapter's list, not counting the header.
                    val dto: CommentDetailBean.UserReplyVOsDTO = commentAdapter?.getItem(position)!!
                    toggleLike(dto,position)
                }
                if (view.id == R.id.userHead) {
                    ARouter.getInstance().build("/model_user_setting/interactive_comments")
                        .withInt(
                            "userId",
                            commentAdapter?.getItem(position)!!.userId
                        )
                        .withInt(
                            "followerUserId",
                            UserSession.getInstance().userId
                        )
                        .greenChannel().navigation(getContext())
                }
                // Delete menu: book comments (type 2) use the book delete API, types 3 and 4 use
                // the chapter delete API, and any other type does nothing after the dialog closes.
                if (view.id == R.id.commentMore) {
                    CommonDeleteManageDialog.MenuDialog(getContext())
                        .setItems(getString(R.string.common_delete))
                        .setListener(object : CommonDeleteManageDialog.OnManageListener<String> {
                            override fun onSelected(dialog: BaseDialog?, which: Int, data: String) {
                                dialog!!.dismiss()
                                if (type == 2) {
                                    val bean: CommentDetailBean.UserReplyVOsDTO =
                                        commentAdapter?.getItem(position)!!
                                    deleteBookComment(bean.commentId,position)
                                }else if ((type == 3) || (type == 4)) {
                                    val bean: CommentDetailBean.UserReplyVOsDTO =
                                        commentAdapter?.getItem(position)!!
                                    deleteChapterComment(bean.commentId,position)
                                }
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(AnimationStyles.ANIM_BOTTOM)
                        .show()
                }
                if (view.id == R.id.tvComment) {
                    // The reply dialog is titled with the target's nickname. The row at that
                    // position is looked up again when the text is submitted.
                    val dialog = InputDialog(
                        getActivity(),
                        getString(R.string.common_reply) + "：" + commentAdapter?.getItem(position)!!.nickName
                    )
                    dialog.setListener { content ->
                        commentAdapter?.getItem(position)?.let { item -> replyToComment(item, content) }
                    }
                    dialog.show()
                }
            }
        })
        // The header is added at index 0 before the adapter is attached, so every reply row sits
        // headerLayoutCount rows below its data index.
        commentAdapter?.addHeaderView(headView!!,0)
        binding!!.include!!.commonRecycleView.adapter = commentAdapter
        // The bottom input posts a reply to the shown comment. It sends a book comment when type
        // is 2; otherwise it sends a chapter comment, which also covers paragraph types.
        binding!!.llEtComment.setOnClickListener(View.OnClickListener {
            val dialog = InputDialog(
                getActivity(),
                getString(R.string.common_post_your_comments)
            )
            dialog.setListener { content ->
                if(type==2){
                    postBookComment(content)
                }else{
                    postChapterComment(content)
                }
            }
            dialog.show()
        })
    }

    override fun likeComment(position: Int) {
    }

    /** 收到刷新事件时重新加载评论 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.code) {
            // Type 9 with isRefresh is posted by this screen after posting or deleting a comment.
            // It reloads from page 1.
            9 -> if (message.isRefresh) {
                page = 1
                binding.include.commonRefreshLayout.setEnableLoadMore(true)
                loadComments()
            }
        }
    }

    /** 发表书评  */
    private fun postBookComment(content: String) {
        // Needs commentDetailBean from a successful loadComments; the input bar llEtComment is
        // made visible only in that success branch. Level 2 with parentId topicOrCommentsId
        // attaches the text under the shown comment.
        EasyHttp.post(this)
            .api(
                BookRevuewsCommentApi()
                    .setUserId(UserSession.getInstance().userId)
                    .setBookId(commentDetailBean!!.bookSlimVo.bookId.toString())
                    .setCommentContent(content)
                    .setLevel(2).setParentId(commentDetailBean!!.topicOrCommentsId)
            )
            .request(object : HttpCallback<HttpData<BookCommentBean?>>() {
                override fun onSucceed(data: HttpData<BookCommentBean?>) {
                    if (data.code == 0) {
                        // On success the list is not touched directly. The method posts the code-9
                        // refresh event, which onEvent handles by reloading from page 1. A
                        // non-zero code does nothing.
                        EventBus.getDefault()
                            .post(EventMessage.create(9, true))
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }

    /** 发表章节评论  */
    private fun postChapterComment(content: String) {
        // Follows the same flow as postBookComment, but also sends the chapter id, the chapter
        // index and the shown comment's nickname, all read from commentDetailBean.
        EasyHttp.post(this)
            .api(
                BookCommentApi()
                    .setUserId(UserSession.getInstance().userId)
                    .setChapterId(commentDetailBean!!.chapterId.toString())
                    .setBookId(commentDetailBean!!.bookSlimVo.bookId.toString())
                    .setCommentContent(content)
                    .setLevel(2)
                    .setChapterIndex(commentDetailBean!!.chapterIndex.toString())
                    .setParentId(commentDetailBean!!.topicOrCommentsId.toString())
                    .setUserName(commentDetailBean!!.nickName)
            )
            .request(object : HttpCallback<HttpData<List<BookCommentBean?>?>>() {
                override fun onSucceed(data: HttpData<List<BookCommentBean?>?>) {
                    if (data.code == 0) {
                        EventBus.getDefault()
                            .post(EventMessage.create(9, true))
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }

    /** 点赞  */
    private fun toggleLike(dto: CommentDetailBean.UserReplyVOsDTO,position: Int) {
        // The like history type is 2 for book comments and 1 for chapter and paragraph comments.
        val commentHistoryType = if (type == 2) 2 else 1
        EasyHttp.post(this)
            .api(
                BookCommentSaveAPi()
                    .setUserId(UserSession.getInstance().userId)
                    .setCommentId(dto!!.commentId)
                    .setCommentHistoryType(commentHistoryType)
            )
            .request(object : HttpCallback<HttpData<List<BookCommentBean?>?>>() {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(data: HttpData<List<BookCommentBean?>?>) {
                    // Toggles the row locally after the server succeeds. isThumbUp 1 means liked,
                    // so it flips to 2 and the count drops. For example, count 5 with isThumbUp 1
                    // becomes 4 with 2, and count 5 with isThumbUp 2 becomes 6 with 1.
                    if (data.code == 0) {
                        var like = dto!!.giveALikeCount
                        if (dto!!.isThumbUp == 1) {
                            dto!!.isThumbUp = 2
                            like--
                        } else {
                            dto!!.isThumbUp = 1
                            like++
                        }
                        dto!!.giveALikeCount = like
                        commentAdapter?.setData(position, dto)
                        // setData updates the list entry, but the redraw needs the RecyclerView
                        // position, so the header count is added: data index 0 with one header
                        // redraws row 1.
                        commentAdapter?.notifyItemChanged(position + commentAdapter?.headerLayoutCount!!)
                    } else {
                        Toaster.show(data.message)
                    }
                }
            })
    }

    /** 回复评论  */
    private fun replyToComment(content: CommentDetailBean.UserReplyVOsDTO,message: String) {
        // The request is bound to the application lifecycle rather than this activity's lifecycle.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(
                BookCommentReplyApi()
                    .setUserId(UserSession.getInstance().userId)
                    .setParentId(content.commentId) // 父评论ID
                    .setParentUserId(content.userId) // 被回复者用户ID
                    .setInterType(type.toString())
                    .setMessage(message) // 留言内容
                    .setRootId(if (content.isSecondComment == 0) content.rootId else content.parentId) // 根评论ID
                    .setSecondId(if (content.isSecondComment == 0) content.replyId else content.commentId) // 二级评论ID
            )
            .request(object : HttpCallback<HttpData<BookCommentBean?>>() {
                override fun onSucceed(data: HttpData<BookCommentBean?>) {
                    if (data.code == 0) {
                        Toaster.show(getString(R.string.common_comment_success))
                        // Reloads with the current page value and does not reset page to 1.
                        loadComments()
                    }
                }

                override fun onFail(e: Exception) {
                }
            })

    }

    /** 删除书评  */
    private fun deleteBookComment(commentId: Int,position: Int) {
        // Deletes through ApiRequests.deleteComment. On code 0 it posts the code-9 event and also
        // removes the row at once; when the adapter then reports no items, the header count is set
        // to 0.
        ApiRequests.deleteComment(
            this, commentId,
            object : HttpCallback<HttpData<SquareDetailsBean?>?>() {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(data: HttpData<SquareDetailsBean?>?) {
                    if (data != null) {
                        if (data.code == 0) {
                            EventBus.getDefault().post(
                                EventMessage.create(
                                    9,
                                    true
                                )
                            )
                            commentAdapter?.removeAt(position)
                            if (commentAdapter?.itemCount == 0){
                                headView?.setCommentNumber(0)
                            }
                        }
                    }
                }
            })
    }

    /** 删除章节评论  */
    private fun deleteChapterComment(commentId: Int,position: Int) {
        // Chapter and paragraph deletes share this path. The response body is ignored, and only
        // code 0 counts as success.
        ApiRequests.deleteChapterComment(
            this, commentId,
            object : HttpCallback<HttpData<Void?>>() {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(
                    result: HttpData<Void?>
                ) {
                    if (result.code == 0) {
                        EventBus.getDefault().post(EventMessage.create(9, true))
                        commentAdapter?.removeAt(position)
                        if (commentAdapter?.itemCount == 0){
                            headView?.setCommentNumber(0)
                        }
                    }
                }
            })
    }

    /** 获取评论数据  */
    private fun loadComments() {
        // Requests page `page` with limit pageSize for commentId, sending userId as viewUserId and
        // the session user as userId. Page 1 replaces the list; later pages append.
        EasyHttp.post(this)
            .api(
                CommentDetailApi()
                    .setCommentId(commentId)
                    .setUserId(UserSession.getInstance().userId)
                    .setViewUserId(userId)
                    .setLimit(pageSize)
                    .setPage(page)
                    .setInteractionType(type)
            )
            .request(object : OnHttpListener<HttpData<CommentDetailBean>?> {
                override fun onSucceed(data: HttpData<CommentDetailBean>?) {
                    if (data != null) {
                        if (data.code == 0) {
                            showComplete()
                            // The header data and reply count are refreshed on every page, not
                            // only the first.
                            commentDetailBean = data.data
                            binding.llEtComment.visibility = View.VISIBLE
                            headView?.setData(data.data,type)
                            headView?.setCommentNumber(data.data.replyCount)
                            val beans: List<CommentDetailBean.UserReplyVOsDTO>? = data.data.userReplyVOs
                            // An empty or missing reply list changes no rows, whatever the page.
                            if (beans != null && beans.size > 0) {
                                if (page == 1) {
                                    commentAdapter?.setList(beans)
                                } else {
                                    commentAdapter?.addData(beans)
                                }
                            }
                        } else {
                            // A non-zero code shows the empty state and hides the input bar, so
                            // nothing can be posted without detail data.
                            showEmpty()
                            binding.llEtComment.visibility = View.GONE
                            Toaster.show(data.message)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    showError(null)
                }

                // onEnd runs after both success and failure, and stops both the refresh and
                // load-more animations.
                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding!!.include!!.commonRefreshLayout)
                    // Load-more is turned off once the items fall short of full pages. For
                    // example, on page 2 the value 40 exceeds an item count of 35, so no further
                    // page is requested.
                    if (page * pageSize > commentAdapter?.itemCount!!) {
                        binding!!.include!!.commonRefreshLayout.setEnableLoadMore(false)
                    }
                }
            })
    }

    /**
     * Resets paging and re-enables the load-more that onEnd may have turned off; these are the
     * same steps as the code-9 event.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        binding!!.include.commonRefreshLayout.setEnableLoadMore(true)
        loadComments()
    }

    /**
     * page is advanced before the request, so loadComments appends the results because page is
     * above 1.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadComments()
    }

    /**
     * Returns 0 because the content view is set from the binding in initView.
     */
    override fun getLayoutId(): Int {
        return 0
    }
}
