/*
 * Shows the user's gold and cash balance above a two-page pager for withdrawing and exchanging. A
 * tab strip switches the pages, and a record link opens the history for the current tab. initView
 * inflates the views and fills the balance texts from the session's recommend user. setupPager
 * then builds the pager and passes the formatted cash text into the first page. The title listener
 * stores the selected tab in selectedTab, the record link's click handler reads it, and
 * fetchUserInfo re-requests user info and redraws the balance when it returns.
 */
package com.zenvalor.read.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ActivityWithdrawalBinding
import com.zenvalor.read.ui.fragment.FragmentUserGold
import com.zenvalor.read.ui.fragment.FragmentUserGoldConversion
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.account.UserSession
import com.zenvalor.lib.corereq.http.manger.RequestUserInfo
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * 提现
 */
@Route(path = "/mine/page_mine_withdrawal", extras = 43536)
class ActivityWithdrawal : AppActivity() {
    /**
     * Index of the selected page, 0 for withdrawal and 1 for exchange; onSelected sets it and the
     * record link reads it when clicked.
     */
    private var selectedTab = 0
    private lateinit var binding: ActivityWithdrawalBinding
    private var titleView: CommonPagerTitleView? = null
    /**
     * Formatted balance strings that stay empty until showBalance finds a recommend user;
     * moneyText is also handed to the first page.
     */
    private var moneyText: String = ""
    private var goldText: String = ""
    /**
     * Two titles, matching the two fragments added in setupPager; getCount returns this size, so
     * both lists need the same length.
     */
    private val titles = arrayOf("提现", "兑换")
    private var navigator: CommonNavigator? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var commonNavigatorAdapter: CommonNavigatorAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal
    }

    override fun initData() {
        setupPager()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBalance()
        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Reads binding and moneyText, so initView has to run first. Otherwise the lateinit binding is
     * uninitialized and throws, and the first page gets an empty balance.
     */
    private fun setupPager() {
        pagerAdapter = FragmentPagerAdapter(this)
        val fragment = FragmentUserGold.newInstance(moneyText)
        pagerAdapter!!.addFragment(fragment)
        pagerAdapter!!.addFragment(FragmentUserGoldConversion.newInstance())
        binding.vpHomePager.adapter = pagerAdapter
        binding.tabStrip.setBackgroundColor(Color.parseColor("#ffffff"))
        navigator = CommonNavigator(this)
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        navigator!!.setAdjustMode(true)
        commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Builds one title per index from a small layout. Its listener recolors that title's
            // text on selection, and for the selected title it also records the index and relabels
            // the record link. Each call overwrites titleView, so the field ends up holding the
            // last title built.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                titleView = commonPagerTitleView
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.mine_gold_title_layout, null)
                val textView = view.findViewById<TextView>(R.id.title)!!
                textView.text = titles[index]
                commonPagerTitleView.setContentView(view)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_6B63FF
                            )
                        )
                        selectedTab = index
                        if (index == 0) {
                            binding.tvWithdrawalRecord.text =
                                getString(R.string.mine_withdrawal_record)
                        } else {
                            binding.tvWithdrawalRecord.text =
                                getString(R.string.mine_exchange_record)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_999999
                            )
                        )
                    }

                    override fun onLeave(
                        index: Int, totalCount: Int, leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int, totalCount: Int, enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                })
                // Tapping a title moves the pager, and ViewPagerHelper feeds that page change back
                // to the strip, which fires onSelected.
                commonPagerTitleView.setOnClickListener {
                    binding.vpHomePager.currentItem = index
                }
                return commonPagerTitleView
            }

            // Returning null draws no indicator under the titles, so the selected title is marked
            // only by text color.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        navigator!!.setAdapter(commonNavigatorAdapter)
        binding.tabStrip.navigator = navigator
        navigator!!.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        ViewPagerHelper.bind(binding.tabStrip, binding.vpHomePager)
        // Opens the withdrawal history for tab 0 and the exchange history for any other tab.
        binding.tvWithdrawalRecord.setOnClickListener {
            if (selectedTab == 0) {
                startActivity(
                    Intent(
                        this@ActivityWithdrawal,
                        ActivityWithdrawalRecord::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this@ActivityWithdrawal,
                        ActivityExchangeRecord::class.java
                    )
                )
            }
        }
    }

    /**
     * With no user info or recommend user, both strings keep their previous values, so at first
     * the cash view is empty and the amount shows only the yuan suffix. Otherwise, if formatBigNum
     * returns "12.5" for money, the amount reads "12.5" followed by the common_yuan text, while
     * myGold goes to tvMoneyCash.
     */
    private fun showBalance() {
        if (UserSession.getInstance().userInfo != null) {
            if (UserSession.getInstance().userInfo?.getRecommendUser() != null) {
                val money = UserSession.getInstance().userInfo?.getRecommendUser()?.money
                moneyText = SystemUtil.formatBigNum(money, false)
                goldText = SystemUtil.formatBigNum(
                    UserSession.getInstance().userInfo.getRecommendUser().myGold, false
                )
            }
        }
        binding.tvMoneyCash.text = goldText
        binding.ivWithdrawalAmount.text = moneyText + getString(R.string.common_yuan)
    }

    /**
     * Only the two balance views are redrawn; the first pager page keeps the moneyText it was
     * created with.
     */
    fun fetchUserInfo() {
        // Shows the balance again once the response arrives
        RequestUserInfo.fetchUserInfo {
            showBalance()
        }
    }
}
