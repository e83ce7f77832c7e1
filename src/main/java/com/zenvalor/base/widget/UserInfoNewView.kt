/*
 * Header widget that inflates head_layout into itself, then fills it from a HeadInfo in bindData:
 * avatar, name colour, crown, VIP mark, author tag, level icon and medal. Its click handlers route
 * through ARouter to login, level, medal or comment pages, and some read mData, so they do little
 * until bindData has run. The follow button's text and colour come from setFollowedState,
 * setUnfollowedState or updateFollowButton. All three write the shared followed flag. A click on
 * the button only calls UserNavigator.toggleFollow and does not restyle it.
 */
package com.zenvalor.base.widget

import app.account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.g.gysdk.GYManager
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.view.ShapeTextView
import com.zenvalor.base.R
import com.zenvalor.base.info.HeadInfo
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.lib.imgloader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import app.book.UserNavigator
import app.api.WelfareUrls

class UserInfoNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var eventType= 0
    var mCrown : ShapeableImageView? = null
    var mHead : ShapeableImageView? = null
    var mVipIcon : ShapeableImageView? = null
    var mName : TextView? = null
    var mAuthor : ShapeTextView? = null
    var mLevel : ImageView? = null
    var mMedal : ShapeableImageView? = null
    var mMoreTv : ShapeableImageView? = null
    var mHeadView : LinearLayout? = null
    var mFollowTv : RoundTextView? = null
    /**
     * Set by all three follow-state methods, but read only inside updateFollowButton to pick the
     * button's text and colour.
     */
    private var followed = false
    var mData: HeadInfo? = null
    /**
     * Replaced on every non-null bindData call, even when the listener passed in is null.
     */
    var mListener: DeleteListener? = null

    var reportType=0

    init {
        LayoutInflater.from(context).inflate(R.layout.head_layout, this)
        mCrown = findViewById(R.id.crown_image)
        mHead = findViewById(R.id.head_image)
        mVipIcon = findViewById(R.id.head_vip_image)
        mName = findViewById(R.id.head_name)
        mAuthor = findViewById(R.id.head_author)
        mLevel = findViewById(R.id.head_level)
        mMedal = findViewById(R.id.medal_icon)
        mMoreTv = findViewById(R.id.more)
        mHeadView = findViewById(R.id.head_llt)
        mFollowTv = findViewById(R.id.follow_tv)

        // 初始化关注按钮点击事件
        mFollowTv?.setOnClickListener {
            // A guest session is sent to a login page instead of toggling follow. The gy route is
            // used only when GYManager reports a valid pre-login result.
            if (UserSession.getInstance().isInventedLogin()){
                if (GYManager.getInstance().isPreLoginResultValid) {
                    ARouter.getInstance().build("/model_login/Login_gy").navigation(context)
                } else {
                    ARouter.getInstance().build("/model_login/Login").navigation(context)
                }
                return@setOnClickListener
            }
            if (UserSession.getInstance().getUserInfoVo() != null) {
                // Falls back to userId 0 when bindData has not yet stored any data.
                UserNavigator.toggleFollow(mData?.userId ?: 0)
            }else{
                Toaster.show(context.getString(R.string.mine_attention_fail))
            }
        }

        mHeadView?.setOnClickListener {
            // Only a bound, positive userId navigates. The session's own id goes along as
            // followerUserId.
            if ( mData?.userId!=null && mData?.userId!!>0){
                ARouter.getInstance().build("/model_user_setting/interactive_comments").withInt("userId", mData?.userId!!)
                    .withInt("followerUserId", UserSession.getInstance().userId).navigation(context)
            }
        }
        mName?.setOnClickListener {
        }
        mAuthor?.setOnClickListener {
        }
        mLevel?.setOnClickListener {
            openLevelPage()
        }
        mMedal?.setOnClickListener {
            openMedalPage()
        }

        mMoreTv?.setOnClickListener {
        }
    }

    /**
     * 绑定数据
     */
    fun bindData(item: HeadInfo?, listener: DeleteListener?) {
        // A null item returns early, keeping the previous data and listener.
        if (item == null) return

        mData = item

        //是否显示等级皇冠图片
        if(item.level>=5){
            mCrown?.visibility=View.VISIBLE
        }else{
            mCrown?.visibility=View.GONE
        }

        // 加载头像图片
        ImageLoader.with(context).load(item.hardUrl).into(mHead)
        // VIP users get the red name colour and the VIP mark. Every other isVip value gets grey
        // and no mark.
        if (item.isVip == 1) {
            mVipIcon?.visibility = View.VISIBLE
            mName?.setTextColor(ContextCompat.getColor(context, R.color.color_FE3B2F))
        } else {
            mVipIcon?.visibility = View.GONE
            mName?.setTextColor(ContextCompat.getColor(context, R.color.color_777777))
        }

        mName?.text = item.nickName

        // Only userType 2 shows the author tag.
        if (item.userType == 2) {
            mAuthor?.visibility = View.VISIBLE
        } else {
            mAuthor?.visibility = View.GONE
        }

        // Because level is above zero here, setLevelIcon always takes its icon branch.
        if (item.level > 0) {
            mLevel?.visibility = View.VISIBLE
            setLevelIcon(mLevel!!, item.level)
        } else {
            mLevel?.visibility = View.GONE
        }

        // The medal is loaded and shown only for a non-empty URL. Null or empty hides it.
        if (!item.medalUrl.isNullOrEmpty()) {
            ImageLoader.with(context).load(item.medalUrl).into(mMedal)
            mMedal?.visibility = View.VISIBLE
        } else {
            mMedal?.visibility = View.GONE
        }

        this.mListener = listener
    }

    /**
     * 设置等级图标
     */
    fun setLevelIcon(iv: ImageView, level: Int) {
        // Level 0 hides the view and stops. Any other value makes it visible first.
        if (level == 0) {
            iv.visibility = View.GONE
            return
        } else {
            iv.visibility = View.VISIBLE
        }
        // Levels map to icons in bands of five, so level 12 falls in 11..15 and gets level_3_icon.
        // Negative levels and levels above 30 match no branch, so the view stays visible with its
        // previous image.
        when (level) {
            in 1..5 -> iv.setImageResource(R.drawable.level_1_icon)
            in 6..10 -> iv.setImageResource(R.drawable.level_2_icon)
            in 11..15 -> iv.setImageResource(R.drawable.level_3_icon)
            in 16..20 -> iv.setImageResource(R.drawable.level_4_icon)
            in 21..25 -> iv.setImageResource(R.drawable.level_5_icon)
            in 26..30 -> iv.setImageResource(R.drawable.level_6_icon)
        }
    }

    /**
     * 打开等级说明页面
     */
    fun openLevelRules() {
        ARouter.getInstance().build("/model_web_comment/common_web")
            .withString("url", WelfareUrls.LV_RULE_URL).withString("rule", "等级说明").navigation(context)
    }

    /**
     * 打开我的等级页面
     */
    fun openMyLevel() {
        ARouter.getInstance().build("/model_web_comment/common_web")
            .withString("url", WelfareUrls.MY_LEVEL_URL)
            .withString("rule", "我的等级").navigation(context)
    }

    /**
     * 打开勋章页面，未登录时跳转登录页
     */
    fun openMedalPage() {
        // Guest sessions go to the plain login page, never the gy login route.
        if (UserSession.getInstance().isInventedLogin()){
            ARouter.getInstance().build("/model_login/Login").navigation(context)
        }else{
            ARouter.getInstance().build("/model_web_comment/common_web")
                .withString("url", WelfareUrls.ACHIEVEMENT_MEDAL_URL)
                .withTransition(R.anim.bs_right_in_activity,R.anim.bs_right_out_activity)
                .navigation(context)
        }

    }

    /**
     * 打开等级页面：查看本人时打开等级说明，否则打开我的等级
     */
    fun openLevelPage() {
        // A guest always gets my-level. A logged-in user whose id equals the bound userId gets the
        // rules page; anyone else gets my-level.
        if (UserSession.getInstance().isInventedLogin()) {
            openMyLevel()
        } else {
            if (mData != null && mData?.userId == UserSession.getInstance().userId) {
                openLevelRules()
            } else {
                openMyLevel()
            }
        }
    }

    /**
     * 设置未关注状态
     */
    fun setUnfollowedState() {
        // Colours here come from parsed hex strings, while updateFollowButton uses colour
        // resources for the same two states.
        followed = false
        mFollowTv?.setBackgroundColor(Color.parseColor("#6B63FF"))
        mFollowTv?.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
        mFollowTv?.text = "+ 关注"
    }

    /**
     * 设置已关注状态
     */
    fun setFollowedState() {
        followed = true
        mFollowTv?.setBackgroundColor(Color.parseColor("#F4F4F4"))
        mFollowTv?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        mFollowTv?.text = "已关注"
    }
    fun hideBadges(isHide: Boolean) {
 // Only hides. Passing false shows nothing again, but a later bindData resets each badge's
 // visibility from its data.
 if (isHide){
     mAuthor?.visibility=View.GONE
     mCrown?.visibility=View.GONE
     mVipIcon?.visibility=View.GONE
     mLevel?.visibility=View.GONE
     mMedal?.visibility=View.GONE

 }
    }
    fun hideMoreTv(isHide: Boolean){
        // False leaves the view as it is. Only updateFollowButton(false, ...) makes it visible
        // again.
        if (isHide){
            mMoreTv?.visibility=View.GONE
        }
    }

    fun setNameColor(colorRes: Int) {
        mName?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * 显示关注按钮（本人不显示）或更多按钮
     */
    fun updateFollowButton(showBtn: Boolean, followedFlag: Boolean) {
        if (showBtn){
            // Hidden when the bound user is the session user. With no data bound, null never
            // equals the id, so the button shows.
            mFollowTv?.visibility = if (mData?.userId == UserSession.getInstance().userId) View.GONE else View.VISIBLE
            mMoreTv?.visibility=View.GONE
            // Stores the flag before the text and background below are chosen from it. For
            // example, true gives the followed string on color_DADADA.
            followed=followedFlag
            mFollowTv?.text=if (followed) context.getString(R.string.person_followed)
            else "+ "+context.getString(R.string.person_attention)

            mFollowTv?.setBackgroundColor(
                ContextCompat.getColor(context,
                    if (followed) R.color.color_DADADA
                    else R.color.color_6B63FF))

        }else{
            // Without the follow button, the more icon takes its place.
            mFollowTv?.visibility=View.GONE
            mMoreTv?.visibility=View.VISIBLE
        }
    }

    /**
     * Single callback interface, whose instance bindData stores in mListener.
     */
    interface DeleteListener {
        fun delete()
    }
}
