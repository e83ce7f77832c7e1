/*
 * Shows a vote list split into two tabs, each backed by a VoteListFragment created with its tab
 * index. The screen is built from view binding in initView rather than from a layout id. setupTabs
 * fills the view pager with one fragment per title, then attaches a CommonNavigator tab strip and
 * binds it to the pager. Tab taps move the pager, and ViewPagerHelper keeps the strip in step with
 * swipes. The "channelType" value picks the starting tab, and setIndicatorBackground switches the
 * title bar between white and transparent.
 */
package com.zenvalor.read.ui.activity

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityVoteListBinding
import com.zenvalor.read.ui.fragment.VoteListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

@Route(path = "/home/page_vote_list")
class VoteListActivity : AppActivity() {

    /**
     * Builds one scaling title view per title; its index is both the tab position and the pager
     * page that the tab selects.
     */
    internal class TabNavigatorAdapter(
        private val titles: List<String>,
        private val activity: VoteListActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val tabTitle = titles[index]
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.text = tabTitle
            // Unselected tabs use the first color and the selected tab is black, both drawn at
            // 22sp.
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#98845E")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#000000")
            colorTransitionPagerTitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                22f
            )
            colorTransitionPagerTitleView.setOnClickListener{ view -> onTabClick(activity, index, view) }
            return colorTransitionPagerTitleView
        }

        /**
         * Returning null draws no indicator under the tabs, so only the title color and scale mark
         * the selection.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null
        }

        private fun onTabClick(
            host: VoteListActivity,
            index: Int,
            view: View
        ) {
            host.binding.voteViewpager?.setCurrentItem(index)
        }
    }

    private lateinit var binding: ActivityVoteListBinding

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    private var channelType: Int = 1

    override fun getLayoutId(): Int {
        // The content is set from the binding in initView, not from this id.
        return 0
    }

    override fun initView() {
        binding = ActivityVoteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupTabs attaches the pager adapter, which the currentItem change below relies on for
        // page 1 to exist.
        setupTabs(listOf("男生", "女生"))
        binding.backImg.setOnClickListener{ this.onCloseClick(it) }
        // Any value other than 2 leaves the pager on the first tab.
        channelType = getInt("channelType")
        // Channel type 2 opens on the second tab
        if (channelType == 2) {
            binding.voteViewpager.currentItem = 1
        }
    }

    override fun initData() {
    }

    private fun setupTabs(titles: List<String>) {
        val adapter = FragmentPagerAdapter<AppFragment<*>>(this)
        pagerAdapter = adapter
        val indices = titles.indices
        for (i in indices) {
            // Each fragment receives its tab index, 0 for the first title and 1 for the second.
            adapter.add(VoteListFragment.newInstance(i))
        }
        binding.voteViewpager.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the width of the strip instead of letting them
        // scroll.
        commonNavigator.isAdjustMode =  true
        commonNavigator.adapter =  TabNavigatorAdapter(titles, this)
        binding.tabVote.navigator = commonNavigator
        commonNavigator.titleContainer.showDividers =
            LinearLayout.SHOW_DIVIDER_MIDDLE
        // Binding makes the tab strip follow page swipes, while tab taps drive the pager through
        // onTabClick.
        ViewPagerHelper.bind(binding.tabVote, binding.voteViewpager)
    }

    fun setIndicatorBackground(isWhite: Boolean) {
        if (isWhite) {
            binding.rlTitlebar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        } else {
            binding.rlTitlebar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
