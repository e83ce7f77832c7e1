/*
 * Hosts a two-tab coupon screen registered as an ARouter route. initView inflates the view binding
 * and calls setupTabs. setupTabs fills the pager with one CouponUseFragment per title index and
 * attaches a CommonNavigator whose tab views come from CouponTabNavigatorAdapter.
 * ViewPagerHelper.bind keeps the indicator and the pager in step.
 */
package com.zenvalor.read.ui.activity

import android.graphics.Color
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.databinding.ActivityCouponBinding
import com.zenvalor.read.ui.fragment.CouponUseFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/mine/page_mine_coupon")
class CouponActivity : AppActivity() {

    lateinit var binding: ActivityCouponBinding
    /**
     * The content view comes from the binding inflated in initView, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        val inflate = ActivityCouponBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(inflate.root)
        val tab = listOf("待使用", "历史卡券")
        setupTabs(tab)
    }

    override fun initData() {

    }

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    private fun setupTabs(titles: List<String>) {
        pagerAdapter = FragmentPagerAdapter(this)
        // Only the index is passed, so tabs 0 and 1 each get a fragment built from their position,
        // and the title text goes only to the navigator adapter.
        for (title in titles.indices) {
            pagerAdapter!!.addFragment(CouponUseFragment.newInstance(title))
        }
        binding.couponViewpager.setAdapter(pagerAdapter)
        binding.couponIndicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(CouponTabNavigatorAdapter(titles, this))
        binding.couponIndicator.setNavigator(commonNavigator)

        // Read after setNavigator, once the navigator has built its title container.
        val titleContainer = commonNavigator.getTitleContainer()
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        ViewPagerHelper.bind(binding.couponIndicator, binding.couponViewpager)
    }
}
