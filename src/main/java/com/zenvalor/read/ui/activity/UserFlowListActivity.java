/*
 * Shows a two-page activity in which each page is a RecordFragment and a tab strip above the pager
 * switches between them. initView looks up the indicator and the pager, then initTabs builds both
 * the fragment adapter and the tab navigator from the same title list, so tab i and page i always
 * belong to the same record type. Swiping the pager moves the indicator through ViewPagerHelper,
 * and tapping a title moves the pager, so the two stay in step both ways.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvalor.base.widget.view.CustomIndicator;
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zenvalor.lib.base.app.AppFragment;
import pager.TabPagerAdapter;
import app.refresh.util.ScreenUtils;

public final class UserFlowListActivity extends AppActivity {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public TabPagerAdapter<AppFragment<?>> pagerAdapter;

    @Override
    public void initView() {
        // Both views must be found before initTabs runs, because it uses viewPager and
        // magicIndicator directly.
        magicIndicator = findViewById(R.id.tabStrip);
        viewPager = findViewById(R.id.vp_home_pager);
        initTabs();
    }

    public final void initTabs() {
        final List<String> titleList = new ArrayList<>();
        titleList.add("充值记录");
        titleList.add("消费记录");
        pagerAdapter = new TabPagerAdapter<>(this);
        // Record types are one-based: the first title gets type 1 and the second gets type 2, so
        // adding a title here also adds a page with the next type.
        for (int i = 0; i < titleList.size(); i++) {
            int type = i+1;
            pagerAdapter.addFragment(RecordFragment.newInstance(type));
        }
        viewPager.setAdapter(pagerAdapter);
        //  创建 CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titleList.get(index));
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // The captured index is the tab position, which matches the pager page added for
                // the same title.
                titleView.setOnClickListener(v -> switchPage(index, v));
                return titleView;
            }


            private void switchPage(int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomIndicator indicator = new CustomIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(ScreenUtils.dpToPx(context, 30));
                indicator.setLineHeight(ScreenUtils.dpToPx(context, 3));
                indicator.setYOffset(ScreenUtils.dpToPx(context, 5));
                indicator.setRoundRadius(ScreenUtils.dpToPx(context, 2));
                return indicator;
            }


        });


        magicIndicator.setNavigator(commonNavigator);
        // The title container is read only after setNavigator, because CommonNavigator builds its
        // layout when it is attached to the indicator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Binding last forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.paymentdetails_activity;
    }
}
