/*
 * Hosts two swipeable pages, a dynamic feed and a forum, under a tab strip. A right-hand action
 * opens a different compose route depending on the visible page. setupTabs builds the pager
 * adapter and the MagicIndicator navigator from the same ordered list, so tab index and page index
 * match. ViewPagerHelper pushes pager scrolling into the indicator, and each title click sets the
 * pager's current item, so both stay in sync.
 */
package com.zenvalor.read.ui.forum.activity

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.base.widget.view.CustomIndicator
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.R
import com.zenvalor.read.ui.forum.fragment.DynamicFragment
import com.zenvalor.read.ui.forum.fragment.ForumFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 *    desc   : 动态和论坛合并
 */
@Route(path = "/forum_/page_forum_ac", extras = 0xAA10)
class ForumActivity : AppActivity() {
    private val mViewPager: ViewPager? by lazy { findViewById<ViewPager>(R.id.vp_home_pager) }
    private val mTabStrip: MagicIndicator? by lazy { findViewById<MagicIndicator>(R.id.tabStrip) }
    private val mTvRight: TextView? by lazy { findViewById<TextView>(R.id.tv_right) }

    var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null


    override fun getLayoutId(): Int = R.layout.forum_activity_main

    override fun initView() {
        // Page 0 opens the dynamic composer; any other page, or a missing pager, opens the forum
        // composer with a referer page name.
        mTvRight?.setOnClickListener {
            if(mViewPager!=null&&mViewPager?.currentItem==0){
                //动态
                ARouter.getInstance().build("/forum_/release_dynamic")
                    .navigation(this@ForumActivity)
            }else{
                ARouter.getInstance().build("/forum_/page_forum_write_send").withString("referer_pageName","论坛页")
                    .navigation(this@ForumActivity)
            }
        }
        // The order of these names must match the order the fragments are added in setupTabs,
        // because titles and pages are looked up by the same index.
        setupTabs(mutableListOf("动态", "论坛"))
    }


    override fun initData() {
    }


    private fun setupTabs(tabNames: MutableList<String>) {
        // The first fragment added becomes page 0, which the right-hand action treats as the
        // dynamic page.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(DynamicFragment())
            addFragment(ForumFragment())
        }
        mViewPager?.adapter = pagerAdapter
        mTabStrip?.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(ForumTabAdapter(tabNames, this))
        mTabStrip?.setNavigator(commonNavigator)
        // The title container is read after setNavigator because the navigator builds its views
        // when it is attached to the indicator.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE //显示分割线

        // Binding forwards page scroll and selection to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(mTabStrip, mViewPager)
    }


    /**
     * The count comes from the titles list, so it must not exceed the number of pager pages, or a
     * title click would target a page that does not exist.
     */
    private class ForumTabAdapter(val titles: MutableList<String>, val activity: ForumActivity) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override
        fun getIndicator(context: Context): IPagerIndicator {

            val indicator = CustomIndicator(context)
            indicator.setMode(2)
            // Sizes are given in dp and converted to pixels for the screen density: a 30dp line,
            // 3dp thick, offset 5dp, with 2dp corner radius.
            indicator.setLineWidth(UIUtil.dip2px(context, 30.0).toFloat())
            indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
            indicator.setYOffset(UIUtil.dip2px(context, 5.0).toFloat())
            indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())

            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
            scaleTransitionPagerTitleView.setText(titles[index])
            scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"))
            scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"))
            scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // Clicking a title moves the pager to the same index; the null check skips the move if
            // the pager view was not found.
            scaleTransitionPagerTitleView.setOnClickListener {
                if (activity.mViewPager != null) {
                    activity.mViewPager!!.currentItem = index
                }
            }
            return scaleTransitionPagerTitleView
        }
    }
}
