/*
 * Shows one forum comment in a bottom-sheet dialog, followed by its paged replies, and lets the
 * user like a row, reply, or open a replier's profile. onViewCreated reads the comment and user id
 * from the arguments, builds the adapter, wires the click and load-more listeners, and makes the
 * first getReply request. getReply shares the page counter with onLoadMore, the load-more listener
 * and getLoadMoreList. Each response either replaces the list, putting the comment back at row 0,
 * or appends to it, and onEnd uses the row count to decide whether more pages remain. A sent reply
 * reloads from page 1, and a confirmed like toggles the row's like state in place.
 */
package com.zenvalor.read.ui.forum.fragment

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.adapter.ForumCommentReplyAdapter
import com.zenvalor.read.ui.forum.api.ForumDetailApi
import com.zenvalor.read.ui.forum.api.ForumLikeApi
import com.zenvalor.read.ui.forum.api.ForumReplyListApi
import io.legado.app.databinding.ReaderBookCommentDialogFragmentBinding
import okhttp3.Call
import app.account.UserSession
import app.refresh.util.ScreenUtils
import forum.request.ForumRepository
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter
import anim.AnimationStyles
import com.hjq.http.EasyHttp
import status.BookCaseView
import com.hjq.http.listener.HttpCallback
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * The arguments "body" and "userId" must be set before the view is created: onViewCreated asserts
 * the user id is non-null, and the requests dereference the comment with !!.
 */
class ForumCommentReplyFragment : BottomSheetDialogFragment(), BookCaseView {
    private lateinit var binding: ReaderBookCommentDialogFragmentBinding
    private var comment: ForumDetailApi.Child? = null
    /**
     * 1-based page of replies last requested; onLoadMore and the load-more listener raise it
     * before requesting, and onFail lowers it again when a later page fails.
     */
    private var page = 1
    /**
     * getLoadMoreList sets this to the current row count and onEnd resets it to 10; each request
     * still asks for 10 replies.
     */
    private var pageSize = 10
    var userId = 0
    var adapter: ForumCommentReplyAdapter? = null

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    /**
     * After a reply is sent, the page-1 branch of onSucceed runs again, so the list is rebuilt
     * from scratch with the comment at the top.
     */
    fun getLoadMoreList() {
        page = 1
        // Needs the adapter that onViewCreated creates, or the !! throws.
        pageSize = adapter!!.getItemCount()
        getReply()
    }

    fun getReply() {
        // Asks for the replies to the shown comment's id on behalf of the session user, 10 per
        // page.
        EasyHttp.post(this).api(
            ForumReplyListApi().setForumId(comment!!.id)
                .setUserId(UserSession.getInstance().userId)
                .setPage(page).setLimit(10)
        )
            .request(object : HttpCallback<HttpData<MutableList<ForumDetailApi.Child>?>>() {
                // Each getReply call builds a new callback, so this flag starts false for every
                // request.
                private var failed = false

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    // The reset happens whether the request succeeded or failed.
                    pageSize = 10
                    // A failed later page keeps the retry that onFail showed.
                    if (failed) {
                        return
                    }
                    // The list is finished once fewer replies are loaded than this many pages of
                    // 10. For example, on page 2 with 12 rows (11 replies), 20 > 11 ends it.
                    if (page * 10 > adapter?.getItemCount()!! - 1) {
                        adapter!!.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter!!.loadMoreModule.loadMoreComplete()
                    }
                }

                // A failure on the first page switches to the empty state; a later page is rolled
                // back so it can be requested again.
                override fun onFail(e: Exception) {
                    if (page > 1) {
                        page--
                        failed = true
                        adapter!!.loadMoreModule.loadMoreFail()
                        return
                    }
                    showEmpty()
                }

                override fun onSucceed(result: HttpData<MutableList<ForumDetailApi.Child>?>) {
                    showComplete()
                    // The total from the server is stored on the comment row so that row can show
                    // the full reply count.
                    comment!!.replyAllNum = result.count
                    if (page == 1) {
                        // Replaces the rows from any earlier pages.
                        adapter?.setList(result.data)
                        // the replied-to comment is shown as the first item
                        adapter!!.addData(
                            0,
                            comment!!
                        )
                    } else {
                        val child: MutableList<ForumDetailApi.Child>? = result.data
                        if (child != null) {
                            adapter?.addData(child)
                        }
                    }
                    if (adapter?.getItemCount() == 0) {
                        showEmpty()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate so the dialog built in onCreateDialog uses it.
        setStyle(STYLE_NORMAL, R.style.bs_CustomBottomSheetDialogTheme)
    }

    /**
     * Anchors the window at the bottom with a slide animation, and stops the keyboard from
     * resizing it, since text is typed in a separate InputDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true) //外部点击取消
        val window = dialog.window
        val lp: WindowManager.LayoutParams? = window!!.getAttributes()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        lp?.gravity = Gravity.BOTTOM
        window.setWindowAnimations(AnimationStyles.ANIM_BOTTOM)
        // Applies the changed gravity to the window.
        dialog.onWindowAttributesChanged(lp)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReaderBookCommentDialogFragmentBinding.inflate(inflater, container, false)
        // Divides before multiplying, so the remainder is dropped: a 2345 px screen gives 234 * 9
        // = 2106 px.
        binding.root.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight(getActivity()) / 10 * 9
            )
        )
        // The input bar replies to the shown comment itself, as type 2 with the comment's id.
        binding.llEtComment.setOnClickListener(View.OnClickListener {
            val activity = getActivity()
            if (activity != null) {
                val dialog = InputDialog(activity, getString(R.string.common_reply) + ": " + comment?.userName)
                dialog.setListener { text ->
                    sendReply(2, comment!!.id, text)
                }
                dialog.show()
            }
        })
        binding.ivHideDialog.setOnClickListener(View.OnClickListener { this.getDialog()?.dismiss() })
        return binding.root
    }

    /**
     * Does the same as the load-more listener set up in onViewCreated.
     */
    fun onLoadMore() {
        page++
        getReply()
    }

    /**
     * Runs once the dialog exists. It makes the sheet container transparent so the layout's own
     * background shows, sets the height and peek height to nine tenths of the screen, and expands
     * the sheet so it opens fully. It returns early if the container is not found.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog() as BottomSheetDialog?
        val window = dialog!!.window

        window!!.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = dialog.getDelegate()
            .findViewById<FrameLayout?>(R.id.design_bottom_sheet) ?: return

        val layoutParams = bottomSheet.getLayoutParams() as CoordinatorLayout.LayoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(getActivity()) / 10 * 9
        bottomSheet.setLayoutParams(layoutParams)
        val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
        behavior.setPeekHeight(ScreenUtils.getScreenHeight(getActivity()) / 10 * 9)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "body" leaves comment null; the later !! uses would then throw.
        comment =
            arguments?.getSerializable("body") as ForumDetailApi.Child?

        userId = arguments?.getInt("userId")!!

        adapter = ForumCommentReplyAdapter()
        adapter!!.run {
            // Only clicks on these child views reach the listener below.
            addChildClickViewIds(
                R.id.tvLike,
                R.id.tvComment,
                R.id.userHead,
                R.id.tvParentComment,
                R.id.commentMore
            )
            setReplyListener(object : ForumCommentReplyAdapter.ReplyListener {
                override fun replyUser(position: Int) {
                    showReplyDialog(position)
                }
            })
            this.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // While the session reports isInventedLogin, every child click opens the login
                    // route instead of acting.
                    if (UserSession.getInstance().isInventedLogin) {
                        ARouter
                            .getInstance()
                            .build("/model_login/Login")
                            .navigation(getContext())
                        return
                    }
                    // Each of these checks tests the clicked view's id; tvComment and
                    // tvParentComment both open a reply to the clicked row.
                    if (view.getId() == R.id.tvLike) {
                        val item = this@ForumCommentReplyFragment.adapter?.getItem(position)
                        likeComment(item!!, position)
                    }
                    if (view.getId() == R.id.tvComment) {
                        showReplyDialog(position)
                    }
                    if (view.getId() == R.id.tvParentComment) {
                        showReplyDialog(position)
                    }
                    // Opens the interaction screen for the clicked row's author, passing the
                    // session user as followerUserId.
                    if (view.getId() == R.id.userHead) {
                        ARouter.getInstance().build("/model_user_setting/interactive_comments")
                            .withInt(
                                "userId",
                                this@ForumCommentReplyFragment.adapter?.getItem(position)!!.userId
                            )
                            .withInt(
                                "followerUserId",
                                UserSession.getInstance().userId
                            )
                            .navigation(getContext())
                    }
                }
            })
            loadMoreModule
                .setOnLoadMoreListener {
                    page++
                    getReply()
                }

            val replyFormat = getString(R.string.common_reply)
            binding.etComment.setHint(replyFormat + ": " + comment?.userName)

            // Hands the userId argument to the adapter.
            setUpUserId(userId)


            binding.mRecycleView.setAdapter(this)


            // The loading state stays until onSucceed calls showComplete or a first-page failure
            // calls showEmpty.
            showLoading()


            getReply()
        }
    }


    /**
     * The request always sends giveALikeType 1 for the row's id; whether the row ends up liked or
     * unliked is decided locally in LikeCallback.
     */
    fun likeComment(child: ForumDetailApi.Child, position: Int) {
        EasyHttp.post(this).api(
            ForumLikeApi().setUserId(UserSession.getInstance().userId)
                .setGiveALikeType(1).setForumUd(child.id)
        )
            .request(LikeCallback(child, this, position))
    }


    /**
     * A nested class that holds the fragment and row position, so it can update that row once the
     * server answers.
     */
    class LikeCallback(
        private val child: ForumDetailApi.Child,
        private val fragment: ForumCommentReplyFragment,
        private val position: Int
    ) : HttpCallback<HttpData<Void?>>() {
        override fun onFail(e: Exception) {
            Toaster.show(e.message)
        }

        override fun onSucceed(data: HttpData<Void?>) {
            // Only code 0 toggles the row; any other code shows the server message. For example, a
            // liked row with 5 likes becomes unliked with 4, and an unliked row with 5 becomes
            // liked with 6.
            if (data.code == 0) {
                var like = child.giveALikeCount
                if (child.giveALikeType == 1) {
                    child.giveALikeType = 0
                    like--
                } else {
                    child.giveALikeType = 1
                    like++
                }
                child.giveALikeCount = like

                if (fragment.adapter != null) {
                    fragment.adapter?.setData(position, child)
                }

                if (fragment.adapter != null) {
                    val headerCount = fragment.adapter?.headerLayoutCount
                    // Adapter positions include header rows, so the row index is offset by
                    // headerLayoutCount.
                    fragment.adapter?.notifyItemChanged(headerCount!! + position)
                }

                // only the top comment's like is reported back to the listener
                val listener: OnLikeListener? = fragment.likeListener
                if (listener != null && position == 0) {
                    listener.likeComment(child.id)
                }
            } else {
                Toaster.show(data.message)
            }
        }
    }

    interface OnLikeListener {
        fun likeComment(forumId: Int)
    }

    /**
     * Set by the host through setLikeListener; while it is null, likes are not reported outward.
     */
    private var likeListener: OnLikeListener? = null

    fun setLikeListener(back: OnLikeListener) {
        likeListener = back
    }


    /**
     * Replies to the row at position as type 3, using that row's id and user name.
     */
    fun showReplyDialog(position: Int) {
        val dialog = InputDialog(
            requireActivity(),
            getString(R.string.common_reply) + ": " + adapter?.getItem(position)?.userName
        )
        dialog.setListener { text ->
            sendReply(
                3,
                adapter?.getItem(position)!!.id,
                text
            )
        }
        dialog.show()
    }


    /** type 2 replies to the top comment, type 3 to an item of the reply list. */
    fun sendReply(type: Int, id: Int, content: String) {
        // On code 0 the list reloads from page 1; any other code shows the server message, and a
        // null response does nothing.
        ForumRepository.sendForumPost(this, id, type, "", content, object : IHttpListener<HttpData<Void>> {
            override fun onSucceed(data: HttpData<Void>?) {

                if (data != null) {
                    if (data.code != 0) {
                        Toaster.show(data.message)
                    } else {
                        getLoadMoreList()
                    }
                }
            }

            // A transport failure only shows the exception message; the list is left as it was.
            override fun onFail(e: Exception) {
                super.onFail(e)
                Toaster.show(e.message)
            }
        })
    }
}
