/*
 * Hosts a six-tab square screen and a fan-shaped publish menu. setupTabs fills a ViewPager with
 * one AllBookFriendFragment per title and binds a MagicIndicator navigator to it. routeToPage may
 * then jump to a tab chosen by the "router" extra. The publish menu is driven by menuState: each
 * open or close runs animateFanButtons and animateMenuTransition together, and only the last
 * button's finished animation calls toggleMenu to flip the state, so both animations read the old
 * state. publishImgBtn is disabled while a fan animation runs and re-enabled when one ends, and
 * the overlay and back handlers check it to avoid overlapping toggles.
 */
package com.zenvalor.module.square.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.imageview.ShapeableImageView
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.base.widget.view.CustomIndicator
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareBean
import com.zenvalor.module.square.databinding.SquareActivityBookFriendBinding
import com.zenvalor.module.square.fragment.AllBookFriendFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import okhttp3.Call
import app.refresh.util.ScreenUtils
import app.device.AndroidUtils
import app.square.request.SquareHttpRequests
import app.refresh.util.DateUtils
import app.stats.event.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlin.math.cos
import kotlin.math.sin

@Route(path = "/square_/page_square_ac")
class SquareBookFriendActivity : AppActivity() {
    companion object {
        /**
         * Tab indices that match the order of the titles built in initView, since setupTabs
         * creates fragment i for title i.
         */
        const val POS_ALL = 0
        const val POS_SUBJECT = 1
        const val POS_BOOK_FRIEND_CIRCLE = 2
        const val POS_BOOK_LIST = 3
        const val POS_TREND = 4
        const val POS_QA = 5
        /**
         * Fan radius in dp, converted to pixels on each move; multiplied by the sign of menuState,
         * it gives the distance each button travels.
         */
        private const val RADIUS_DISTANCE = 90
    }

    private var publishImgBtn: ShapeableImageView? = null
    private var publishBookListBtn: ShapeableImageView? = null
    private var publishTrendBtn: ShapeableImageView? = null
    private var publishAnswerBtn: ShapeableImageView? = null
    private var publishSubjectBtn: ShapeableImageView? = null
    /**
     * The order here fixes each button's angle: trend, book list, subject and answer get 90, 130,
     * 170 and 210 degrees.
     */
    private var buttonList: ArrayList<ShapeableImageView> = arrayListOf()
    /**
     * 1 means the fan is closed and -1 means it is open; animateFanButtons multiplies its offsets
     * by this value, so the same call moves buttons out when closed and back when open.
     */
    private var menuState = 1
    private var timeFrame: FrameLayout? = null
    private var publishView: View? = null
    private var datePublish: TextView? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    /**
     * Forwarded to the book list page and to tracking; initData falls back to pageName() when the
     * intent gives none.
     */
    private var refererPageName = ""
    private lateinit var binding: SquareActivityBookFriendBinding
    /**
     * Stays empty until loadRewardRule succeeds, so tapping the rule link earlier sends an empty
     * value.
     */
    private var rewardRule = ""

    /**
     * Returns 0 because initView inflates and sets the content view itself through view binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        // The !! calls need initView to have assigned these views first, and the add order sets
        // the fan angles.
        buttonList.add(publishTrendBtn!!)
        buttonList.add(publishBookListBtn!!)
        buttonList.add(publishSubjectBtn!!)
        buttonList.add(publishAnswerBtn!!)
        if (intent.hasExtra("referer_pageName")) {
            // An empty extra still falls through to the pageName() fallback below.
            refererPageName = getString("referer_pageName")
        }
        if (TextUtils.isEmpty(refererPageName)) {
            refererPageName = pageName()
        }
        loadRewardRule()
    }

    override fun initView() {
        binding = SquareActivityBookFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        publishTrendBtn = findViewById(R.id.publish_trend)
        publishBookListBtn = findViewById(R.id.publish_book_list)
        publishSubjectBtn = findViewById(R.id.publish_subject)
        publishAnswerBtn = findViewById(R.id.publish_answer)
        publishImgBtn = findViewById(R.id.publish_img)
        timeFrame = findViewById(R.id.frame_time)
        datePublish = findViewById(R.id.publish_date)
        publishView = findViewById(R.id.publish_view)
        // Tapping the dimmed overlay closes an open fan; taps are ignored while publishImgBtn is
        // disabled mid-animation.
        publishView?.setOnClickListener {
            if (menuState == -1 && publishImgBtn?.isEnabled == true) {
                publishImgBtn?.isEnabled = false
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
        }
        // Written once on creation, so the shown date does not refresh while the screen stays
        // open.
        datePublish?.text = DateUtils.formatNow("yyyy-MM-dd")
        val tabList = listOf(
            "全部",
            "话题",
            "书友圈",
            "力荐书单",
            "动态",
            "你问我答"
        )
        // Must run before routeToPage, which finishes the activity when no pager adapter exists.
        setupTabs(tabList)
        setOnClickListener(binding.backImg, publishImgBtn, publishTrendBtn,
            publishBookListBtn, publishSubjectBtn, publishAnswerBtn, binding.bookFriendRule
        )
        routeToPage()
    }

    override fun onBackPressed() {
        // While the fan is open, back closes it instead of leaving; if an animation is still
        // running, the press is consumed and does nothing.
        if (menuState == -1) {
            if (publishImgBtn?.isEnabled == true) {
                publishImgBtn?.isEnabled = false
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
            return
        }
        super.onBackPressed()
    }

    private  fun routeToPage() {
        // TextUtils.isEmpty is true for null, so the router!! below only runs on a non-null
        // string.
        val router = intent.getStringExtra("router")
        if (pagerAdapter == null) {
            finish()
        } else {
            if (!TextUtils.isEmpty(router)) {
                // Substring checks run in this order and the first match wins. A non-empty router
                // that matches none selects POS_ALL, while a missing one leaves the pager on its
                // default page. Tabs are switched without smooth scrolling.
                when {
                    router!!.contains("/square_/page_book_friend_subject") -> {
                        binding.bookFriendViewpager.setCurrentItem(POS_SUBJECT, false)
                    }
                    router.contains("/square_/page_book_friend_circle") -> {
                        binding.bookFriendViewpager.setCurrentItem(POS_BOOK_FRIEND_CIRCLE, false)
                    }
                    router.contains("/square_/page_book_friend_book_list") -> {
                        binding.bookFriendViewpager.setCurrentItem(POS_BOOK_LIST, false)
                    }
                    router.contains("/square_/page_book_friend_trend") -> {
                        binding.bookFriendViewpager.setCurrentItem(POS_TREND, false)
                    }
                    router.contains("/square_/page_book_friend_question") -> {
                        binding.bookFriendViewpager.setCurrentItem(POS_QA, false)
                    }
                    else -> {
                        binding.bookFriendViewpager.setCurrentItem(POS_ALL, false)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.backImg -> {
                finish()
            }
            // Disabled until a button's animation ends, so repeated taps cannot start an
            // overlapping toggle.
            publishImgBtn -> {
                publishImgBtn?.isEnabled = false
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
            //动态
            publishTrendBtn -> {
                // Each publish button navigates away and then runs the same pair of calls as the
                // main button to reverse the fan.
                ARouter.getInstance().build("/forum_/release_dynamic").navigation(context)
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
            //书单
            publishBookListBtn -> {
                // Opens the book list editor with zero ID and gold and an empty title, forwarding
                // the referer page name.
                ARouter.getInstance().build("/square_/page_recommend_best_book").withInt("ID", 0)
                    .withString("title", "").withInt("square_gold", 0)
                    .withString("referer_pageName", refererPageName)
                    .withString("square_recommendBook", getString(R.string.square_recommend_book_list))
                    .navigation(context)
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
            //你问答
            publishAnswerBtn -> {
                ARouter.getInstance().build("/square_/page_book_ask_question").navigation(context)
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
            //话题
            publishSubjectBtn -> {
                ARouter.getInstance().build("/square_/page_topic_editor")
                    .withString("referer_pageName", "书友广场")
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(context)
                // Only the subject button sends a tracking event.
                trackButtonClick(getString(R.string.square_publish_subject))
                animateFanButtons(buttonList)
                animateMenuTransition()
            }
            binding.bookFriendRule -> {
                // Sends rewardRule as the "square_gold" extra, holding whatever loadRewardRule
                // last stored.
                ARouter.getInstance().build("/square_/page_topic_notify_details")
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .withString("square_gold", rewardRule)
                    .navigation(context)
            }
        }
    }

    /**
     * 扇形动画
     */
    private fun animateFanButtons(buttons: List<ShapeableImageView>) {
        // Each button gets its own X and Y ObjectAnimator, both delayed 100 ms and lasting 200 ms,
        // starting from its current position.
        for (i in buttons.indices) {
            // Made visible first so the buttons are seen moving out; toggleMenu hides them again
            // after a close.
            buttons[i].visibility = View.VISIBLE

            // 计算水平和垂直偏移量
            val dx =
                (menuState * ScreenUtils.dpToPx(RADIUS_DISTANCE)).toFloat() * cos(getAngleRadians(buttons.size, i))
            val dy =
                -((menuState * ScreenUtils.dpToPx(RADIUS_DISTANCE))
                    .toFloat() * sin(getAngleRadians(buttons.size, i)))

            // 动画
            val translationX = ObjectAnimator.ofFloat(buttons[i], "x", buttons[i].x, buttons[i].x + dx)
            translationX.duration = 200
            translationX.startDelay = 100
            translationX.start()
            val translationY = ObjectAnimator.ofFloat(buttons[i], "y", buttons[i].y, buttons[i].y + dy)
            translationY.duration = 200
            translationY.startDelay = 100
            translationY.start()

            // 最后一个按钮动画结束后，切换菜单状态
            translationX.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    publishImgBtn?.isEnabled = true
                    if (i == buttonList.size - 1) {
                        toggleMenu()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * 切换菜单状态
     */
    private fun toggleMenu() {
        // Closing hides the buttons and the time frame and marks the menu closed; opening shows
        // them and marks it open.
        if (menuState == -1) {
            for (button in buttonList) {
                button.visibility = View.INVISIBLE
            }
            menuState = 1
            timeFrame?.visibility = View.INVISIBLE

        } else {
            for (button in buttonList) {
                button.visibility = View.VISIBLE
            }
            menuState = -1
            timeFrame?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs while menuState still holds the pre-toggle value, so 1 means the menu is opening: the
     * time frame slides in and the overlay fades to 70% opacity. Otherwise the frame slides out
     * and the overlay fades to 0.
     */
    private fun animateMenuTransition() {
        val animation: Animation
        if (menuState == 1) {
            animation = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_menu)
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.exit_bottom_menu)
        }
        timeFrame?.startAnimation(animation)
        val alphaAnimation: Animation
        if (menuState == 1) {
            alphaAnimation = AlphaAnimation(0f, 0.7f)
        } else {
            alphaAnimation = AlphaAnimation(0.7f, 0f)
        }
        alphaAnimation.duration = 300
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // Visibility is chosen from menuState when the fade ends, not when it began, so it
            // depends on whether toggleMenu has already run by then.
            override fun onAnimationEnd(animation: Animation?) {
                if (menuState == -1) {
                    publishView?.visibility = View.VISIBLE
                } else {
                    publishView?.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        publishView?.startAnimation(alphaAnimation)
    }

    private class TabNavigatorAdapter(
        private val list: List<String>,
        private val activity: SquareBookFriendActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Builds one title per index from a custom layout; its style changes come from
         * TabTitleStyleListener.
         */
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val commonTitleView = CommonPagerTitleView(context)
            // Inflated with a null parent because CommonPagerTitleView receives it through
            // setContentView.
            @SuppressLint("InflateParams") val customLayout =
                LayoutInflater.from(context).inflate(R.layout.square_pager_title_layout, null)
            val titleText = customLayout.findViewById<TextView>(R.id.title)!!
            titleText.text = list[index]
            commonTitleView.setContentView(customLayout)
            commonTitleView.setOnPagerTitleChangeListener(
                TabTitleStyleListener(titleText, activity)
            )
            // Tapping a title pages the ViewPager with the default smooth scroll; ViewPagerHelper
            // then moves the indicator.
            commonTitleView.setOnClickListener {
                activity.binding.bookFriendViewpager.currentItem = index
            }
            return commonTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = CustomIndicator(context)
            indicator.mode = 2
            // 线宽
            indicator.lineWidth = AndroidUtils.dpToPx(context, 16.0f).toFloat()
            // 线高
            indicator.lineHeight = AndroidUtils.dpToPx(context, 2.0f).toFloat()
            // 垂直间距
            indicator.setYOffset(AndroidUtils.dpToPx(context, 4.0f).toFloat())
            // 圆角半径
            indicator.setRoundRadius(AndroidUtils.dpToPx(context, 1.5f).toFloat())
            indicator.setColors(ContextCompat.getColor(activity, R.color.color_6B63FF))
            return indicator
        }

        /**
         * Emulates bold by stroking the text: a stroke width of 1 with FILL_AND_STROKE thickens
         * selected titles, and a width of 0 leaves them normal.
         */
        private class TabTitleStyleListener(
            private val titleText: TextView,
            private val activity: SquareBookFriendActivity
        ) : CommonPagerTitleView.OnPagerTitleChangeListener {
            /**
             * Selected titles use the 15sp dimension and the darker colour.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                val paint = titleText.paint
                paint.strokeWidth = 1f
                paint.style = Paint.Style.FILL_AND_STROKE
                titleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.context.resources.getDimensionPixelSize(R
                        .dimen.sp_15
                    ).toFloat()
                )
                titleText.setTextColor(
                    ContextCompat.getColor(activity, R.color
                        .color_333333)
                )
            }

            /**
             * Deselected titles return to the 14sp dimension and the grey colour.
             */
            override fun onDeselected(index: Int, totalCount: Int) {
                val paint = titleText.paint
                paint.strokeWidth = 0f
                paint.style = Paint.Style.FILL_AND_STROKE
                titleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.context.resources.getDimensionPixelSize(R
                        .dimen.sp_14
                    ).toFloat()
                )
                titleText.setTextColor(
                    ContextCompat.getColor(activity, R
                        .color.color_999999)
                )
            }

            /**
             * Left empty, so the style switches at once on select and deselect rather than
             * blending during swipes.
             */
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        }
    }

    /**
     * 初始化Tab
     */
    private fun setupTabs(tabList: List<String>) {
        // Creates one AllBookFriendFragment per title and passes it its index, so page i matches
        // POS_ constant i.
        pagerAdapter = FragmentPagerAdapter(this)
        for (i in tabList.indices) {
            pagerAdapter!!.addFragment(AllBookFriendFragment.newInstance(i))
        }
        binding.bookFriendViewpager.adapter = pagerAdapter
        val navigator = CommonNavigator(this)
        navigator.isSkimOver = true
        navigator.adapter = TabNavigatorAdapter(tabList, this)
        binding.bookFriendIndicator.navigator = navigator
        val titleContainer = navigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Forwards ViewPager scroll and page changes to the indicator, so the titles and the line
        // follow swipes.
        ViewPagerHelper.bind(binding.bookFriendIndicator, binding.bookFriendViewpager)
    }

    /**
     * Spreads itemCount items evenly from 90 to 210 degrees using integer division: for 4 items
     * the step is 120/3 = 40, giving 90, 130, 170 and 210. itemCount must be at least 2, since
     * itemCount - 1 is the divisor.
     */
    private fun getAngleRadians(itemCount: Int, index: Int): Float {
        val startAngle = 90
        val endAngle = 210
        val angle: Int = startAngle + index * ((endAngle - startAngle) / (itemCount - 1))
        return Math.toRadians(angle.toDouble()).toFloat()
    }

    private fun trackButtonClick(buttonName: String) {
        // Sends the click event with the button name, the referer page and this page's fixed name.
        EventTracker.dispatch(
            this, "clk_btn_slyd",
            EventTracker.newParams().put(
                "button_name", buttonName
            )
                .put(
                    "referer_pageName", refererPageName
                )
                .put(
                    "page_name", "书友广场页"
                ).build() as MutableMap<String, Any>
        )
    }

    /**
     * Public so other code can switch tabs. A position of -1 is ignored, and only positions 0
     * through 4 change the page, so POS_QA and any other value leave it as is.
     */
    fun selectTab(position: Int) {
        if (position == -1) {
            return
        }
        when (position) {
            POS_ALL, POS_SUBJECT, POS_BOOK_FRIEND_CIRCLE, POS_BOOK_LIST, POS_TREND -> binding.bookFriendViewpager.setCurrentItem(
                position, false
            )
        }
    }

    private fun loadRewardRule() {
        // Requests the topic group list with argument 1. Only a non-null response with code 0 and
        // non-null data updates rewardRule; failures and other codes keep the previous value.
        SquareHttpRequests.getQueryTopicGroupList(this, 1, object : IHttpListener<HttpData<SquareBean?>?> {
                override fun onFail(e: Exception?) {}

                override fun onSucceed(result: HttpData<SquareBean?>?) {
                    if (result != null) {
                        if (result.code == 0) {
                            val data: SquareBean? = result.data
                            if (data != null) {
                                rewardRule = data.rewardRule
                            }
                        }
                    }
                }

                override fun onEnd(call: Call?) {}
            })
    }
}
