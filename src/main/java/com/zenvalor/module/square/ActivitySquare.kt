/*
 * Builds the square home screen: a three-tab pager of FragmentSquare pages with a MagicIndicator
 * title strip, a separate item list filled from SquareApi inside scaleLayout, and a floating
 * button that opens the topic editor. initData sets up the pager and strip first and then requests
 * the list data. The fragments receive this activity as their FabController and call hide and show
 * to toggle the floating button. EventBus messages delivered on the main thread switch to a tab
 * and reload it by its position in the pager.
 */
package com.zenvalor.module.square

import adapter.SquareAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import api.SquareApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvalor.base.widget.view.FloatActionButton
import com.zenvalor.base.widget.view.HomeScaleTransitionPagerTitleView
import com.zenvalor.base.widget.view.SquareCustomIndicator
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.module.square.fragment.FragmentSquare
import event.EventMessage
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageFragment
import pager.TabPagerAdapter

@Route(path = "/square_/page_square_ac")
class ActivitySquare : AppActivity(), FragmentSquare.FabController, OnItemClickListener {
    private val viewPager: ViewPager? by lazy { findViewById<ViewPager>(R.id.vp_home_pager) }
    val fab: FloatActionButton? by lazy { findViewById<FloatActionButton>(R.id.fab_image_select_floating) }
    /**
     * The order of the titles fixes the tab indices: 0 is all, 1 is followed, 2 is mine. Each
     * fragment is created with its index, and onEvent addresses tabs 1 and 2 by position.
     */
    private var titles: List<String> = listOf<String>("全部", "关注", "我的")
    val magicIndicator: MagicIndicator? by lazy { findViewById<MagicIndicator>(R.id.tabStrip) }
    val itemRecyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.itemRecycleView) }
    val scaleLayout: RelativeLayout? by lazy { findViewById<RelativeLayout>(R.id.scaleLayout) }
    private var pagerAdapter: TabPagerAdapter<PageFragment<*>>? = null
    private var listAdapter: SquareAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.square_activity_main
    }

    override fun initView() {
        listAdapter = SquareAdapter(this)
        itemRecyclerView?.let {
            it.setLayoutManager(LinearLayoutManager(getActivity()))
            it.setAdapter(listAdapter)
        }
        listAdapter?.B1(this)
        fab?.setOnClickListener {
            ARouter.getInstance().build("/square_/page_topic_editor")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(this)
        }
    }


    override fun initData() {
        setupIndicator()
        loadSquareData()
    }

    private fun loadSquareData() {
        // Only a response with code 0 is acted on; any other code leaves scaleLayout and the list
        // as they were. Empty or null data hides the whole section instead of showing an empty
        // list.
        SquareApi.fetch(this) { data ->
            if (data.code == 0) {
                if (data.data.isNullOrEmpty()) {
                    scaleLayout?.setVisibility(View.GONE)
                } else {
                    scaleLayout?.setVisibility(View.VISIBLE)
                    listAdapter?.t1(data.data)
                }
            }
        }
    }

    /**
     * Opens topic details with the id and userId of the value i0 returns for the tapped position.
     * The !! throws if listAdapter is null or i0 returns null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance().build("/square_/page_topic_details")
            .withInt("ID", listAdapter?.i0(position)!!.id)
            .withInt("userId", listAdapter?.i0(position)!!.userId)
            .navigation(this)
    }

    private fun setupIndicator() {
        pagerAdapter = TabPagerAdapter<PageFragment<*>>(this)
        // One fragment per title, each given its own index and this activity as listener, so page
        // order matches title order.
        for (i in titles.indices) {
            pagerAdapter!!.addFragment(FragmentSquare.newInstance(i).setListener(this))
        }
        viewPager?.setAdapter(pagerAdapter)
        val navigator: CommonNavigator = object : CommonNavigator(this) {
            override fun onPageSelected(index: Int) {
                super.onPageSelected(index)
            }
        }
        // With adjust mode off, titles keep their natural widths and the strip can scroll, instead
        // of splitting its width equally.
        navigator.setAdjustMode(false)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count equals the number of titles, 3, and matches the three fragments added
                // above.
                return if (titles == null) 0 else titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = SquareCustomIndicator(context)
                indicator.setMode(2)
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0))
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0))
                indicator.setYOffset(UIUtil.dip2px(context, 5.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                // The configured indicator is not handed to the navigator, so no indicator is drawn
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val titleView: HomeScaleTransitionPagerTitleView = HomeScaleTransitionPagerTitleView(context)
                titleView.setText(titles[index])
                titleView.setNormalColor(Color.parseColor("#999999"))
                titleView.setSelectedColor(Color.parseColor("#333333"))
                // A title tap moves the pager; the binding at the end of this method carries pager
                // changes back to the strip.
                titleView.setOnClickListener {
                    viewPager?.setCurrentItem(index)
                }
                return titleView
            }
        })
        magicIndicator?.setNavigator(navigator)
        val titleContainer: LinearLayout = navigator.getTitleContainer()
        // The value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between titles.
        titleContainer.showDividers = 2
        // Binds the strip to the pager so that page scrolls and selections drive the title
        // highlighting.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * FabController callbacks that the fragments use to hide or show the floating button.
     */
    override fun hide() {
        fab?.hide()
    }

    override fun show() {
        fab?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Code 1 switches to the mine tab at index 2 and reloads it, code 2 reloads the followed
        // tab at index 1 without switching, and other codes are ignored. Each cast throws if
        // pagerAdapter is null or the item at that index is not a FragmentSquare.
        when (message.code) {
            1 -> {
                viewPager?.setCurrentItem(2)
                val fragment = pagerAdapter?.getItem(2) as FragmentSquare
                fragment.reload()
            }

            2 -> {
                val fragment = pagerAdapter?.getItem(1) as FragmentSquare
                fragment.reload()
            }
        }
    }
}
