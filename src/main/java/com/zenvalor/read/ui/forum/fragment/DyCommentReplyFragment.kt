/*
 * Shows the replies to one comment on a dynamic in a bottom sheet that fills nine tenths of the
 * screen, and lets the user reply to them and like them. The fragment's arguments must hold the
 * parent comment under "body", plus "userId" and "ID", before onViewCreated reads them. getReply
 * fetches replies ten at a time using the shared page counter. Page 1 replaces the list and puts a
 * row built from the parent comment at index 0; later pages are appended. A successful reply
 * reloads from page 1, and a successful like updates its row in place through LikeCallback.
 */
package com.zenvalor.read.ui.forum.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.adapter.DyCommentReplyAdapter
import com.zenvalor.read.ui.forum.api.DyCommentApi
import com.zenvalor.read.ui.forum.api.DyCommentSendApi
import com.zenvalor.read.ui.forum.api.DyReplyCommentApi
import com.zenvalor.read.ui.forum.api.DyanmicCommentLikeApi
import io.legado.app.databinding.ReaderBookCommentDialogFragmentBinding
import okhttp3.Call
import app.account.UserSession
import app.refresh.util.ScreenUtils
import com.hjq.http.EasyHttp
import status.BookCaseView
import status.StatusHelper
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter
import anim.AnimationStyles

class DyCommentReplyFragment : BottomSheetDialogFragment(), BookCaseView {
    /**
     * The parent comment, taken from the "body" argument; its replyAllNum is overwritten with the
     * server count on each successful fetch.
     */
    private var comment: DyCommentApi.Data? = null
    private var replyAdapter: DyCommentReplyAdapter? = null
    private var pageSize = 10
    /**
     * One-based page of replies; load-more raises it, a failed later page lowers it again, and
     * getLoadMoreList resets it to 1.
     */
    private var page = 1
    /**
     * Read from the "userId" argument and handed to the adapter; it is separate from the session
     * user that requests are sent as.
     */
    private var userId: Int = 0
    /**
     * Read from the "ID" argument; it is only sent as the dynamic id of new replies.
     */
    private var dynamicId: Int = 0
    private lateinit var binding:ReaderBookCommentDialogFragmentBinding

    /**
     * Told the id of the row at position 0 when a like on that row succeeds, which on page 1 is
     * the parent comment's row.
     */
    interface LikeCommentListener {
        fun likeComment(id: Int)
    }

    private var listener: LikeCommentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.bs_CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val params = window.attributes
        // ADJUST_NOTHING keeps the sheet from resizing when the keyboard opens; text is typed in a
        // separate InputDialog instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        params.gravity = Gravity.BOTTOM
        window.setWindowAnimations(AnimationStyles.ANIM_BOTTOM)
        dialog.onWindowAttributesChanged(params)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReaderBookCommentDialogFragmentBinding.inflate(inflater, container, false)
        //高度设置为屏幕高度的9/10
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(activity) / 10 * 9)

        // Tapping the input bar replies to the parent comment itself, as a level 2 reply whose
        // parent id is the comment id; comment is set in onViewCreated before the view can be
        // tapped.
        binding.llEtComment.setOnClickListener {
            activity?.let {
                val mInputDialog = InputDialog(it, "${getString(R.string.common_reply)}: ${comment!!.userInfo.userName}")
                mInputDialog.setListener { content ->
                    sendReply(2, comment!!.id, content)
                }
                mInputDialog.show()
            }
        }

        binding.ivHideDialog.setOnClickListener { dialog?.dismiss() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置背景透明
        val bottomSheet = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            //动态设置高度
            layoutParams.height = ScreenUtils.getScreenHeight(activity) / 10 * 9
            bottomSheet.layoutParams = layoutParams
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // With peek height equal to the sheet height and the state set to expanded, the sheet
            // opens at full height instead of resting partly open.
            bottomSheetBehavior.peekHeight = ScreenUtils.getScreenHeight(activity) / 10 * 9
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getSerializable("body") as DyCommentApi.Data?
        this.comment = data
        // getInt yields 0 for a missing key, but a missing arguments bundle throws here, and a
        // missing "body" throws further down where comment is unwrapped.
        this.userId = arguments!!.getInt("userId")
        this.dynamicId = arguments!!.getInt("ID")
        val dyCommentReplyAdapter = DyCommentReplyAdapter().apply {
            addChildClickViewIds(
                R.id.tvLike,
                R.id.tvComment,
                R.id.userHead,
                R.id.tvParentComment,
                R.id.commentMore
            )
        }
        replyAdapter = dyCommentReplyAdapter
        dyCommentReplyAdapter.setReplyListener(object : DyCommentReplyAdapter.ReplyListener {
            override fun replyUser(position: Int) {
                showReplyInput(position)
            }
        })
        // Guest sessions are sent to the login route, and the click goes no further.
        dyCommentReplyAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position1: Int ->
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
                return@setOnItemChildClickListener
            }
            if (view1.id == R.id.tvLike) {
                val reply = dyCommentReplyAdapter.getItem(position1) as DyReplyCommentApi.Reply?
                this.likeReply(reply!!, position1)
            }
            if (view1.id == R.id.tvComment) {
                this.showReplyInput(position1)
            }
            if (view1.id == R.id.tvParentComment) {
                this.showReplyInput(position1)
            }
            if (view1.id == R.id.userHead) {
                // Opens the profile route with the tapped reply's author as userId and the session
                // user as followerUserId.
                val reply = dyCommentReplyAdapter.getItem(position1) as DyReplyCommentApi.Reply?
                ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", reply!!.userId).withInt("followerUserId", UserSession.getInstance().userId).navigation(context)
            }
        }
        // Each scroll to the end asks for the next page; onEnd decides whether further loads stay
        // enabled.
        dyCommentReplyAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            getReply()
        }
        this.binding.etComment.setHint("${getString(R.string.common_reply)}: ${comment!!.userInfo.userName}")
        dyCommentReplyAdapter.setUpUserId(this.userId)
        this.binding.mRecycleView.adapter = dyCommentReplyAdapter
        // The status layout shows loading until the first fetch ends in showContent or showEmpty.
        showLoading()
        getReply()
    }


    /**
     * The parent id is the id of whatever was replied to, either the parent comment or one reply,
     * and every caller passes level 2. Success with code 0 reloads the list from page 1 so the new
     * reply appears; any other code shows the server message.
     */
    private fun sendReply(level: Int, parentId: Int, content: String) {
        EasyHttp.post(this)
            .api(DyCommentSendApi()
            .setUserId(UserSession.getInstance().userId)
            .setContent(content)
            .setParentId(parentId)
            .setDynamicId(dynamicId)
            .setLevel(level))
            .request(object : HttpCallback<HttpData<Void>>(){
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(data: HttpData<Void>) {
                    if (data.code == 0) {
                        getLoadMoreList()
                    } else {
                        Toaster.show(data.message)
                    }
                }
            })
    }


    fun setListener(back: LikeCommentListener) {
        this.listener = back
    }

    private fun showReplyInput(position: Int) {
        // Replying to a row targets that row's id. Position 0 holds the parent comment's id, so
        // replying there has the same effect as tapping the input bar.
        val mInputDialog = InputDialog(requireActivity(), "${getString(R.string.common_reply)}: ${replyAdapter?.getItem(position)?.userName}")
        mInputDialog.setListener { content: String? ->
            //两层回复
            val replyId = (replyAdapter!!.getItem(position).id)
            sendReply(2, replyId, content!!)

        }
        mInputDialog.show()
    }

    private fun likeReply(reply: DyReplyCommentApi.Reply, position: Int) {
        EasyHttp.post(this).api(DyanmicCommentLikeApi()
            .setUserId(UserSession.getInstance().userId)
            .setId(reply.id)
            .setGiveALikeType(
                if (replyAdapter!!.getItem(position).isGiveTheThumbsUp == 1) 2 else 1)
            .setGiveALikeSource(3))
            .request(LikeCallback(reply, this, position))
    }

    /**
     * Always asks for 10 items for the current page; the result handling depends on page, so page
     * must be set before the call.
     */
    fun getReply() {
        EasyHttp.post(this)
            .api(DyReplyCommentApi()
                .setId(comment!!.id)
                .setUserId(UserSession.getInstance().userId)
                .setPage(page)
                .setLimit(10))
            .request(object : HttpCallback<HttpData<DyReplyCommentApi.Data>>(){
                override fun onSucceed(result: HttpData<DyReplyCommentApi.Data>) {
                    showContent()
                    // Updated before the parent row is built, so that row carries the fresh total
                    // in its reply count.
                    comment!!.replyAllNum = result.count
                    if (page == 1) {
                        // Page 1 replaces everything, so replies from later pages that were loaded
                        // earlier are dropped until scrolled to again.
                        replyAdapter?.setList(result.data!!.reply)
                        // Builds a synthetic reply from the parent comment so it shows as the
                        // first row; fields with no counterpart are filled with 0 or an empty
                        // string.
                        val reply = DyReplyCommentApi.Reply(
                            comment!!.content,
                            comment!!.createTime,
                            comment!!.id,
                            0,
                            0,
                            "",
                            comment!!.userInfo.headPortrait,
                            comment!!.isGiveTheThumbsUp,
                            comment!!.giveTheThumbsUpNum,
                            comment!!.userInfo.userId,
                            comment!!.userInfo.userName,
                            0,
                            comment!!.replyAllNum,
                            comment!!.isVip,
                            comment!!.level,
                            0
                        )
                        replyAdapter!!.addData(0,reply)
                    } else {
                        // A null reply list on a later page appends nothing, and loading is still
                        // marked complete below.
                        result.data!!.reply?.let { replyAdapter?.addData(it) }
                    }

                    if (replyAdapter?.itemCount == 0) {
                        showEmpty()
                    }
                    replyAdapter?.loadMoreModule?.loadMoreComplete()
                }

                override fun onFail(e: java.lang.Exception) {
                    // A failed first page falls back to the empty state; a failed later page keeps
                    // the shown replies so that page can be requested again.
                    if (page > 1) {
                        page--
                        replyAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        showEmpty()
                    }
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    // onEnd runs after both success and failure, so the load-more switch is
                    // recalculated either way, using page after any rollback.
                    pageSize = 10
                    // For example, with page 1 and an itemCount of 12 the test is 10 <= 10, so
                    // loading stays on; an itemCount of 11 gives 10 <= 9, which turns it off.
                    replyAdapter?.loadMoreModule!!.isEnableLoadMore = page * 10 <= replyAdapter!!.itemCount - 2
                }
            })
    }

    /**
     * Called after a reply is sent: going back to page 1 makes getReply replace the list and
     * rebuild the parent row, so the counts are current.
     */
    fun getLoadMoreList() {
        this.page = 1
        this.pageSize = replyAdapter!!.itemCount
        getReply()
    }

    /**
     * Does the same as the adapter's load-more listener, for callers outside the adapter.
     */
    fun onLoadMore() {
        page++
        getReply()
    }

    /**
     * Holds the reply object and its position from when the like was sent. On success it flips
     * that object's liked flag and count, then writes it back at the same position.
     */
    private class LikeCallback internal constructor(
        private val reply: DyReplyCommentApi.Reply,
        private val fragment: DyCommentReplyFragment,
        private val position: Int
    ) : HttpCallback<HttpData<Void>>() {

        override fun onSucceed(data: HttpData<Void>) {
            if (data.code == 0) {
                val thumbsUpNum = reply.giveTheThumbsUpNum
                if (reply.isGiveTheThumbsUp == 1) {
                    reply.isGiveTheThumbsUp = 0
                    reply.giveTheThumbsUpNum = thumbsUpNum - 1
                } else {
                    reply.isGiveTheThumbsUp = 1
                    reply.giveTheThumbsUpNum = thumbsUpNum + 1
                }
                fragment.replyAdapter?.setData(position, reply)
                // Adapter positions include header views, so the data position is shifted by
                // headerLayoutCount before notifying.
                fragment.replyAdapter?.notifyItemChanged(position + fragment.replyAdapter!!.headerLayoutCount)
                // Only the row at position 0 reports to the listener; on page 1 that row's id is
                // the parent comment's id.
                if (fragment.listener != null && position == 0) {
                    fragment.listener!!.likeComment(reply.id)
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
     * Every status method below works on this layout through StatusHelper, so the binding must
     * exist before any of them is called.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun showContent() {
        StatusHelper.showComplete(this)
    }

    override fun showEmpty() {
        StatusHelper.showEmpty(this)
    }

    /**
     * Hides every current child and appends a newly inflated layout, so each call adds one more
     * child to the status layout.
     */
    fun showCustomLayout(layoutId: Int) {
        for (i in 0 until getStatusLayout().childCount) getStatusLayout().getChildAt(i).visibility = View.GONE
        View.inflate(context, layoutId, getStatusLayout())
    }

    /**
     * showErrorView, showNoNetwork and showNoData all make the same StatusHelper call; only the
     * icon and hint passed in differ.
     */
    fun showErrorView(iconId: Int, hintId: Int, listener: StatusLayout.OnRetryListener?) {
        StatusHelper.showLayout(this, iconId, hintId, listener)
    }

    fun showNoNetwork(iconId: Int, hintId: Int, listener: StatusLayout.OnRetryListener?) {
        StatusHelper.showLayout(this, iconId, hintId, listener)
    }

    fun showNoData(iconId: Int, hintId: Int, listener: StatusLayout.OnRetryListener?) {
        StatusHelper.showLayout(this, iconId, hintId, listener)
    }

    override fun hideLoading() {
        StatusHelper.hideLoading(this)
    }

    fun showCustomEmpty(drawable: Drawable?, text: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        StatusHelper.showLayout(this, drawable, text, listener)
    }

    override fun showError(listener: StatusLayout.OnRetryListener?) {
        StatusHelper.showError(this, listener)
    }

    override fun showLoading() {
        StatusHelper.showLoading(this)
    }
}
