/*
 * Shows a bottom sheet that lists the comments for a chapter or section and lets the user post,
 * reply, like, share, delete or report them. Arguments are read in onViewCreated, and onResume
 * then loads page 1 through getComment. Load-more raises the shared page counter, and each
 * successful post or reply resets it to 1 through getLoadMoreList, so the list is rebuilt from the
 * server rather than patched locally. Likes are the only change applied in place. The host
 * activity hears about show, cancel, dismiss, posts and deletions through ChapterCommCallBack,
 * which it registers with setCommCallBack.
 */
package io.legado.app.ui.book.read.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.dialogs.BookCommentInputDialog
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData

import io.legado.app.R
import io.legado.app.data.entities.BookCommentListBean
import io.legado.app.databinding.ReaderBookChapterCommentDialogBinding
import io.legado.app.easyhttp.ReadRequestModule
import io.legado.app.easyhttp.apis.BookCommentReplyApi
import io.legado.app.easyhttp.apis.BookCommentSaveAPi
import io.legado.app.easyhttp.apis.BookCommitListAPi
import io.legado.app.ui.book.read.adapter.BookCommentAdapter
import io.legado.app.ui.book.read.dialog.BookCommentDeleteDiaLog

import okhttp3.Call

import com.hjq.http.listener.OnHttpListener

import com.hjq.http.EasyHttp

import app.account.UserSession

import status.BookCaseView

import app.refresh.util.ScreenUtils

import event.EventMessage

import com.hjq.toast.Toaster

import com.alibaba.android.arouter.launcher.ARouter

import anim.AnimationStyles
import app.util.ShareCallback

import app.share.dialog.BaseDialogs
import app.share.dialog.CommentReportDialog
import com.zenvalor.lib.base.BaseDialog
import app.share.dialog.ShareDialogs

import org.greenrobot.eventbus.EventBus

/**
 * The showLoading, showContent, showLayout and showError calls come through BookCaseView, which
 * gets binding.mStatusLayout from getStatusLayout.
 */
class BookCommentListFragment : BottomSheetDialogFragment(), BookCaseView {
    /**
     * Filled from the "bookId" argument in onViewCreated and sent as a string when posting; it
     * stays null before that.
     */
    private var mBookId: Int? = null
    private var mSectionId: String? = null
    private var channelType = 0


    private lateinit var binding: ReaderBookChapterCommentDialogBinding
    var commentAdapter: BookCommentAdapter? = null
    private var mInteractionType = 0
    private var mCommentType = 0

    /**
     * Zero means the sheet has no chapter index. The list and post requests then send null instead
     * of a number, and the header text, the report dialog's first parameter and the commentSuccess
     * flag are chosen from this value.
     */
    var mChapterIndex = 0

    /**
     * Overall count from the last successful list response, not the size of the loaded list.
     */
    private var commentCount = 0

    /**
     * Read only by the load-more test in getComment's onEnd, which sets it back to 10 first.
     */
    private var pageSize = 10


    /**
     * Callbacks to the host. The Int passed to commentSuccess is 1 or 0: for a new comment it
     * comes from mChapterIndex, and for a reply it comes from whether the replied item has a
     * non-empty chapterIndex.
     */
    interface ChapterCommCallBack {
        fun commentSuccess(content: String, i: Int)

        fun deleteComment(position: Int = 0)

        fun onShow()

        fun onCancel()

        fun onDismiss()
    }

    private var commCallBack: ChapterCommCallBack? = null


    /**
     * Fires on back press or an outside touch, before onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        commCallBack?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built in onCreateDialog, or the custom bottom sheet theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.bs_CustomBottomSheetDialogTheme)

    }

    /**
     * Adjusts the dialog window: it is anchored at the bottom, uses the bottom animation, and is
     * not resized when the keyboard opens.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCanceledOnTouchOutside(true);
        val window: Window = dialog.window!!
        val lp: WindowManager.LayoutParams = window.attributes

        // ADJUST_NOTHING keeps the sheet's height fixed when an input dialog brings up the
        // keyboard.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        //设置dialog显示位置
        lp.gravity = Gravity.BOTTOM

        //设置窗口动画
        window.setWindowAnimations(AnimationStyles.ANIM_BOTTOM)
        // lp is the window's own attributes object, and this call pushes the changed gravity to
        // the window.
        dialog.onWindowAttributesChanged(lp)
        // Looks up commCallBack when the dialog shows, so a callback registered after creation
        // still receives onShow.
        dialog.setOnShowListener { commCallBack?.onShow() }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReaderBookChapterCommentDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // The integer division runs first. A 2345 px screen gives 234 * 9 = 2106 px, and the
        // remainder is dropped.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(
                activity
            ) / 10 * 9
        )
        binding.root.layoutParams = params
        binding.ivDimiss.setOnClickListener { dialog?.dismiss() }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        commCallBack?.onDismiss()
    }

    override fun onResume() {
        super.onResume()

        // The list is reloaded from page 1 on every resume, so it also reloads after
        // returning from the login, reply or report screens opened from here.
        page = 1
        getComment()
    }


    /**
     * The base class sizes the sheet container itself, so its height, peek height and state are
     * set here, once the dialog exists. Without this the view would be clipped to the default
     * half-height peek.
     */
    override fun onStart() {
        super.onStart()
        // 获取BottomSheetDialog
        val dialog = dialog as BottomSheetDialog?

        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 获取BottomSheetDialog中的FrameLayout
        val frameLayout: FrameLayout? = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {

            // 设置BottomSheetDialogFragment的高度为屏幕高度的9/10
            val layoutParams: CoordinatorLayout.LayoutParams =
                frameLayout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ScreenUtils.getScreenHeight(
                activity
            ) / 10 * 9
            frameLayout.layoutParams = layoutParams

            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(frameLayout)
            behavior.peekHeight =
                ScreenUtils.getScreenHeight(activity) / 10 * 9
            // Opens fully expanded. Because peek equals the full height, there is no half-open
            // stop.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Bundle.getInt returns 0 for a missing key, so these `!!` checks fail only when arguments
        // itself is null. A missing "sectionId" does return null, and its `!!` throws.
        mChapterIndex = arguments?.getInt("book_chapter_index")!!
        mSectionId = arguments?.getString("sectionId")!!
        mBookId = arguments?.getInt("bookId")!!
        channelType = arguments!!.getInt("channelType")
        mInteractionType = arguments!!.getInt("interactionType")
        mCommentType = arguments!!.getInt("commentType")
        commentAdapter = BookCommentAdapter()
        commentAdapter?.setType(1)
        binding.commentRlv.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = commentAdapter
        }
        // page is raised before the request. If that page fails, onFail lowers it again so the
        // next load-more asks for the same page.
        commentAdapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            getComment()
        }


        // reply() goes to the private addComment, which builds a reply API call from the tapped
        // item. showReplyFragment opens the route for one comment's thread, using that item's id
        // and userId.
        commentAdapter?.setReplyCall((object : BookCommentAdapter.ReplyCall {
            override fun reply(bean: BookCommentListBean, comment: String, position: Int) {
                addComment(comment, bean)
            }

            override fun showReplyFragment(position: Int) {
                ARouter.getInstance().build("/comment_/page_user_comment")
                    .withInt("type", mInteractionType)
                    .withInt("ID", commentAdapter?.getItem(position)!!.id)
                    .withInt("userId", commentAdapter?.getItem(position)!!.userId)
                    .navigation(context)
            }

        }))


        // Only these child views are routed to the listener below.
        commentAdapter?.addChildClickViewIds(
            R.id.tvContent,
            R.id.tvComment,
            R.id.tvLike,
            R.id.commentMore,
            R.id.tvShare
        )


        // A guest-style session (isInventedLogin) is sent to the login route and no action is
        // taken. When the user returns, onResume reloads the list.
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tvContent || view.id == R.id.tvComment) {
                // The title is the reply label followed by the comment author's name. If the
                // context is already gone, the click is dropped.
                InputDialog(
                    context ?: return@setOnItemChildClickListener, "${activity?.getString(R.string.common_reply)}：${
                        commentAdapter?.getItem(position)!!.userName
                    }"
                )
                    .apply { setListener {
                        // Replies with level 2 to the tapped comment's id. isRv is 1, so no
                        // "published" toast is shown, and interType is 0.
                        addComment(
                            it,
                            commentAdapter?.getItem(position)!!.id,
                            2,
                            1,
                            0
                        )
                    } }
                    .show()
            }

            if (view.id == R.id.tvLike) {
                likeComment(
                    commentAdapter?.getItem(position)!!,
                    position
                )
            }

            // Shares the comment's id as web content. If the item were null, the id would become
            // the string "null".
            if (view.id == R.id.tvShare) {

                val bean = commentAdapter?.getItem(position)
                ShareDialogs.ShareDialog(activity)
                    .setForms(
                        ShareForm.WX,
                        ShareForm.WX_PYQ,
                        ShareForm.QQ,
                        ShareForm.COPY_LINK
                    )
                    .setShareMode(ShareDialogs.FLAG_WEB)
                    .setContentId(bean?.id.toString())
                    .setContentType(4)
                    .setListener(object : ShareCallback {
                        override fun onCancel(form: ShareForm?) {
                            Toaster.show(getString(R.string.str_share_cancel))
                        }

                        override fun onError(form: ShareForm?, e: Throwable?) {
                            Toaster.show(e?.message)
                        }

                        override fun onSucceed(form: ShareForm?) {
                            Toaster.show(getString(R.string.str_share_success))

                        }

                    }).show()

            }

            if (view.id == R.id.commentMore) {

                // Authors get a delete dialog for their own comments. Everyone else gets a
                // one-item menu that leads to reporting.
                val item = commentAdapter!!.getItem(position)

                if (item.userId == UserSession.getInstance().userId) {
                    val builder = BookCommentDeleteDiaLog.Builder(activity)
                    builder.setId(UserSession.getInstance().userId, item.id, 1)
                        .show()
                    // After a confirmed delete, the list is reloaded from page 1 and the host's
                    // deleteComment runs with its default position 0.
                    builder.setListener { dialog ->
                        dialog.dismiss()
                        page = 1
                        getComment()

                        commCallBack?.deleteComment()
                    }


                } else {


                    BaseDialogs.MenuDialog(context!!)
                        .setItems(getString(R.string.common_report))
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, any: String) {
                            dialog!!.dismiss()

                            // The first parameter is 3 when mChapterIndex is 0 and 4 otherwise,
                            // matching the chapter/section split used elsewhere.
                            CommentReportDialog.CommentReportBuilder(context)
                                .setParams(
                                    if (mChapterIndex == 0) 3 else 4,
                                    UserSession.getInstance().userId,
                                    item.id
                                )
                                .show()
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(AnimationStyles.ANIM_BOTTOM)
                        .show()

                }
            }
        }


        // The composer's hint changes with the list: an empty list gets the "first seat" text, and
        // a non-empty one gets the other.
        binding.llEtComment.setOnClickListener {

            val bookCommentInputDialog = context?.let {
                BookCommentInputDialog(
                    it, if (commentAdapter!!.itemCount == 0) {
                        "前排沙发给你准备好了~"
                    } else {
                        "能不能成为神评就看你了~"
                    }, channelType
                )
            }

            bookCommentInputDialog!!.setListener {
                // A top-level comment: id 0, level 1, isRv 0 so the success toast shows, and the
                // interaction type taken from the arguments.
                addComment(
                    it,
                    0, 1, 0,
                    mCommentType

                )
            }
            bookCommentInputDialog.show()
        }

        // The status layout shows loading until the getComment call started in onResume answers.
        showLoading()
    }

    fun setCommCallBack(commCallBack: ChapterCommCallBack?) {
        this.commCallBack = commCallBack
    }


    /**
     * Chooses the thread ids by isSecondComment. When it is 0, the item's rootId and replyId are
     * sent. Otherwise parentId becomes the root and the item's own id the second id. For example,
     * an item with id 57, parentId 12 and isSecondComment 1 sends root 12 and second 57.
     */
    private fun addComment(comment: String, item: BookCommentListBean?) {
        EasyHttp.post(this)
            .api(
                BookCommentReplyApi()
                    .setUserId(UserSession.getInstance().userId)
                    .setParentId(item!!.id)
                    .setParentUserId(item.userId)
                    .setInterType(
                        mInteractionType.toString()
                    )
                    .setMessage(comment)
                    .setRootId(if (item.isSecondComment == 0) item.rootId else item.parentId)
                    .setSecondId(if (item.isSecondComment == 0) item.replyId else item.id)
            )
            .request(object : OnHttpListener<HttpData<BookCommentListBean?>> {
                override fun onSucceed(result: HttpData<BookCommentListBean?>) {
                    // A non-zero code is ignored with no message. Only code 0 notifies the host
                    // and reloads.
                    if (result.code == 0) {

                        commCallBack?.commentSuccess(
                            comment,
                            if (!TextUtils.isEmpty(item.chapterIndex)) 1 else 0
                        )
                        // Reloads from page 1, so the new reply appears in whatever order the
                        // server returns.
                        getLoadMoreList()
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

            })
    }

    /***addComment***/
    fun addComment(comment: String, id: Int, level: Int, isRv: Int, interType: Int) {
        // A chapter index of 5 is sent as "5", and 0 is sent as null, the same rule getComment
        // uses.
        ReadRequestModule.addComment(
            if (mChapterIndex == 0) null else "$mChapterIndex",
            mSectionId,
            mBookId.toString(),
            comment,
            id,
            level,
            interType,
            object : OnHttpListener<HttpData<Int>> {
                override fun onSucceed(result: HttpData<Int>) {

                    if (result.code == 0) {
                        // Broadcasts on the default EventBus so other subscribers can react to the
                        // new comment.
                        EventBus.getDefault()
                            .post(EventMessage.create(9, true))

                        getLoadMoreList()

                        if (isRv == 0) {
                            Toaster.show(getString(R.string.common_published_successfully))
                        }

                        commCallBack?.commentSuccess(
                            comment,
                            if (mChapterIndex <= 0) 0 else 1
                        )
                    } else {
                        Toaster.show(getString(R.string.common_add_comment_failed))
                    }

                }


                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

            })
    }

    /***getCommentList**/
    @SuppressLint("SetTextI18n")
    fun getComment() {


        // Fetches one page of 10 for the current page value. Page 1 replaces the adapter list, and
        // later pages are appended.
        EasyHttp.post(this)
            .api(
                BookCommitListAPi()
                    .setUserId(UserSession.getInstance().userId)
                    .setChapterId(mSectionId)
                    .setPage(page)
                    .setChapterIndex(if (mChapterIndex == 0) null else "$mChapterIndex")
                    .setLimit(10)
            )
            .request(object : OnHttpListener<HttpData<List<BookCommentListBean>?>> {
                override fun onSucceed(data: HttpData<List<BookCommentListBean>?>) {

                    if (data.code == 0) {
                        // data.count is the server's overall count, not the size of this page. The
                        // header shows it in full-width parentheses, for example a section title
                        // followed by "（23）".
                        commentCount = data.count

                        // With a count of 0 the header shows the plain label and no number.
                        if (commentCount != 0) {
                            if (mChapterIndex != 0) {
                                binding.tvCommentNum.text =
                                    getString(R.string.read_su_section_reviews) + "（${commentCount}）"
                            } else {
                                binding.tvCommentNum.text =
                                    getString(R.string.read_su_chapter_reviews) + "（${commentCount}）"
                            }
                        } else {
                            binding.tvCommentNum.text = "评论"

                        }

                        if (page == 1) {
                            commentAdapter?.setList(data.data)
                        } else {
                            data.data?.let { commentAdapter?.addData(it) }
                        }

                        // The empty state depends on the adapter's item count after the update,
                        // not on data.count. A page-1 response with an empty list therefore shows
                        // the empty view even if count is nonzero.
                        if (commentAdapter!!.itemCount == 0) {
                            showLayout(
                                ContextCompat.getDrawable(
                                    activity!!,
                                    R.drawable.icon_book_empty
                                ),
                                getString(R.string.common_no_comments_go_comment),
                                null
                            )
                        } else {
                            showContent()
                        }
                    } else if (commentAdapter?.itemCount == 0) {
                        showError(null)
                    }
                    // Ends the load-more spinner on both success and failure codes.
                    commentAdapter?.loadMoreModule?.loadMoreComplete()
                }

                // Runs after onSucceed or onFail. Load-more stays enabled only while every
                // requested page came back full. On page 2 with 20 items, 10 * 2 <= 20 and it
                // stays on. With 17 items it turns off.
                override fun onEnd(call: Call) {
                    pageSize = 10

                    commentAdapter?.loadMoreModule!!.isEnableLoadMore =
                        pageSize * page <= commentAdapter!!.itemCount
                }

                override fun onFail(e: Exception) {
                    // On page 1 there is nothing to keep, so the error view replaces the content.
                    if (page > 1) {
                        page--
                        commentAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        showError(null)
                    }
                }

            })
    }

    /**
     * On code 0 the like is toggled locally, not fetched again. A comment with zanFlag 0 and
     * thumbsUp 4 becomes zanFlag 1 with 5, and a second tap returns it to 0 with 4. The flag is
     * read from item and the count from the adapter entry at position.
     */
    fun likeComment(item: BookCommentListBean, position: Int) {

        EasyHttp.post(this)
            .api(
                BookCommentSaveAPi()
                    .setUserId(UserSession.getInstance().userId)
                    .setCommentId(item.id)
                    .setCommentHistoryType(1)
            )
            .request(object : OnHttpListener<HttpData<List<BookCommentListBean?>?>> {
                override fun onSucceed(result: HttpData<List<BookCommentListBean?>?>) {
                    if (result.code == 0) {
                        commentAdapter?.getItem(position)!!.apply {
                            var thumbsUp = this.thumbsUp

                            if (item.zanFlag == 0) {
                                item.zanFlag = 1

                                thumbsUp += 1
                            } else {
                                item.zanFlag = 0

                                thumbsUp -= 1
                            }
                            this.thumbsUp = thumbsUp
                            // Writes the changed entry back and redraws only that row.
                            commentAdapter?.setData(position, this)

                            commentAdapter?.notifyItemChanged(position)

                        }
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
     * A 1-based page counter shared by onResume, load-more, the delete listener and
     * getLoadMoreList.
     */
    var page = 1

    /**
     * 刷新当前列表，page重置为1
     */
    fun getLoadMoreList() {
        // Resets to the first page, so the following getComment replaces the whole list instead of
        // appending.
        page = 1
        pageSize = commentAdapter!!.itemCount

        getComment()
    }

    /**
     * Supplies the layout that BookCaseView's loading, content, empty and error states are drawn
     * in.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

}
