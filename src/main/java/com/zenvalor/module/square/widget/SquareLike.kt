/*
 * Shows the like and reply counts in a horizontal row and handles taps on the like count.
 * bindPartial stores the item's type, count, liked flag and id, and toggleLike later reads them to
 * choose the request and work out the new count. After a request, the view's own count, flag and
 * texts stay as they were bound until bind or bindPartial is called again. The new total goes only
 * to the LikeListener.
 */
package com.zenvalor.module.square.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.square.request.SquareHttpRequests
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.lib.http.model.listener.OnHttpCallListener

/**
 * The like and reply counts under a square item. Tapping the like count likes the item, or takes
 * the like back (userIsThumbsUp 1 = liked, 2 = not), and reports the new count to the listener.
 */
class SquareLike @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface LikeListener {
        fun onThumbsUpChanged(thumbsUpCount: Int)
    }

    private val likeView = TextView(context)
    private val replyView = TextView(context)
    /**
     * The count as bound. toggleLike adds one to it or takes one from it when it reports the new
     * total.
     */
    private var thumbsUp = 0
    /**
     * True only for userIsThumbsUp 1. Any other value counts as not liked.
     */
    private var liked = false
    /**
     * The item's id, which is sent with the like request.
     */
    private var id = 0
    private var contentType = 0
    private var likeListener: LikeListener? = null
    /** The page the item is shown on. */
    var pageName: String? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        addView(likeView)
        addView(replyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // A 16 dp gap before the reply count, for example 48 px at density 3.
            marginStart = (16 * resources.displayMetrics.density).toInt()
        })
        likeView.setOnClickListener { toggleLike() }
    }

    fun bind(contentType: Int, thumbsUp: Int, userIsThumbsUp: Int, replyCount: Int, id: Int, userId: Int, rewardGold: Int) {
        bindPartial(contentType, thumbsUp, userIsThumbsUp, replyCount, id, userId)
    }

    fun bindPartial(contentType: Int, thumbsUp: Int, userIsThumbsUp: Int, replyCount: Int, id: Int, userId: Int) {
        this.contentType = contentType
        this.thumbsUp = thumbsUp
        this.liked = userIsThumbsUp == 1
        this.id = id
        // A count of zero or below shows the label 赞 instead of a number. The reply count works
        // the same way with 评论.
        likeView.text = if (thumbsUp <= 0) "赞" else thumbsUp.toString()
        // The selected state follows the liked flag, so a selector drawable can show the liked
        // look.
        likeView.isSelected = liked
        replyView.text = if (replyCount <= 0) "评论" else replyCount.toString()
    }

    fun registLikeListener(listener: LikeListener?) {
        likeListener = listener
    }

    /** A talk (contentType 5) is liked as a talk (status 1 or 0), anything else as a dynamic (1 or 2). */
    private fun toggleLike() {
        // The direction is taken from the liked flag at the moment of the tap. For example, not
        // liked with a count of 3 reports 4 on success.
        val likeNow = !liked
        // Reports only for a non-null successful reply. Failures stay silent.
        val done = { result: HttpData<Void?>? ->
            if (result != null && result.isSuccess) {
                // Taking a like back never reports below zero, so a count of 0 reports 0.
                likeListener?.onThumbsUpChanged(if (likeNow) thumbsUp + 1 else maxOf(0, thumbsUp - 1))
            }
        }
        if (contentType == 5) {
            // The request is bound to the application-wide lifecycle rather than to this view's
            // screen.
            SquareHttpRequests.likeSquare(ApplicationLifecycle.getInstance(), id, if (likeNow) 1 else 0,
                object : IHttpListener<HttpData<Void?>?> {
                    override fun onSucceed(result: HttpData<Void?>?) = done(result)
                })
            // Talks stop here, so the request below runs only for other content types.
            return
        }
        // The dynamic request uses 1 to like and 2 to take the like back.
        SquareHttpRequests.likeTrendComment(id, if (likeNow) 1 else 2, object : OnHttpCallListener<HttpData<Void?>?>() {
            override fun onSucceed(result: HttpData<Void?>?) = done(result)
        })
    }
}
