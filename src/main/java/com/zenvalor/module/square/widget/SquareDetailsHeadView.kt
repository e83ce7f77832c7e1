/*
 * Header view for a square post detail page that renders a SquareDetailsBean and handles like and
 * follow taps. setData stores the bean and redraws every field, including a book list that starts
 * with a placeholder entry for an ad. A tap while UserSession reports an invented login opens the
 * login route. Otherwise the tap sends a request with the toggled status, and the result callback
 * updates the stored bean and calls setData again to redraw. Both requests cast the view's context
 * to ActivitySquareDetails.
 */
package com.zenvalor.module.square.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.square.R
import com.zenvalor.module.square.activity.ActivitySquareDetails
import com.zenvalor.module.square.adapter.SquareRcMultipleAdapter
import com.zenvalor.module.square.bean.SquareDetailsBean
import com.zenvalor.module.square.databinding.SquareDetailsHeadviewBinding
import app.account.UserSession
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import app.refresh.util.BookNavigator
import com.alibaba.android.arouter.launcher.ARouter
import app.square.request.SquareHttpRequests
import com.hjq.toast.Toaster

class SquareDetailsHeadView @JvmOverloads constructor(context: Context) : LinearLayout(context) {
    private val binding: SquareDetailsHeadviewBinding
    /**
     * Rebuilt from the bean on each setData call, with the placeholder at index 0, and handed to
     * the adapter.
     */
    private var books: MutableList<BookBean>? = null
    /**
     * Bean last passed to setData; taps do nothing while it is null, and request results change it
     * before redrawing.
     */
    private var bean: SquareDetailsBean? = null

    init {
        binding = SquareDetailsHeadviewBinding.inflate(LayoutInflater.from(context), this, true)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.likeCommentText.setOnClickListener { view ->
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)

            } else {
                val data = bean ?: return@setOnClickListener
                // A current status of 1 requests 0; any other value requests 1.
                requestThumbsUp(data.id, if (data.myThumbsUpStatus == 1) 0 else 1)
            }
        }
        binding.flowButton.setOnClickListener { view ->
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            } else {
                val data = bean ?: return@setOnClickListener
                // The event is posted before the request is sent, so it fires whatever the follow
                // result is.
                EventBus.getDefault().post(EventMessage.create<Any?>(2))
                requestFollow(data.id, if (data.myFollowStatus == 1) 0 else 1)
            }
        }
    }

    /**
     * Created on the first setData and reused after, so the click listener and recycler hookup
     * happen once.
     */
    private var adapter: SquareRcMultipleAdapter? = null

    /**
     * Does nothing before the first setData, since no adapter exists yet.
     */
    fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.destroyAdView()
        }
    }

    private fun requestFollow(ids: Int?, targetStatus: Int?) {
        SquareHttpRequests.followSquare((context as ActivitySquareDetails), ids, targetStatus) { data -> handleFollowResult(targetStatus, data) }
    }

    private fun requestThumbsUp(ids: Int?, targetStatus: Int?) {
        SquareHttpRequests.likeSquare((context as ActivitySquareDetails), ids, targetStatus) { data -> handleThumbsUpResult(targetStatus, data) }
    }

    /**
     * A null response is dropped; code 0 counts as success, and any other code shows the server
     * message.
     */
    private fun handleThumbsUpResult(targetStatus: Int?, data: HttpData<Void?>?) {
        if (data == null) {
            return
        }
        if (data.code == 0) {
            val currentData = bean
            currentData?.myThumbsUpStatus = targetStatus!!
            if (targetStatus == 1) {
                if (currentData != null) {
                    currentData.thumbsUpNum = currentData.thumbsUpNum + 1
                }
            } else {
                // Unliking floors the count at 0: 5 becomes 4, while 0 stays 0.
                if (currentData!!.thumbsUpNum > 0) {
                    currentData.thumbsUpNum = currentData.thumbsUpNum - 1
                } else {
                    currentData.thumbsUpNum = 0
                }
            }
            this.setData(bean)
        } else {
            Toaster.show(data.msg)
        }
    }

    private fun handleFollowResult(targetStatus: Int?, data: HttpData<Void?>?) {
        val currentData = bean
        // The follow state moves to the requested status as soon as this callback runs.
        currentData?.myFollowStatus = targetStatus!!

        this.setData(bean)
    }

    private fun setBottomVisible(visible: Boolean) {
        // visible means there are comments, so true hides the empty-comment text.
        binding.noCommentText.visibility = if (visible) GONE else VISIBLE
    }

    fun setCommentNumber(commentNum: Int) {
        // A count of 0 or less uses the plain label; a count such as 12 fills the formatted
        // string.
        binding.allCommentsText.text = if (commentNum <= 0) context.getString(R.string.common_all_comments) else String.format(context.getString(R.string.square_all_comment), commentNum)
        setBottomVisible(commentNum > 0)
    }

    fun setData(data: SquareDetailsBean?) {
        bean = data
        // The bean is stored before this check, so null clears it and makes later taps do nothing,
        // while the text already shown stays.
        if (data == null) {
            return
        }
        binding.headImage.setUserId(data.userId)
        binding.headImage.setVisibleCrown(data.level)
        binding.headImage.setVisibleVip(false)
        binding.userInfo.setUserName(data.userName)
        binding.userInfo.setUserId(data.userId)
        binding.userInfo.setUserLevel(data.level, data.userId, data.isVip == 1)
        binding.userInfo.setConversionBg(data.medalUrl)
        binding.headImage.setHeadUrl(data.userHead)
        binding.likeCommentText.isSelected = data.myThumbsUpStatus == 1
        // A positive count shows the number, e.g. 3 shows "3"; 0 or less shows the fallback word.
        binding.likeCommentText.text = if (data.thumbsUpNum > 0) (data.thumbsUpNum.toString() + "") else "赞"
        binding.flowButton.setBackgroundColor(if (data.myFollowStatus == 1) ContextCompat.getColor(context, R.color.color_DADADA) else ContextCompat.getColor(context, R.color.color_6B63FF))

        // Nothing in this view makes the follow button visible again once it is hidden for the
        // viewer's own post.
        if (UserSession.getInstance().userId == data.userId) {
            binding.flowButton.visibility = GONE
        }
        binding.flowButton.text = if (data.myFollowStatus == 1) context.getString(R.string.person_followed) else "+ " + context.getString(R.string.common_attention)
        binding.contentText.text = data.message
        binding.contentText.visibility = if (data.message.isNullOrEmpty()) GONE else VISIBLE
        // An empty title leaves the title view's previous visibility and text as they were.
        if (!data.title.isNullOrEmpty()) {
            binding.titleText.visibility = VISIBLE
            binding.titleText.text = data.title
        }
        binding.createTimeText.text = "发表于" + data.createTime
        binding.topicNumberText.text = String.format(context.getString(R.string.square_released), data.pubTalkNum)
        // toMutableList makes a new list, so inserting the placeholder leaves the bean's
        // aboutBooks untouched.
        books = data.aboutBooks.toMutableList()
        if (adapter == null) {
            adapter = SquareRcMultipleAdapter()
            // Opens book detail with the item's bookIdString, or null when the item at that
            // position is null.
            adapter!!.setOnItemClickListener { adapter, view, position ->
                BookNavigator.openBookDetail(context, if (adapter.getItem(position) != null) (adapter.getItem(position) as BookBean).bookIdString else null, "话题详情页")
            }
            binding.bookListRecycler.adapter = adapter
        }
        // 列表首位插入广告占位项
        var isBannerView = false
        // A list whose first name is already the marker gets no second placeholder.
        if (null != books && books!!.size > 0) {
            isBannerView = books!![0].name.equals("广告View")
        }
        // Otherwise a placeholder goes in at index 0, so 2 books become 3 items.
        if (!isBannerView && null != books) {
            val bannerView = BookBean()
            bannerView.name = "广告View"
            books!!.add(0, bannerView)
        }
        adapter!!.setList(books)
        adapter!!.notifyDataSetChanged()
        // The list is hidden only when the adapter reports no items.
        binding.bookListRecycler.visibility = if (adapter == null) {
            VISIBLE
        } else {
            if (adapter!!.itemCount != 0) VISIBLE else GONE
        }
    }

}
