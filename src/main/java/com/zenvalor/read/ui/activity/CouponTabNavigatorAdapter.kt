/*
 * Supplies MagicIndicator with one scaling title view per coupon tab title and a single custom
 * line indicator. Each title is grey when idle, darker when selected and set at 18sp. Clicking a
 * title calls selectTab, which moves CouponActivity's pager to that index. That needs the
 * activity's binding to be set already, and it is, because CouponActivity creates this adapter
 * inside setupTabs after inflating the binding.
 */
package com.zenvalor.read.ui.activity

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.zenvalor.base.widget.view.CustomIndicator
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import app.refresh.util.ScreenUtils

class CouponTabNavigatorAdapter(private val titles: List<String>,
    private val activity: CouponActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    /**
     * index runs from 0 to getCount() - 1, so titles[index] stays in bounds, and the click lambda
     * captures this same index.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)

        simplePagerTitleView.setText(titles[index])
        simplePagerTitleView.setNormalColor(Color.parseColor("#999999"))
        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"))
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        simplePagerTitleView.setOnClickListener {
            selectTab(activity, index, it)
        }

        return simplePagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val pagerIndicator = CustomIndicator(context)
        pagerIndicator.setMode(2)
        // Sizes are given in dp and converted to pixels for the context, giving an 18dp by 2dp bar
        // that is offset 4dp and has 1.5dp rounded corners.
        pagerIndicator.setLineWidth(ScreenUtils.dpToPx(context, 18.0))
        pagerIndicator.setLineHeight(ScreenUtils.dpToPx(context, 2.0))
        pagerIndicator.setYOffset(ScreenUtils.dpToPx(context, 4.0))
        pagerIndicator.setRoundRadius(ScreenUtils.dpToPx(context, 1.5))
        return pagerIndicator
    }

    /**
     * Moves the activity's pager to index, and the binding made by ViewPagerHelper then updates
     * the indicator to match.
     */
    private fun selectTab(activity: CouponActivity, index: Int, view: View) {
        val inflate = activity.binding
        inflate.couponViewpager?.setCurrentItem(index)
    }

}
