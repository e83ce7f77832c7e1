/*
 * Builds a tabbed search result screen whose tabs come from a server request instead of a fixed
 * list. initView reads the keyword and type arguments, and initData starts the tab request. A
 * successful response passes the beans to setupViewPager, which creates one SearchContentFragment
 * per tab and a matching title navigator. The pager and indicator are bound so that swiping and
 * title clicks stay in sync, and a type of 7 moves the first page shown to the tab whose type is
 * 2.
 */
package com.zenvalor.read.ui.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.base.widget.layout.NestedViewPager
import com.zenvalor.base.widget.view.CustomIndicator
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchTabBean
import com.zenvalor.read.ui.activity.SearchNewActivity
import com.hjq.http.listener.OnHttpListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil

class SearchFragment : AppFragment<SearchNewActivity>() {
    /**
     * The first read runs the lookup and its result is cached, so reading these before the layout
     * is inflated would keep whatever that first lookup returned.
     */
    private val viewPagerLazy = lazy { findViewById<NestedViewPager>(R.id.view_pager) }
    private val indicatorLazy = lazy { findViewById<MagicIndicator>(R.id.indicator) }

    private val viewPager: NestedViewPager?
        get() = viewPagerLazy.value

    private val indicator: MagicIndicator?
        get() = indicatorLazy.value

    private var tabNames = listOf("书籍", "书友会")

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.search_result_fragment
    }

    /**
     * Filled only by a successful tab request; both the pager pages and the navigator titles are
     * built from it in the same order.
     */
    private var tabBeans: List<SearchTabBean> = arrayListOf()

    override fun initData() {
        loadSearchTabs()
    }

    /**
     * Defaults until initView overwrites them from the arguments; setupViewPager reads both when
     * the tab response arrives.
     */
    private var searchKeyword = ""
    private var searchType = 1

    override fun initView() {
        searchKeyword = getString("keyWord")
        searchType = getInt("type")
    }

    override fun pageName(): String {
        return getString(R.string.search_title)
    }

    private fun loadSearchTabs() {
        HttpApi.create("search/v2/searchTabList")
            .requestGet(this, object : OnHttpListener<HttpData<List<SearchTabBean>>> {
                override fun onSucceed(result: HttpData<List<SearchTabBean>>?) {
                    // Only code 0 with non-null data builds the pager; other codes, null data and
                    // failures, whose onFail is empty, leave the screen without tabs.
                    if (result?.code == 0) {
                        result?.data?.let {
                            tabBeans = it
                            setupViewPager()
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    private fun setupViewPager() {
        // A new adapter is made on each call, and fragments are added in tabBeans order so that
        // page i and title i refer to the same bean.
        pagerAdapter = FragmentPagerAdapter(this)
        for (i in tabBeans.indices) {
            pagerAdapter!!.addFragment(SearchContentFragment.newInstance(tabBeans[i].tabType,searchKeyword))
        }
        viewPager?.adapter = pagerAdapter
        indicator?.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Matches the number of fragments added above, so every title has a page.
            override fun getCount(): Int {
                return tabBeans.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                titleView.text = tabBeans[index].tabName
                titleView.normalColor = Color.parseColor("#999999")
                titleView.selectedColor = Color.parseColor("#333333")
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // Clicking a title moves the pager, and the binding below then moves the indicator
                // to match.
                titleView.setOnClickListener { v: View? -> viewPager?.setCurrentItem(index) }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = CustomIndicator(context)
                indicator.mode = 2
                // Sizes are converted from dp to pixels, so at a density of 3 the 16dp line is 48
                // px wide and 2dp is 6 px.
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                // activity!! throws if the fragment is no longer attached when the navigator
                // builds its indicator.
                indicator.setColors(ContextCompat.getColor(activity!!, R.color.color_636BFF))
                return indicator
            }
        }
        indicator?.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer
        // SHOW_DIVIDER_MIDDLE places dividers only between titles, not before the first or after
        // the last.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Links the pager's scroll and selection events to the indicator so that its position
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewPager)
        // When opened with type 7, preselect the tab of type 2 if present
        if(tabBeans.isNotEmpty()&&searchType==7){
            val bean = SearchTabBean()
            bean.tabType = 2
            // indexOf compares with equals, so a match depends on how SearchTabBean defines
            // equality for a bean with only tabType set; when it returns -1, the first tab stays
            // selected.
            val index = tabBeans.indexOf(bean)
            viewPager?.currentItem = if (index!=-1) index else 0
        }
    }
}
