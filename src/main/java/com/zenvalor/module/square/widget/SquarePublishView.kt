/*
 * Shows a floating publish menu: tapping the image button fans three round buttons out along an
 * arc and shows the date panel, and tapping it again pulls the buttons back and hides them. Views
 * are looked up once during construction, and each of the three buttons opens a screen through
 * ARouter. The order in buttonList fixes each button's angle. expandState is shared by the offset
 * math in animateButtons and the animation end listener, which flips it once motion finishes.
 */
package com.zenvalor.module.square.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.zenvalor.module.square.R
import app.refresh.util.DateUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.refresh.util.ScreenUtils
import kotlin.math.cos
import kotlin.math.sin

class SquarePublishView : FrameLayout {


    //变量所在页面
    private var pageName: String = context.getString(R.string.square_title)

    private var trendView: ShapeableImageView? = null //动态
    private var bookListView: ShapeableImageView? = null //书单
    private var subjectView: ShapeableImageView? = null //话题
    private var imgView: ShapeableImageView? = null //图片
    private var timeLayout: FrameLayout? = null
    private var dateView: TextView? = null //日期

    constructor(context: Context) : this(context, null)
    /**
     * This body runs after every property initializer, so buttonList and expandState are already
     * set even though they are declared further down.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.square_publish_layout, this)
        trendView = view.findViewById(R.id.publish_trend)
        bookListView = view.findViewById(R.id.publish_book_list)
        subjectView = view.findViewById(R.id.publish_subject)
        imgView = view.findViewById(R.id.publish_img)
        timeLayout = view.findViewById(R.id.frame_time)
        dateView = view.findViewById(R.id.publish_date)

        // Order sets the arc position through getAngle: with three buttons, trendView sits at 100
        // degrees, bookListView at 150 and subjectView at 200.
        buttonList.add(trendView!!)
        buttonList.add(bookListView!!)
        buttonList.add(subjectView!!)

        // Formatted once when the view is built; the shown date is not refreshed later.
        dateView?.text = DateUtils.formatNow("yyyy-MM-dd")

        imgView?.setOnClickListener {
            animateButtons(buttonList, ScreenUtils.dpToPx(90))
        }

        trendView?.setOnClickListener {
            ARouter.getInstance().build("/forum_/release_dynamic").navigation(context)
        }
        subjectView?.setOnClickListener {
            ARouter.getInstance()
                .build("/square_/page_topic_editor")
                .withString("referer_pageName", "书友广场")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context)
        }
        bookListView?.setOnClickListener {
            ARouter.getInstance()
                .build("/square_/page_recommend_best_book")
                .withInt("ID", 0)
                .withString("title", "")
                .withInt("square_gold", 0)
                .withString("referer_pageName", pageName)
                .navigation(context)
        }
    }

    private var buttonList: ArrayList<ShapeableImageView> = arrayListOf()

    /**
     * Spreads total items over 100 degrees starting at 100, with an integer step; for total 3 the
     * step is 50, so index 2 gives 200 degrees, returned in radians.
     */
    fun getAngle(total: Int, index: Int): Float {
        val space = 100 / (total - 1)
        return Math.toRadians((100 + space * index).toDouble()).toFloat()
    }

    // 1: buttons collapsed, next click fans them out; -1: expanded, next click pulls them back
    private var expandState: Int = 1

    fun setPageName(pName: String) {
        pageName = pName
    }

    /**
     * Offsets are scaled by expandState, so the same angle moves a button outward when collapsed
     * and by the opposite vector when expanded, bringing it back to its start.
     */
    fun animateButtons(list: List<ShapeableImageView>, distance: Int) {
        for (i in list.indices) {
            // Made visible first so buttons can be seen while moving in either direction.
            list[i].visibility = VISIBLE
            val dx = (expandState * distance).toFloat() * cos(
                getAngle(list.size, i).toDouble()
            ).toFloat()
            // Negated because screen y grows downward: with distance 90 and an angle of 100
            // degrees, the button moves up by about 89 and left by about 16.
            val dy =
                -(expandState * distance).toFloat() * sin(getAngle(list.size, i).toDouble()).toFloat()
            val animationX = ObjectAnimator.ofFloat(
                list[i],
                "x",
                list[i].x,
                list[i].x + dx
            )
            animationX.duration = 200
            animationX.startDelay = 100
            animationX.start()
            val animationY = ObjectAnimator.ofFloat(
                list[i],
                "y",
                list[i].y,
                list[i].y + dy
            )
            animationY.duration = 200
            animationY.startDelay = 100
            animationY.start()

            // Only the X animator carries this listener; each button's X animation end flips
            // expandState and sets all buttons and the date panel visible or invisible to match.
            animationX.addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    if (expandState == -1){
                        for (button in buttonList) {
                            button.visibility = INVISIBLE
                        }
                        expandState =1
                        timeLayout?.visibility = INVISIBLE
                    }else{
                        for (button in buttonList) {
                            button.visibility = VISIBLE
                        }
                        expandState =-1
                        timeLayout?.visibility = VISIBLE
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }


    }

}
