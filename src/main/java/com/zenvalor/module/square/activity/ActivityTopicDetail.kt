/*
 * Shows one topic group's header and a paged list of its comments, with hottest and newest sort
 * tabs, pull-to-refresh, load-more, and per-comment like, share and delete or report actions.
 * initData shows the loading state and calls loadTopicDetail, which requests by groupId, sortType
 * and page. A successful response is stored in detailsGroup, rebinds the header through
 * bindGroupInfo, and either replaces the list (page 1) or appends to it. The shared page and
 * sortType fields are reset to page 1 by every path that reloads from the start: the sort tabs,
 * refresh, comment deletion and event 15. Follow-state events 11 and 12 rebind the header from the
 * stored detailsGroup.
 */
package com.zenvalor.module.square.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.dialogs.ShareForm
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareTopicCommentListAdapter
import com.zenvalor.module.square.api.TopicDeleteCommentApi
import com.zenvalor.module.square.bean.SquareDeatilsGroupBean
import com.zenvalor.module.square.bean.TalkItem
import com.zenvalor.module.square.bean.TalkItemGroup
import com.zenvalor.module.square.databinding.SquareActivityTopicdetailBinding
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.http.EasyHttp
import app.account.UserSession
import status.BookCaseView
import event.EventMessage
import com.hjq.http.listener.HttpCallback
import app.book.UserNavigator
import app.refresh.util.RefreshUtil
import app.refresh.util.ScreenUtils
import app.square.request.SquareHttpRequests
import com.hjq.toast.Toaster
import app.share.dialog.CommentReportDialog
import app.share.dialog.BaseDialogs
import app.share.dialog.ShareDialogs
import app.util.ShareCallback

/**
 * 话题详情页
 */
@Route(path = "/square_/page_topicdetail")
class ActivityTopicDetail : AppActivity(), BookCaseView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Read from the "ID" extra in initView and sent with every detail request.
     */
    private var groupId: Int = 0
    /**
     * Reward amount from the "square_gold" extra. When nonzero it is shown in the recommend label
     * and passed on to the recommend page, and event 15 resets it to 0.
     */
    private var squareGold = 0
    /**
     * Last successful detail response. It stays null until the first load succeeds, so the
     * null-safe calls in the click and event handlers do nothing before then.
     */
    private var detailsGroup: SquareDeatilsGroupBean? = null
    private lateinit var binding: SquareActivityTopicdetailBinding
    private var commentAdapter: SquareTopicCommentListAdapter? = null
    /**
     * One-based page index. Page 1 means the adapter list is replaced instead of appended to.
     */
    private var page: Int = 1
    /**
     * Set to 2 by the hottest tab and 1 by the newest tab, then sent as the sort parameter of the
     * detail request.
     */
    private var sortType: Int = 2

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = SquareActivityTopicdetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        groupId = getInt("ID")
        squareGold = getInt("square_gold")
        commentAdapter = SquareTopicCommentListAdapter(getString(R.string.square_topic_title))
        binding.commonRecycleView.layoutManager = LinearLayoutManager(this)
        binding.commonRecycleView.adapter = commentAdapter

        val emptyView = layoutInflater.inflate(R.layout.loading_view, null) as LinearLayout
        emptyView.findViewById<TextView>(R.id.tv_loading_)
            ?.text = getString(R.string.square_no_comment)
        emptyView.findViewById<LottieAnimationView>(R.id.ivLoadingIcon)
            ?.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.status_empty_ic))
        commentAdapter?.setEmptyView(emptyView)
        // With squareGold 50 the label becomes the recommend text, then "+50", then the gold text.
        if (squareGold != 0) {
            binding.dtRecommendBook.text =
                getString(R.string.square_recommend_best_book) + "+" + squareGold + getString(R.string.read_su_gold)
        }
        val layoutParams = emptyView.layoutParams
        // Half the screen height, for example 1080 on a screen 2160 pixels tall.
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 2

        commentAdapter?.setOnItemClickListener(this)
        commentAdapter?.addChildClickViewIds(R.id.tvLike, R.id.commentMore, R.id.tvShare)
        // When isInventedLogin() is true, every child click opens the login page and returns
        // before any like, share or menu action runs.
        commentAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (UserSession.getInstance().isInventedLogin()) {
                    ARouter.getInstance().build("/model_login/Login").navigation(getContext())
                    return
                }
                if (view.id == R.id.tvLike) {
                    // The current adapter item is passed together with its position, so the like
                    // result can update the same row.
                    likeItem(commentAdapter?.getItem(position)!!, position)
                }
                if (view.id == R.id.tvShare) {
                    val item: TalkItem =
                        commentAdapter!!.getItem(position) as TalkItem
                    // Web-mode share of the comment's id with content type 6. The callbacks only
                    // show toasts.
                    ShareDialogs.ShareDialog(getActivity())
                        .setForms(ShareForm.WX, ShareForm.WX_PYQ, ShareForm.QQ, ShareForm.COPY_LINK)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setContentId(item.id.toString())
                        .setContentType(6)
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
                        })
                        .show()
                }
                if (view.id == R.id.commentMore) {
                    val item =
                        commentAdapter!!.getItem(position) as TalkItem

                    // The menu holds a single entry: delete when the comment's userId equals the
                    // signed-in user's id, report otherwise.
                    val id = commentAdapter?.getItem(position)!!.userId
                    BaseDialogs.MenuDialog(this@ActivityTopicDetail)
                        .setItems(
                            if (id == UserSession.getInstance().getUserId()) getString(R.string.common_delete)
                            else getString(R.string.common_report)
                        )
                        .setOnSelectedListener(object : BaseDialogs.OnMenuSelectListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, string: String?) {
                                dialog?.dismiss()
                                // The choice is matched by its label text. Any entry other than
                                // the delete label opens the report dialog with type 1, the
                                // current user's id and the comment id.
                                if (string == getString(R.string.common_delete)) {
                                    deleteComment(item)
                                    return
                                }
                                CommentReportDialog.CommentReportBuilder(getContext())
                                    .setParams(
                                        1,
                                        UserSession.getInstance().getUserId(),
                                        item.id
                                    )
                                    .show()
                                return
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .show()
                }
            }
        })

        binding.commonRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Tapping the tab that is already active does nothing. Otherwise the sort changes, the
        // page goes back to 1, and load-more is re-enabled because an earlier onEnd may have
        // turned it off.
        binding.hottest.setOnClickListener {
            if (sortType == 2)
                return@setOnClickListener
            sortType = 2
            page = 1
            binding.commonRefreshLayout.setEnableLoadMore(true)
            loadTopicDetail()
            // Clearing the other tab's background to color 0 (transparent) leaves only the
            // selected tab white.
            binding.newest.setBackgroundColor(0)
            binding.hottest.setBackgroundColor(resources.getColor(R.color.white))
        }
        binding.newest.setOnClickListener {
            if (sortType == 1)
                return@setOnClickListener
            sortType = 1
            page = 1
            binding.commonRefreshLayout.setEnableLoadMore(true)
            binding.hottest.setBackgroundColor(0)
            binding.newest.setBackgroundColor(resources.getColor(R.color.white))
            loadTopicDetail()
        }

        // Does nothing until a loaded detail carries a group id. After that it opens the recommend
        // page with that id, the group title and the current gold amount.
        binding.rlRecommendBestBook.setOnClickListener {
            if (detailsGroup?.talkItemGroup?.id == null) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/square_/page_recommend_best_book")
                .withInt("ID", detailsGroup?.talkItemGroup!!.id)
                .withString("title", detailsGroup?.talkItemGroup?.groupTitle)
                .withInt("square_gold", squareGold)
                .withString("referer_pageName", pageName)
                .navigation(this)
        }
        // Only calls UserNavigator.toggleFollow. The button text and color change later, when
        // onEvent receives code 11 or 12 and rebinds the header.
        binding.topicHeadView.followButton.setOnClickListener {
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(getContext())
                return@setOnClickListener
            }
            detailsGroup?.talkItemGroup?.userId?.let { userId ->
                UserNavigator.toggleFollow(userId)
            }
        }

    }

    /**
     * Sends 0 to unlike when myThumbsUpStatus is 1 and 1 otherwise, so the request always asks for
     * the opposite of the state shown.
     */
    private fun likeItem(item: TalkItem, position: Int) {
        SquareHttpRequests.likeSquare(
            this, item.id, if (item.myThumbsUpStatus == 1) 0 else 1
        ) { result -> onLikeResult(position, item, result) }
    }

    /**
     * A null result is ignored and a nonzero code only shows the server message. On success the
     * row is flipped according to the status the item had when the request was sent.
     */
    private fun onLikeResult(position: Int, item: TalkItem, result: HttpData<*>?) {
        if (result != null) {
            if (result.code == 0) {
                val talkItem = commentAdapter?.getItem(position) as TalkItem?
                if (item.myThumbsUpStatus == 0) {
                    talkItem!!.myThumbsUpStatus = 1
                    // Liking adds one, so a count of 5 becomes 6.
                    talkItem.thumbsUpNum = talkItem.thumbsUpNum + 1
                } else {
                    talkItem!!.myThumbsUpStatus = 0
                    // Unliking subtracts one but never goes below zero: 5 becomes 4, and 0 stays
                    // 0.
                    if (talkItem.thumbsUpNum > 0) talkItem.thumbsUpNum = talkItem.thumbsUpNum - 1
                    else
                        talkItem.thumbsUpNum = 0
                }
                // The modified item is written back and only its row is redrawn.
                commentAdapter?.setData(position, talkItem)
                commentAdapter?.notifyItemChanged(position)
            } else {
                Toaster.show(result.message)
            }
        }
    }

    /**
     * Header binding is a no-op for null and is rerun on every successful load and every follow
     * event, so each call rewrites all of the header fields.
     */
    private fun bindGroupInfo(groupBean: TalkItemGroup?) {
        if (groupBean != null) {
            binding.topicHeadView.userInfoView
                .setUserName(groupBean.userName)
            binding.topicHeadView.userInfoView
                .setUserId(groupBean.userId)
            binding.topicHeadView.userInfoView
                .setUserLevel(groupBean.growthLevel, groupBean.userId, groupBean.isVip == 1)
            binding.topicHeadView.userInfoView
                .setConversionBg(groupBean.medalUrl)
            binding.topicHeadView.avatarView
                .setHeadUrl(groupBean.head)
            binding.topicHeadView.avatarView
                .setUserId(groupBean.userId)
            binding.topicHeadView.avatarView
                .setVisibleCrown(groupBean.growthLevel)
            binding.topicHeadView.avatarView
                .setVisibleVip(groupBean.isVip == 1)
            // The follow button is hidden for the user's own group. No branch here makes it
            // visible again.
            if (UserSession.getInstance().getUserId() == groupBean.userId) {
                binding.topicHeadView.followButton.visibility = View.GONE
            }
            // followerStatus 1 shows the followed label on a grey background. Any other value
            // shows "+ " and the follow label on a purple background.
            binding.topicHeadView.followButton
                .setText(
                    if (groupBean.followerStatus == 1) getString(R.string.person_followed)
                    else "+ " + getString(R.string.common_attention)
                )
            binding.topicHeadView.followButton
                .setBackgroundColor(
                    if (groupBean.followerStatus == 1)
                        ContextCompat.getColor(getContext(), R.color.color_DADADA)
                    else
                        ContextCompat.getColor(getContext(), R.color.color_6B63FF)
                )
            // Fills the released-count format string with talkItemCount.
            binding.topicHeadView.releasedText
                .text = String.format(getString(R.string.square_released), groupBean.talkItemCount)
            binding.topicHeadView.titleText
                .text = groupBean.groupTitle
            // Null or empty content hides the content line instead of leaving a blank gap.
            if (TextUtils.isEmpty(groupBean.groupContent)) {
                binding.topicHeadView.contentText.visibility = View.GONE
            } else {
                binding.topicHeadView.contentText.text = groupBean.groupContent
                binding.topicHeadView.contentText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Posts the comment's id and author id to the delete API. On code 0 it reloads from page 1, so
     * the deleted row disappears from the refreshed list.
     */
    fun deleteComment(item: TalkItem) {
        EasyHttp.post(this)
            .api(TopicDeleteCommentApi().setTopicId(item.id).setUserId(item.userId))
            .request(object : HttpCallback<HttpData<Void>>() {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(result: HttpData<Void>) {
                    if (result.code == 0) {
                        page = 1
                        loadTopicDetail()
                        Toaster.show(getString(R.string.common_delete_success))
                    } else {
                        Toaster.show(result.message)
                    }
                }
            })
    }

    /**
     * Every load path ends here and uses the page and sortType values current at the moment of the
     * call.
     */
    private fun loadTopicDetail() {
        SquareHttpRequests.getTopicGroupDetail(
            this,
            groupId,
            sortType,
            page,
            object :
                IHttpListener<HttpData<SquareDeatilsGroupBean?>?> {
                override fun onSucceed(result: HttpData<SquareDeatilsGroupBean?>?) {
                    if (result != null) {
                        val data = result.data
                        // A nonzero code or null data counts as empty only on page 1. A failed
                        // later page keeps the rows already shown.
                        if (result.code == 0 && data != null) {
                            detailsGroup = data
                            bindGroupInfo(detailsGroup!!.talkItemGroup)
                            // Page 1 replaces the list, which also clears old rows after a sort
                            // change. A later page appends, and a null list adds nothing.
                            if (page == 1) {
                                commentAdapter?.setList(detailsGroup!!.talkItemList)
                            } else {
                                if (data.talkItemList != null) {
                                    commentAdapter?.addData(data.talkItemList)
                                    commentAdapter?.notifyDataSetChanged()
                                }
                            }
                            showContent()
                            binding.rlRecommendBestBook.visibility = View.VISIBLE
                            // result.count is shown in the heading, and 0 or a negative value
                            // falls back to the plain all-comments label.
                            binding.tvAllComments.text =
                                if (result.count <= 0) {
                                    getString(R.string.common_all_comments)
                                } else {
                                    String.format(
                                        getString(R.string.square_all_comment),
                                        result.count
                                    )
                                }
                        } else {
                            if (page == 1) {
                                showEmpty()
                                binding.rlRecommendBestBook.visibility = View.GONE
                            }
                        }
                    }
                }

                // Runs after both success and failure and stops the refresh or load-more spinner.
                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.commonRefreshLayout)
                    // Assumes ten comments per page. On page 2 with 17 rows, 20 > 17, so load-more
                    // is turned off until a refresh or a tab change turns it back on.
                    if (page * 10> commentAdapter?.itemCount!!) {
                        binding.commonRefreshLayout.setEnableLoadMore(false)
                    }
                }

                // A network failure shows the empty state and hides the recommend row whatever the
                // page, replacing the visible list.
                override fun onFail(e: Exception?) {
                    showEmpty()
                    binding.rlRecommendBestBook.visibility = View.GONE
                }

            })
    }

    /**
     * The activity inflates its own binding in initView; this id is what the base class requests.
     */
    override fun getLayoutId(): Int {
        return R.layout.square_activity_topicdetail
    }

    override fun getStatusLayout(): StatusLayout? {
        // Reads binding, so it must not be reached before initView has assigned it.
        return binding.commonStatusLayout
    }

    override fun initData() {
        // 一上来第一个请求，要显示Loading
        showLoading()
        // The loading state set just above is replaced by showContent or showEmpty when this
        // request answers.
        loadTopicDetail()
    }

    /**
     * Event types 11 and 12 set the follow state to followed and not followed. An event that
     * arrives before detailsGroup and its group have loaded is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.code == 11) {
            // Only the stored group's status changes; no request is sent here.
            detailsGroup?.talkItemGroup?.followerStatus = 1
            bindGroupInfo(detailsGroup?.talkItemGroup)
        } else if (event.code == 12) {
            detailsGroup?.talkItemGroup?.followerStatus = 0
            bindGroupInfo(detailsGroup?.talkItemGroup)
        }
    }

    /**
     * Advances the page before requesting, so the next response is appended to the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadTopicDetail()
    }

    /**
     * Pull-to-refresh reloads page 1 and re-enables load-more, which onEnd may have disabled.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        binding.commonRefreshLayout.setEnableLoadMore(true)
        loadTopicDetail()
    }

    /**
     * Opens the tapped comment's detail page with its id and author id, and passes this page's
     * name as the referrer.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/square_/page_topic_details")
            .withInt("ID", commentAdapter?.getItem(position)!!.id)
            .withInt("userId", commentAdapter?.getItem(position)!!.userId)
            .withString("referer_pageName", pageName)
            .navigation(this)
    }

    /**
     * Receives every EventMessage, just as onEvent does, but acts only on code 15. That code
     * reloads page 1 and clears the gold reward from the label and from squareGold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: EventMessage) {
        if (event.code == 15) {
            page = 1
            loadTopicDetail()
            squareGold = 0
            binding.dtRecommendBook.text = getString(R.string.square_recommend_best_book)
        }
    }

}
