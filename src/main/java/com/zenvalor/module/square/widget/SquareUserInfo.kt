package com.zenvalor.module.square.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.bean.SquareHeadInfo

/**
 * The author row of a square item: head picture, name and, on a question, the follow state.
 */
class SquareUserInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told when the item this row heads is removed. */
    interface DeleteListener {
        fun delete()
    }

    private val headView = ImageView(context)
    private val nameView = TextView(context)
    private val followView = TextView(context)
    private val moreView = TextView(context).apply { text = "···" }
    private var info: SquareHeadInfo? = null
    private var deleteListener: DeleteListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (32 * resources.displayMetrics.density).toInt()
        headView.setImageResource(com.zenvalor.module.square.R.drawable.icon_head)
        addView(headView, LayoutParams(size, size))
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = size / 4 })
        addView(followView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        followView.visibility = GONE
        addView(moreView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        moreView.setOnClickListener { deleteListener?.delete() }
    }

    /** Hides the more button (the delete entry) when [hide]. */
    fun hideMoreTv(hide: Boolean) {
        moreView.visibility = if (hide) GONE else VISIBLE
    }

    fun bind(info: SquareHeadInfo?, listener: DeleteListener?) {
        this.info = info
        this.deleteListener = listener
        nameView.text = info?.nickName?.takeIf { it.isNotEmpty() } ?: info?.userName
        if (!info?.hardUrl.isNullOrEmpty()) ImageLoader.getInstance().loadCircleUrl(headView, info!!.hardUrl)
        else headView.setImageResource(com.zenvalor.module.square.R.drawable.icon_head)
    }

    /** Shows [name] in place of the bound name, with its click spans tappable. */
    fun setUserName(name: CharSequence) {
        nameView.movementMethod = LinkMovementMethod.getInstance()
        nameView.text = name
    }

    /** Shows the follow state when [show]; [followed] picks the followed or the unfollowed look. */
    fun updateFollowButton(show: Boolean, followed: Boolean) {
        followView.visibility = if (show) VISIBLE else GONE
        if (followed) setFollowedState() else setUnfollowedState()
    }

    fun setFollowedState() {
        followView.text = "已关注"
        followView.isSelected = true
    }

    fun setUnfollowedState() {
        followView.text = "+ 关注"
        followView.isSelected = false
    }
}
