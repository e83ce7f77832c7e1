/*
 * Shows one comment's reply thread in a bottom sheet that opens at nine tenths of the screen
 * height. Once the view exists, onViewCreated reads the comment and ids from the arguments, wires
 * up the adapter and calls getReply. getReply pages replies from SquareHttpRequests and keeps the
 * comment itself as row 0 above them. Likes and replies go through thumbUp and sendReply, which
 * patch the adapter in place instead of reloading. A host can register a CommentLikeCallback to
 * hear when row 0, the sheet's own comment, is liked.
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
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareReplysAdapter
import com.zenvalor.module.square.bean.CommonBean
import com.zenvalor.module.square.databinding.SquareCommentDialogFragmentBinding
import okhttp3.Call
import app.account.UserSession
import status.BookCaseView
import app.refresh.util.ScreenUtils
import app.square.request.SquareHttpRequests
import com.alibaba.android.arouter.launcher.ARouter
import anim.AnimationStyles

class BottomReplyFragment : BottomSheetDialogFragment(),BookCaseView {
    private var comment: CommonBean? = null
    /**
     * Read from the "ID" argument and sent with every reply-list and reply request, separately
     * from comment.id.
     */
    private var commentId = 0
    /**
     * Read from the "userId" argument and handed to the adapter through setUpUserId.
     */
    private var userId = 0
    private var adapter: SquareReplysAdapter? = null
    private lateinit var binding: SquareCommentDialogFragmentBinding
    /**
     * Optional. thumbUp calls it only after a like change on row 0 gets non-null response data.
     */
    private var commentLikeCallback: CommentLikeCallback? = null
    private var replyLayout: LinearLayout? = null
    /**
     * binding is lateinit, so this must not be reached before onCreateView has run.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }
    interface CommentLikeCallback {
        fun likeComment(commentId: Int)
    }

    /**
     * Page number sent to getReplyList. It starts at 1 and is raised before each load-more
     * request. Page 1 replaces the list instead of appending to it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.square_CustomBottomSheetDialogTheme
        )
    }

    /**
     * Adjust-nothing keeps the keyboard from resizing or pushing the sheet. Replies are typed in a
     * separate InputDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.window!!
        val windowLayoutParams = window.attributes
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        windowLayoutParams.gravity = Gravity.BOTTOM
        window.setWindowAnimations(AnimationStyles.ANIM_BOTTOM)
        dialog.onWindowAttributesChanged(windowLayoutParams)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SquareCommentDialogFragmentBinding
            .inflate(inflater, container, false)
        // Integer division runs first: a 2400-pixel screen gives 2400 / 10 * 9 = 2160, and 2405
        // gives the same 2160. onStart applies this same height to the sheet container.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight(activity) / 10 * 9
            )

        //Start of replying to the reply
        binding.commentInputLayout.setOnClickListener {
            activity?.let { activity ->
                val inputDialog = InputDialog(
                    activity,
                    getString(R.string.common_reply) + ": " + comment?.userName
                )
                inputDialog.setListener {
                    // Replying to the top comment uses its id both as the reply target and as the
                    // root the reply sits under. The 0 marks the parent position.
                    sendReply(it, comment!!.id, comment?.id!!, 0)
                }
                inputDialog.show()
            }

        }
        binding.hideDialogIcon.setOnClickListener {
            dialog?.dismiss()
        }

        return binding.root
    }

    /**
     * Does the same as the adapter's load-more listener: it advances the page before fetching, so
     * getReply asks for the next page and appends it.
     */
    fun onLoadMore() {
        page++
        getReply()
    }

    override fun onStart() {
        super.onStart()
        // The design_bottom_sheet container loses its default background so the layout's own
        // background shows. Its height and peek height are both set to nine tenths of the screen,
        // so the sheet opens fully expanded with no half state to stop at.
        val dialog = dialog as BottomSheetDialog?
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheetBehavior = dialog.delegate
        val frameLayout = bottomSheetBehavior.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            val layoutParams = frameLayout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ScreenUtils.getScreenHeight(activity) / 10 * 9
            frameLayout.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(frameLayout)
            behavior.setPeekHeight(ScreenUtils.getScreenHeight(activity) / 10 * 9)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments bundle must be set and hold "ID" and "userId" before the fragment is
        // shown. With no "body", comment stays null and getReply sends no request.
        comment = arguments?.getSerializable("body") as CommonBean?
        commentId = arguments?.getInt("ID")!!
        userId = arguments?.getInt("userId")!!
        adapter = SquareReplysAdapter()
        // Child clicks are only delivered for these three ids, which the listener below tells
        // apart.
        adapter!!.addChildClickViewIds(R.id.tvLike, R.id.tvComment, R.id.userHead)
        adapter?.setReplyListener(object : SquareReplysAdapter.ReplyListener {
            override fun replyUser(position: Int) {
                showReplyInput(position)
            }
        })
        // The avatar opens the author's page even for a tourist login. Like and reply are only
        // reached after the tourist check.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.getId() == R.id.userHead) {
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", adapter?.getItem(position)!!.userId)
                    .withInt("followerUserId", UserSession.getInstance().userId)
                    .navigation(context)
                return@setOnItemChildClickListener
            }
                //If it's a tourist login, let the user log in first
                if (UserSession.getInstance().isInventedLogin) {
                    ARouter.getInstance().build("/model_login/Login")
                        .navigation(context)
                    return@setOnItemChildClickListener
                }
                //Like
                if (view.id == R.id.tvLike) {
                    thumbUp(
                        adapter?.getItem(position)!!,
                        position
                    )
                }
                //Reply
                if (view.id == R.id.tvComment) {
                    showReplyInput(position)
                }

        }

        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            getReply()
        }
        binding.commentInput.hint =
            getString(R.string.common_reply) +
                    ": " + comment?.userName
        adapter!!.setUpUserId(userId)
        binding.commentList.adapter = adapter
        // The loading state stays until getReply's success callback calls showComplete.
        showLoading()
        getReply()
    }


    /**
     * comId is the adapter position, not a comment id. The status sent is the opposite of the
     * current myThumbsUpStatus. The local row only changes when the response data is non-null.
     */
    private fun thumbUp(commentBean: CommonBean, comId: Int) {
        SquareHttpRequests.likeSquareComment(
            this,
            commentBean.id,
            if (commentBean.myThumbsUpStatus == 1) 0 else 1
        ) { data ->
            if (data != null) {
                val datas: CommonBean? = adapter?.getItem(comId)
                // Example: status 0 with 4 likes becomes status 1 with 5. Status 1 with 0 likes
                // becomes status 0 and stays at 0 rather than going to -1.
                if (commentBean.myThumbsUpStatus == 0) {
                    datas!!.myThumbsUpStatus = 1
                    datas.thumbsUpNum = datas.thumbsUpNum + 1
                } else {
                    datas!!.myThumbsUpStatus = 0
                    if (datas.thumbsUpNum > 0) {
                        datas.thumbsUpNum = datas.thumbsUpNum - 1
                    } else {
                        datas.thumbsUpNum = 0
                    }
                }
                adapter?.setData(comId, datas)
                adapter?.notifyItemChanged(comId)
                // Row 0 is the sheet's own comment, put there by getReply, so only its like is
                // reported to the host.
                if (commentLikeCallback != null && comId == 0) {
                    commentLikeCallback!!.likeComment(commentBean.id)
                }
            }
        }
    }

    fun setCommentLikeCallback(back: CommentLikeCallback) {
        this.commentLikeCallback = back
    }

    //回复
    private fun showReplyInput(position: Int) {
        val inputDialog = InputDialog(
            requireActivity(),
            getString(R.string.common_reply) + ": " + adapter?.getItem(position)?.userName
        )
        inputDialog.setListener {
            //回复评论: every reply in the sheet sits under the sheet's comment, whichever row it answers
            sendReply(
                it,
                adapter?.getItem(position)?.id!!,
                comment!!.id,
                position
            )
        }

        inputDialog.show()
    }
    /**
     * replyId is the row being answered and rootId the comment the reply sits under. The commentId
     * from the arguments is sent along with them.
     */
    fun sendReply(content: String, replyId: Int, rootId: Int, isCommentId: Int) {
        SquareHttpRequests.addCommentReply(
            this,
            commentId,
            replyId,
            content,
            rootId
        ) {
            // A refused reply (the server's message is shown as a toast) changes neither the count nor the list.
            if (it != null && it.code == 0) {
                // The first item is the replied comment itself, new replies go right below it
                val datas: CommonBean? = adapter?.getItem(0)
                // Only the in-memory count is raised. The visible list change comes from inserting
                // the reply at index 1, just below the comment.
                datas!!.replyAllNum = datas.replyAllNum + 1
                it.data?.let { reply -> adapter?.addData(1, reply) }
            }
        }
    }
    /**
     * Does nothing while comment is null, so in that case neither the loading state ends nor the
     * empty state is set.
     */
    fun getReply() {
        if (comment != null) {
            SquareHttpRequests.getReplyList(
                this,
                commentId,
                comment!!.id, page,
                object : IHttpListener<HttpData<List<CommonBean>>> {
                    override fun onSucceed(data: HttpData<List<CommonBean>>?) {
                        showComplete()
                        if (data != null) {
                            //Update number of replies
                            comment!!.replyAllNum = data.count
                            // Page 1 replaces the whole list and puts the comment back at index 0,
                            // so a reload never duplicates the header row. Later pages append
                            // after the rows already shown.
                            if (page == 1) {
                                adapter?.setList(data.data)
                                adapter!!.addData(0, comment!!)
                            } else {
                                adapter?.addData(data.data)
                            }
                        }

                        // Page 1 data always brings row 0 with it, so the empty state only shows
                        // when no data has been added yet.
                        adapter?.let {
                            if (it.itemCount == 0) {
                               showEmpty()
                            }
                        }
                    }

                    // A failed later page keeps the rows already shown. Only an empty adapter
                    // switches to the empty state.
                    override fun onFail(e: Exception?) {
                        adapter?.let {
                            if (it.itemCount == 0) {
                            showEmpty()
                            }
                        }
                    }

                    override fun onEnd(call: Call?) {
                        // The load-more spinner is ended only when one is running.
                        if (adapter!!.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                            adapter!!.loadMoreModule.loadMoreComplete()
                        }
                        // Load-more stays on only while itemCount minus 2 is at least page * 10.
                        // For example, on page 2 itemCount must be 22 or more.
                        adapter!!.loadMoreModule.isEnableLoadMore = (
                            page * 10 <= adapter?.itemCount!! - 2
                        )
                    }
                } as IHttpListener<HttpData<List<CommonBean?>?>?>)
        }
    }
}
