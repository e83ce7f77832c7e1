/*
 * Shows one comment above a paged list of its replies in a bottom sheet, and lets the user reply,
 * like, delete or report entries. onViewCreated reads the comment and interaction type from the
 * arguments, wires the adapter's click handlers and makes the first getReply call. getReply
 * fetches the page held in page, ten rows at a time: page 1 replaces the list and puts the root
 * comment at index 0, and later pages append. After a reply is posted or a reply is deleted, the
 * list reloads from page 1. onEnd then decides whether load-more stays enabled.
 */
package io.legado.app.ui.book.read.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import app.account.UserSession
import anim.AnimationStyles
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import app.share.dialog.BaseDialogs
import app.share.dialog.CommentReportDialog
import com.hjq.http.EasyHttp
import com.alibaba.android.arouter.launcher.ARouter
import app.refresh.util.ScreenUtils
import status.BookCaseView
import com.hjq.toast.Toaster
import io.legado.app.R
import io.legado.app.data.entities.BookCommentListBean
import io.legado.app.databinding.ReaderBookCommentDialogFragmentBinding
import io.legado.app.easyhttp.apis.BookCommentReplyApi
import io.legado.app.easyhttp.apis.BookCommentReplyListApi
import io.legado.app.easyhttp.apis.BookCommentSaveAPi
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi
import io.legado.app.ui.book.read.adapter.BookCommentReplyAdapter
import io.legado.app.ui.book.read.dialog.BookCommentDeleteDiaLog
import okhttp3.Call

/**
 * Also implements BookCaseView, whose showLoading, showComplete and showEmpty calls act on the
 * layout returned by getStatusLayout.
 */
class BookCommentReplyFragment : BottomSheetDialogFragment(), BookCaseView {
    var replyAdapter: BookCommentReplyAdapter? = null
    private var view: LinearLayout? = null
    private var comment: BookCommentListBean? = null
    private var pageSize = 10
    var page = 1
    private var interactionType = 0
    /**
     * Called by the adapter's load-more listener. If the request fails, getReply's onFail rolls
     * page back, so the same page is asked for again.
     */
    fun onLoadMore() {
        page++
        getReply()
    }

    /**
     * Reloads from the first page so a newly posted reply shows up. The page 1 branch of getReply
     * replaces the whole list, so any later pages that were loaded are dropped until load-more
     * fetches them again.
     */
    fun getLoadMoreList() {
        page = 1
        pageSize = replyAdapter!!.itemCount
        getReply()
    }

    /**
     * Posts a comment on the book whose parent is id at the given level. The list reloads only
     * when the server returns code 0; any other code shows the add-failed toast.
     */
    private fun addComment(id: Int, level: Int, reply: String, position: Int) {
        EasyHttp.post(this).api(
            BookRevuewsCommentApi().setUserId(UserSession.getInstance().getUserId())
                .setBookId(comment!!.bookId.toString())
                .setCommentContent(reply)
                .setLevel(level)
                .setParentId(id)
        ).request(object : OnHttpListener<HttpData<BookCommentListBean>> {
            override fun onSucceed(result: HttpData<BookCommentListBean>) {
                if (result.code == 0) {
                    getLoadMoreList()
                } else {
                    Toaster.show(R.string.str_add_comment_fail)
                }
            }

            override fun onFail(e: Exception) {
                Toaster.show(e.message)
            }
        })
    }

    /**
     * Posts a reply to an existing entry. When isSecondComment is 0, the root and second ids come
     * from item.rootId and item.replyId; otherwise they come from item.parentId and
     * item.commentId. Any successful HTTP response reloads the list; the result code is not
     * checked.
     */
    private fun addComment(reply: String, item: BookCommentListBean?, position: Int) {
        EasyHttp.post(this).api(
            BookCommentReplyApi().setUserId(UserSession.getInstance().getUserId())
                .setParentId(item!!.commentId).setParentUserId(item.userId)
                .setInterType(interactionType.toString())
                .setMessage(reply)
                .setRootId(if (item.isSecondComment == 0) item.rootId else item.parentId)
                .setSecondId(if (item.isSecondComment == 0) item.replyId else item.commentId)
        ).request(object : OnHttpListener<HttpData<BookCommentListBean>> {
            override fun onSucceed(result: HttpData<BookCommentListBean>) {
                getLoadMoreList()
            }

            override fun onFail(e: Exception) {
                Toaster.show(e.message)
            }
        })
    }

    /**
     * id is an adapter position, not a comment id. Level 1 routes to the reply overload with the
     * item at that position. Any other level posts a level 2 comment whose parent is that item's
     * id. The input dialog title reads "reply: " plus that item's user name.
     */
    internal fun reply(id: Int, level: Int) {
        InputDialog(
            requireActivity(),
            getActivity()?.getString(R.string.common_reply) + ": " + replyAdapter?.getItem(id)?.userName
        )
            .apply { setListener { content ->
                if (level == 1) addComment(
                    content,
                    replyAdapter?.getItem(id),
                    id
                ) else addComment(replyAdapter!!.getItem(id)!!.id, 2, content, id)
            } }
            .show()
    }

    /**
     * setStyle has to run here, before onCreateDialog builds the dialog, for the custom bottom
     * sheet theme to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.bs_CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window!!
        val layoutParams = window.attributes

        // ADJUST_NOTHING stops the soft keyboard from resizing or panning the sheet. Text is typed
        // in the separate InputDialog, not in this window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        layoutParams.gravity = Gravity.BOTTOM
        window.setWindowAnimations(AnimationStyles.ANIM_BOTTOM)
        // Pushes the changed gravity back to the window, because layoutParams was edited in place
        // after being read.
        dialog.onWindowAttributesChanged(layoutParams)
        return dialog
    }

    private lateinit var binding: ReaderBookCommentDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // 设置DialogFragment的大小
        binding = ReaderBookCommentDialogFragmentBinding.inflate(inflater, container, false)
        // The division happens first in integer arithmetic. For example, a 2340 px screen gives
        // 2340 / 10 * 9 = 234 * 9 = 2106 px.
        val params =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(activity) / 10 * 9)
        binding.getRoot().setLayoutParams(params)
        // Tapping the comment bar opens an input dialog that posts a level 1 comment under the
        // root comment's id. The position argument 0 is passed but not used.
        binding.llEtComment.setOnClickListener({
            if (activity != null)
                InputDialog(
                    activity!!, getActivity()?.getString(R.string.common_reply) + ": " + comment?.userName
                )
                    .apply { setListener { content ->
                        addComment(
                            comment!!.id,
                            1,
                            content,
                            0
                        )
                    } }
                    .show()
        })
        binding.ivHideDialog.setOnClickListener({ v: View -> getDialog()?.dismiss() })
        return binding.getRoot()
    }

    override fun onStart() {// 设置背景为透明色

        super.onStart()
        // Runs after super.onStart has shown the dialog, which is when the design_bottom_sheet
        // container exists. That container is made transparent so the layout's own background
        // shows through.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        val window: Window = bottomSheetDialog.window!!
        window.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 获取BottomSheet的根布局并设置高度
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            (layoutParams as CoordinatorLayout.LayoutParams).height =
                ScreenUtils.getScreenHeight(activity) / 10 * 9 // 设置高度为屏幕高度的90%
            bottomSheet.layoutParams = layoutParams
            // 获取BottomSheetBehavior并设置peekHeight
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            // Peek height and sheet height both use the same 90% figure. Together with
            // STATE_EXPANDED, the sheet opens fully instead of stopping at a partial height.
            behavior.setPeekHeight(ScreenUtils.getScreenHeight(activity) / 10 * 9) // 设置peekHeight为屏幕高度的90%
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED) // 设置初始状态为展开
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "body" must hold the root comment. Later code dereferences comment with !!, so a missing
        // value fails there. "type" needs an argument Bundle, or the !! on this next line throws.
        comment = getArguments()?.getSerializable("body") as BookCommentListBean?
        interactionType = getArguments()?.getInt("type")!!
        replyAdapter = BookCommentReplyAdapter()
        replyAdapter!!.addChildClickViewIds(
            R.id.tvLike,
            R.id.tvComment,
            R.id.userHead,
            R.id.tvParentComment,
            R.id.commentMore
        )
        // The adapter's replyUser callback passes a position, which is treated as a level 1 reply.
        replyAdapter!!.setReplyCall(object : BookCommentReplyAdapter.Reply {
            override fun replyUser(replyNum: Int) {
                reply(replyNum, 1)
            }
        })
        // While isInventedLogin is true, every child click only opens the login screen, and the
        // rest of the handler is skipped.
        replyAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(
                    getContext()
                )
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tvLike) {
                likeComment(replyAdapter!!.getItem(position)!!, position)
            }
            // tvComment replies to the tapped entry itself (level 1). tvParentComment posts a
            // level 2 comment whose parent is that entry's id.
            if (view.id == R.id.tvComment) reply(position, 1)
            if (view.id == R.id.tvParentComment) reply(position, 2)
            if (view.id == R.id.userHead) ARouter.getInstance()
                .build(
                    "/model_user_setting/interactive_comments"
                )
                .withInt(
                    "userId",
                    replyAdapter!!.getItem(position)!!.userId
                ) // 到评论发送者的用户ID
                .withInt("followerUserId", UserSession.getInstance().getUserId()) // 当前登录用户ID
                .navigation(getContext())
            if (view.id == R.id.commentMore) {
                val item: BookCommentListBean = replyAdapter!!.getItem(position)!!
                // The user's own entry offers deletion by commentId. Anyone else's entry offers a
                // single report item, which reports by the entry's id with type 2.
                if (item.userId == UserSession.getInstance().getUserId()) {
                    val builder: BookCommentDeleteDiaLog.Builder =
                        BookCommentDeleteDiaLog.Builder(getActivity())
                    builder.setId(
                        UserSession.getInstance().getUserId(),
                        item.commentId,
                        0
                    ).show()
                    // The listener is attached after show() has already been called. Once the
                    // delete dialog reports back, the list reloads from page 1.
                    builder.setListener { dialog ->
                        dialog!!.dismiss()
                        page = 1
                        getReply()
                    }
                } else {
                    BaseDialogs.MenuDialog(
                        getContext()!!
                    )
                        .setItems(getString(R.string.common_report))
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(
                                dialog: BaseDialog?,
                                position: Int,
                                data: String
                            ) {
                                dialog!!.dismiss()
                                val builder = CommentReportDialog.CommentReportBuilder(getContext())
                                    .setParams(
                                        2,
                                        UserSession.getInstance().getUserId(),
                                        item.id
                                    )
                                builder.show()
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                            }

                        }).show()
                }
            }
        }
        // Each load-more trigger advances page by one and fetches the next ten replies.
        replyAdapter!!.loadMoreModule.setOnLoadMoreListener({ onLoadMore() } )
        binding.etComment.setHint(getActivity()?.getString(R.string.common_reply) + ": " + comment?.userName)
        // The adapter receives the root comment author's id before any rows are bound.
        replyAdapter!!.setUpUserId(comment!!.userId)
        binding.mRecycleView.setAdapter(replyAdapter)
        // The loading state stays visible until the first response; success clears it with
        // showComplete.
        showLoading()
        getReply()
    }

    internal fun getReply() {
        EasyHttp.post(this)
            .api(
                BookCommentReplyListApi()
                    .setUserId(UserSession.getInstance().getUserId())
                    .setInterType(interactionType)
                    .setCommentId(comment!!.id) // 帖子ID
                    .setPage(page) // 当前页数
                    .setLimit(10) // 分页查询 一页10条数据
            )
            .request(object : HttpCallback<HttpData<List<BookCommentListBean>>>() {
                override fun onSucceed(result: HttpData<List<BookCommentListBean>>) {
                    showComplete()
                    // The total reply count from the server is written onto the root comment
                    // object, which is then shown as the header row.
                    comment!!.replyAllNum = result.count
                    // On page 1, setList replaces everything and addData(0, …) reinserts the root
                    // comment at the top. That is why replies start at adapter position 1.
                    if (page == 1) {
                        replyAdapter?.setList(result.data)
                        replyAdapter!!.addData(0, comment!!)
                    } else {
                        result.data?.let { replyAdapter?.addData(it) }
                    }
                    if (replyAdapter?.itemCount == 0) {
                        showEmpty()
                    }
                    // Ends the load-more spinner. Whether loading continues is decided afterwards
                    // in onEnd.
                    replyAdapter?.loadMoreModule?.loadMoreComplete()
                }

                // A failed first page falls back to the empty state; a failed later page keeps
                // the shown replies so that page can be requested again.
                override fun onFail(e: Exception) {
                    if (page > 1) {
                        page--
                        replyAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        showEmpty()
                    }
                }

                // Runs after either success or failure, so the load-more switch is recalculated on
                // every request.
                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    pageSize = 10
                    // itemCount 包含顶部原评论和加载更多视图
                    replyAdapter?.loadMoreModule!!.isEnableLoadMore = page * 10 <= replyAdapter?.itemCount!! - 2
                }
            })
    }

    /**
     * Sends history type 1 for the comment's commentId. On code 0, the like is toggled locally
     * instead of refetching the list.
     */
    internal fun likeComment(item: BookCommentListBean, position: Int) {
        EasyHttp.post(this)
            .api(
                BookCommentSaveAPi()
                    .setUserId(UserSession.getInstance().getUserId())
                    .setCommentId(item.commentId)
                    .setCommentHistoryType(1)
            )
            .request(object : OnHttpListener<HttpData<List<BookCommentListBean>>> {
                override fun onSucceed(result: HttpData<List<BookCommentListBean>>) {
                    if (result.code == 0) {
                        val data = replyAdapter?.getItem(position)!!
                        var likeNum = data.thumbsUp
                        // The like flag is read from item, but the count is read from the
                        // adapter's row at position. For example, zanFlag 0 and thumbsUp 5 become
                        // 1 and 6, and a second tap returns them to 0 and 5.
                        if (item.zanFlag == 0) {
                            item.zanFlag = 1
                            likeNum = likeNum + 1
                        } else {
                            item.zanFlag = 0
                            likeNum = likeNum - 1
                        }
                        data.thumbsUp = likeNum
                        // The row is stored back and then redrawn through notifyItemChanged, so
                        // the new count appears without reloading.
                        replyAdapter?.setData(position, data)
                        replyAdapter?.notifyItemChanged(position)
                    } else {
                        Toaster.show(result.message)
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }

    /**
     * Stores the callback in likeCallBack and replaces any earlier one.
     */
    fun setLikeCallBack(back: LikeCallBack) {
        this.likeCallBack = back
    }

    private var likeCallBack: LikeCallBack? = null

    /**
     * Receives the position of a liked comment.
     */
    interface LikeCallBack {
        fun likeComment(position: Int)
    }

    /**
     * Returns the binding's status layout, which is the view the BookCaseView state calls use.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
