package com.zenvalor.read.ui.activity

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import app.account.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.MessageCountApi
import com.zenvalor.read.ui.fragment.CommentReplyFragment
import com.zenvalor.read.ui.fragment.MessageFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The message centre: notices (MessageFragment), replies and likes (CommentReplyFragment index 1
 * and 2). Each tab title carries its unread count; the tabs call refreshBadge(type) after marking
 * messages read (0 notices, 1 replies, 2 likes), which reloads the counts.
 */
@Route(path = "/mine/page_mine_message", extras = 43536)
class MessageActivity : AppActivity() {

    private val titles = intArrayOf(R.string.mine_notification, R.string.common_comment, R.string.common_praise)
    private val counts = IntArray(3)
    private var navigator: CommonNavigator? = null

    override fun getLayoutId(): Int = R.layout.message_activity

    override fun initView() {
        val pager = findViewById<ViewPager>(R.id.vp_home_pager)
        val indicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        val pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this)
        pagerAdapter.addFragment(MessageFragment.newInstance())
        pagerAdapter.addFragment(CommentReplyFragment.newInstance(1))
        pagerAdapter.addFragment(CommentReplyFragment.newInstance(2))
        pager.adapter = pagerAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                val title = getString(titles[index])
                titleView.text = if (counts[index] > 0) "$title(${counts[index]})" else title
                titleView.normalColor = Color.parseColor("#999999")
                titleView.selectedColor = Color.parseColor("#333333")
                titleView.setOnClickListener { pager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, pager)
        navigator = commonNavigator
    }

    override fun initData() {
        refreshBadge(0)
    }

    fun refreshBadge(type: Int?) {
        EasyHttp.post(this)
            .api(MessageCountApi().setUserId(UserSession.getInstance().userId))
            .request(object : HttpCallback<HttpData<MessageCountApi.Data>>() {
                override fun onSucceed(result: HttpData<MessageCountApi.Data>) {
                    val data = result.data ?: return
                    if (result.code != 0) return
                    counts[0] = data.msgCount
                    counts[1] = data.commentCount
                    counts[2] = data.thumbCount
                    navigator?.notifyDataSetChanged()
                }
            })
    }
}
