/*
 * Shows a bottom sheet that lists the second-level replies under one question comment, with
 * paging, liking and replying. onViewCreated reads the parent comment, user id and issue id from
 * the arguments, builds the adapter and starts the first load. loadComments replaces the list on
 * page 1 and puts the parent comment at index 0; later pages are appended. A like flips the
 * reply's flag and count in place, while a sent reply resets page to 1 and reloads the list. The
 * page counter is shared by load-more, loadComments and sendReply.
 */
package com.zenvalor.module.square.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.account.UserSession
import anim.AnimationStyles
import app.refresh.util.ScreenUtils
import app.square.request.SquareHttpRequests
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.QuestionReplyAdapter
import com.zenvalor.module.square.api.AnswerQuestionApi
import com.zenvalor.module.square.api.QuestionCommentListApi
import com.zenvalor.module.square.api.QuestionCommentListTwoApi
import com.zenvalor.module.square.api.QuestionLikeApi
import com.zenvalor.module.square.bean.SquareHeadInfo
import com.zenvalor.module.square.databinding.SquareQuestionCommentDialogFragmentBinding
import okhttp3.Call
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import status.BookCaseView
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter

class QuestionReplyFragment : BottomSheetDialogFragment(), BookCaseView {
    /**
     * Filled from the "userId" and "ID" arguments in onViewCreated. The issue id goes into every
     * request.
     */
    private var userId = 0
    private var issueId = 0
    private var adapter: QuestionReplyAdapter? = null

    private lateinit var binding: SquareQuestionCommentDialogFragmentBinding
    /**
     * Parent comment read from the "body" argument. Its userInfo is force-unwrapped in several
     * places, so it must be present and carry userInfo.
     */
    private var comment: QuestionCommentListApi.Data? = null
    /**
     * One-based page index. Page 1 replaces the adapter list, and any higher page is appended to
     * it.
     */
    private var page = 1
    private var pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.bs_CustomBottomSheetDialogTheme)
    }

    /**
     * Closes on an outside touch and anchors the window at the bottom with the bottom animation.
     * SOFT_INPUT_ADJUST_NOTHING stops the keyboard from resizing or panning the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // 设置Dialog的动画
        val window = dialog.window!!
        val wlp = window.attributes
        // 添加动画
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        wlp.gravity = Gravity.BOTTOM
        window.setWindowAnimations(AnimationStyles.ANIM_BOTTOM)
        // Hands the changed attributes back to the window so the bottom gravity takes effect.
        dialog.onWindowAttributesChanged(wlp)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SquareQuestionCommentDialogFragmentBinding.inflate(inflater, container, false)
        // Height is 90% of the screen, divided before multiplying. For example, 2405 px becomes
        // 2405/10 = 240, then 240*9 = 2160.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(activity) / 10 * 9)

        // The input bar replies to the parent comment. If the comment is null, the parent id falls
        // back to 0.
        binding.commentInputLayout.setOnClickListener {
            activity?.let { activity ->
                val inputDialog =
                    InputDialog(activity, getString(R.string.common_reply) + ": " + comment?.userInfo!!.userName)
                inputDialog.setListener { str -> sendReply(str, comment?.id ?: 0) }
                inputDialog.show()
            }
        }
        binding.hideDialogIcon.setOnClickListener {
            dialog?.dismiss()
        }

        return binding.root
    }

    /**
     * Makes the sheet container transparent so the layout's own background shows. It then sets
     * both height and peek height to 90% of the screen and expands the sheet, so it opens fully.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog!!.window!!
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet =
            bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ScreenUtils.getScreenHeight(activity) / 10 * 9
            bottomSheet.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setPeekHeight(ScreenUtils.getScreenHeight(activity) / 10 * 9)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED) //设置弹窗展开
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        comment = arguments?.getSerializable("body") as QuestionCommentListApi.Data?
        userId = arguments?.getInt("userId")!!
        issueId = arguments?.getInt("ID")!!
        adapter = QuestionReplyAdapter()

        // Registers four child views for clicks, but the listener below acts only on tvLike and
        // tvComment.
        adapter?.addChildClickViewIds(R.id.tvLike, R.id.tvComment, R.id.userHead, R.id.commentMore)
        adapter?.setReplyListener(object : QuestionReplyAdapter.ReplyListener {
            override fun replyUser(position: Int) {
                showReplyDialog(position)
            }
        })

        val listener = object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Guest sessions are sent to the login route instead of liking or replying.
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance()
                        .build("/model_login/Login")
                        .navigation(context)
                } else {
                    // The position is an index into the adapter's data, so it matches the items
                    // set by loadComments, with the parent comment at 0.
                    val item = adapter.getItem(position) as QuestionCommentListTwoApi.Data

                    if (view.id == R.id.tvLike) {
                        toggleLike(item, position)
                    }

                    // 点击回复会弹起输入框，然后发表后会回调sendReply，这里不需要在这里回调回复接口
                    if (view.id == R.id.tvComment) {
                        showReplyDialog(position)
                    }

                }
            }
        }
        adapter!!.setOnItemChildClickListener(listener)
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, and onFail rolls it back if the request
            // fails.
            ++page
            loadComments()
        }
        binding.commentText.hint =
            getString(R.string.common_reply) + ": " + comment?.userInfo!!.userName
        // 设置适配器的用户 ID
        adapter!!.setUpUserId(userId)
        binding.recycleView.setAdapter(adapter)
        showLoading()
        loadComments()
    }
    /**
     * Sends the same request for like and unlike. The direction is decided in LikeCallback from
     * the item's current flag.
     */
    private fun toggleLike(reply: QuestionCommentListTwoApi.Data, position: Int) {
        EasyHttp.post(this)
            .api(
                QuestionLikeApi()
                    .setIssueId(issueId)
                    .setReplyId(reply.id)
            )
            .request(LikeCallback(reply, this, position))
    }

    /**
     * Keeps the reply object and its data index so the row can be updated once the server answers.
     */
    class LikeCallback(
        private val reply: QuestionCommentListTwoApi.Data,
        private val fragment: QuestionReplyFragment,
        private val position: Int
    ) : OnHttpListener<HttpData<Void>> {
        override fun onSucceed(data: HttpData<Void>) {
            // Only code 0 changes local state. For example, a liked reply with count 5 becomes
            // unliked with count 4, and an unliked one with 5 becomes liked with 6.
            if (data.code == 0) {
                var thumbsUpNum = reply.giveTheThumbsUpNum
                if (reply.isGiveTheThumbsUp == 1) {
                    reply.isGiveTheThumbsUp = 0
                    thumbsUpNum--
                } else {
                    reply.isGiveTheThumbsUp = 1
                    thumbsUpNum++
                }
                reply.giveTheThumbsUpNum = thumbsUpNum
                fragment.adapter?.setData(position, reply)
                fragment.adapter?.let {
                    // The data index is shifted by the header count because RecyclerView positions
                    // include header rows.
                    it.notifyItemChanged(position + it.headerLayoutCount)
                  }
            } else {
                Toaster.show(data.message)
            }
        }

        override fun onFail(e: Exception) {
            Toaster.show(e.message)
        }
    }

    /**
     * The title shows the nickname of the reply at this position. The reply is sent with that
     * item's id as parent id, read again when sending, with 0 if the item is missing.
     */
    private fun showReplyDialog(position: Int) {
        val inputDialog =
            InputDialog(requireActivity(), getString(R.string.common_reply) + ": " + (adapter?.getItem(position) as QuestionCommentListTwoApi.Data?)?.userInfo?.nickName)
        inputDialog.setListener { str ->
            sendReply(str, (adapter?.getItem(position) as QuestionCommentListTwoApi.Data?)?.id ?: 0)
        }
        inputDialog.show()
    }

    /**
     *load评论
     */
    private fun loadComments() {
        // Fetches one page of replies for the parent comment id within the issue, using the
        // current page and pageSize.
        SquareHttpRequests.getQuestionCommentsTwo(
            this,
            issueId,
            comment?.id ?: 0,
            page, pageSize,
            object : IHttpListener<HttpData<List<QuestionCommentListTwoApi.Data>?>?> {

                override fun onSucceed(data: HttpData<List<QuestionCommentListTwoApi.Data>?>?) {
                    // A null response is ignored, so the status layout stays as it was.
                    if (data == null) {
                        return
                    }
                    // A non-zero code or a null list shows the empty state, on any page.
                    if (data.code != 0 || data.data == null) {
                        showEmpty()
                        return
                    }
                    showContent()
                    // On page 1 the parent comment is copied into a reply item and inserted at
                    // index 0 above the fetched replies. A null createTime becomes an empty string
                    // and a null parentUserInfo becomes a new SquareHeadInfo.
                    if (page == 1) {
                        adapter?.setList(data.data)
                        adapter?.addData(
                            0,
                            QuestionCommentListTwoApi.Data(
                                comment!!.content,
                                comment!!.createTime ?: "",
                                comment!!.giveTheThumbsUpNum,
                                comment!!.id,
                                comment!!.isGiveTheThumbsUp,
                                comment!!.isVip,
                                comment!!.level,
                                comment!!.solveFlag,
                                comment!!.parenId,
                                comment!!.userId,
                                comment!!.userInfo!!,
                                comment!!.parentUserInfo ?: SquareHeadInfo(),
                                comment!!.bubble,
                                comment!!.isSecondLevel,
                                comment!!.commentNum
                            )
                        )
                    } else {
                        adapter?.addData(data.data!!)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // A failed load-more rolls back the early page increment, so the same page is
                    // fetched again. For example, if page 3 fails, page goes back to 2 and the
                    // next scroll asks for 3 again.
                    if (page > 1) {
                        --page
                        adapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        showEmpty()
                    }
                }

                override fun onEnd(call: Call?) {
                    // Ends the load-more spinner if it is still running, whatever the outcome.
                    if (adapter!!.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                        adapter!!.loadMoreModule.loadMoreComplete()
                    }
                    // Load-more stays on while page*10 <= itemCount-2. For example, page 2 with 25
                    // items gives 20 <= 23, so it stays on; page 2 with 20 items gives 20 <= 18,
                    // so it is turned off.
                    adapter!!.loadMoreModule.isEnableLoadMore = (page * 10 <= adapter!!.itemCount - 2)
                }
            }
        )
    }

    /**
     * 评论问题
     */
    private fun sendReply(content: String, parentId: Int) {
        // Posts the reply text under the given parent id. A non-zero code is dropped without a
        // message, and only a failure shows a toast.
        EasyHttp.post(this)
            .api(
                AnswerQuestionApi()
                    .setComment(content)
                    .setIssueId(issueId)
                    .setParentId(parentId)
            )
            .request(object : OnHttpListener<HttpData<Void>> {
                override fun onSucceed(data: HttpData<Void>) {
                    if (data.code == 0) {
                        // Going back to page 1 makes loadComments rebuild the whole list,
                        // including the parent row, so the new reply shows up.
                        page = 1
                        // The count is raised before the reload, so the parent row rebuilt on page
                        // 1 shows the new commentNum.
                        comment?.commentNum = comment!!.commentNum + 1
                        loadComments()
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            })
    }

    /**
     * Supplies the binding's status layout to the BookCaseView interface, whose loading, empty and
     * content calls are used above.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }
}
