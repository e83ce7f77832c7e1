/*
 * Shows a category page with two fixed tabs, each backed by a ZFCategoryLabelFragment inside a
 * ViewPager. A MagicIndicator title strip is kept in step with the pager. initTabs builds the
 * pages and the title strip from the same tab list, so both always have the same count. It uses
 * the views looked up in initView, so initView must run first. syncTabSelection applies an
 * externally requested tab once, and onEvent switches tabs on event code 23 according to the
 * user's channel type.
 */
package com.zenvalor.read.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.widget.view.CustomIndicator;
import com.zenvalor.base.widget.view.HomeScaleTransitionPagerTitleView;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import app.account.UserSession;

import event.EventMessage;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.refresh.util.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;

import app.router.Navigator;

import app.stats.event.EventTracker;

/**
 * des 首页分类 Fragment
 */
@Route(path = "/home/page_classify")
public final class FindFragment extends AppFragment<AppActivity> {
    public MagicIndicator tabIndicator;
    public ViewPager viewPager;
    public ImageView searchIcon;

    public FragmentPagerAdapter<AppFragment<?>> pagerAdapter;
    public CommonNavigator navigator;
    /**
     * Static, so the flag is shared by every instance in the process. After any instance has
     * synced once, later calls on any instance do nothing.
     */
    public static boolean firstSelect = true;

    public static int defaultTabIndex = 1;

    public static FindFragment newInstance() {
        return new FindFragment();

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_fragment;
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void initView() {
        tabIndicator = findViewById(R.id.tabStrip);
        viewPager = findViewById(R.id.vp_home_pager);
        searchIcon = findViewById(R.id.iv_search);

        ImmersionBar.setTitleBar(getAttachActivity(), findViewById(R.id.rl_titlebar));
        // Routes taps on the search icon to onClick.
        setOnClickListener(searchIcon);
    }

    @Override
    public void onClick(final View v) {
        if (v == searchIcon) {
            // 跳转搜索界面
            Navigator.navigate(getAttachActivity(), "/home/page_search", null);
            // Records the search click with button and page name parameters.
            EventTracker.dispatch(getApplication(), "clk_basicButton_slyd",
                    EventTracker.newParams().put("button_name", "搜索").put("page_name", "分类页").build());
        }
    }

    @Override
    public String pageName() {
        return getString(R.string.home_nav_sort);
    }

    public final void initTabs() {
        // Only two fixed tabs exist, and each tab's title comes from its TabBean.
        List<TabBean> tabs = new ArrayList<>();
        tabs.add(new TabBean(1, "10", "男生", "8"));
        tabs.add(new TabBean(2, "10", "女生", "8"));
        pagerAdapter = new FragmentPagerAdapter<>(this);
        for (int i = 0; i < tabs.size(); i++) {
            // Pages are created in tab order, so pager index i matches title index i. The empty
            // page title is fine because visible titles come from the navigator.
            pagerAdapter.addFragment(ZFCategoryLabelFragment.newInstance(tabs.get(i)), "");
        }
        viewPager.setAdapter(pagerAdapter);

        navigator = new CommonNavigator(getAttachActivity());
        // With adjust mode off, titles keep their natural width instead of being stretched across
        // the strip.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the same list used for the pages, so titles and pages stay in
                // one-to-one order.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomIndicator indicator = new CustomIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(ScreenUtils.dpToPx(context, 30));
                indicator.setLineHeight(ScreenUtils.dpToPx(context, 3));
                indicator.setYOffset(ScreenUtils.dpToPx(context, 5));
                indicator.setRoundRadius(ScreenUtils.dpToPx(context, 2));
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeScaleTransitionPagerTitleView titleView = new HomeScaleTransitionPagerTitleView(context);
                titleView.setText(tabs.get(index).getTitle());
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#050506"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                // A tap on a title moves the pager to that index, and the indicator follows
                // through the binding made below.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            private void onTabClick(final int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        tabIndicator.setNavigator(navigator);
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The binding passes pager scroll and selection changes to the indicator so the
        // highlighted title tracks swipes.
        ViewPagerHelper.bind(tabIndicator, viewPager);
    }

    /**
     * tabIndex is 1-based: syncTabSelection(2) selects pager index 1. Before initTabs has created
     * the adapter and navigator, the call does nothing and leaves firstSelect true, so a later
     * call can still apply.
     */
    public void syncTabSelection(final int tabIndex) {
        if (firstSelect && pagerAdapter != null && navigator != null) {
            pagerAdapter.notifyDataSetChanged();
            navigator.onPageSelected(tabIndex - 1);
            viewPager.setCurrentItem(tabIndex - 1);
            firstSelect = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        // On event code 23, channel type 2 selects the second page and any other type selects the
        // first.
        if (msg.code == 23) {
            if (UserSession.getInstance().getUserDetailsVo().getChannelType() == 2) {
                // The pager is checked for null because the event can arrive before initView has
                // looked it up.
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
            } else {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
            }

        }
    }

}
