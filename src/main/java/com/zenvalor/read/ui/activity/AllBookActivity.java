/*
 * Screen that lists books by category in swipeable tabs. initData reads the referring page and
 * flags, then requests the category list. On success, one AllBookFragment page and one title tab
 * are built per category, the tab strip is tied to the ViewPager, and a starting tab is picked
 * from the referring page. Loading, empty and error states go through the status calls, and the
 * error state offers a retry that reruns the request. The close button finishes the activity.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.CustomIndicator;
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.CategoryApi;
import com.zenvalor.read.ui.fragment.AllBookFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

import app.account.UserSession;

import status.BookCaseView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import app.refresh.util.ScreenUtils;

@Route(path = "/home/page_allbook")
public class AllBookActivity extends AppActivity implements BookCaseView {
    /**
     * Referring page code: 1, 0 and 2 each have a case in bindCategories, and any other value
     * leaves the pager on its first page.
     */
    public int refererPage = 0;
    public int rankId;
    public ImageView closeButton;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public FragmentPagerAdapter<AppFragment<?>> adapter;
    public boolean showChooseBtn;
    public StatusLayout statusLayout;

    @Override
    public int getLayoutId() {
        return R.layout.all_book_activity;
    }

    @Override
    public void initData() {
        refererPage = getInt("referer_pageName_rank");
        showChooseBtn = getBoolean("showChooseBtn");
        rankId = getInt("ID");
        // bindCategories runs only when the request returns and uses the views looked up in
        // initView, so those must be set by then.
        loadCategories();
    }

    public final void loadCategories() {
        showLoading();
        EasyHttp.get(this)
                .api(new CategoryApi())
                .request(new HttpCallback<HttpData<List<CategoryApi.VoNodeRank>>>() {
                    @Override
                    public void onSucceed(HttpData<List<CategoryApi.VoNodeRank>> data) {
                        // Only code 0 with a non-empty list builds the tabs. Code 0 with a null or
                        // empty list, and any other code, both end in the empty state.
                        if (data.getCode() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                showComplete();
                                bindCategories(data.getData());
                            } else {
                                showEmpty();
                            }
                        } else {
                            showEmpty();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        // The retry callback issues the whole request again, showing loading
                        // first.
                        showError(loadCategories -> loadCategories());
                    }
                });
    }

    public final void bindCategories(List<CategoryApi.VoNodeRank> categories) {
        // A fresh adapter is built on each call. Page i holds the fragment for categories.get(i),
        // matching title i below, so tabs and pages stay aligned.
        adapter = new FragmentPagerAdapter<>(this);
        for (int i = 0; i < categories.size(); i++) {
            adapter.addFragment(AllBookFragment.newInstance(categories.get(i)));
        }
        viewPager.setAdapter(adapter);
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own widths instead of being stretched to fill
        // the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(categories.get(index).name);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titles are 18sp.
                simplePagerTitleView.setTextSize(2, 18);
                // Tapping a title moves the pager to that title's index.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomIndicator linePagerIndicator = new CustomIndicator(context);
                linePagerIndicator.setMode(2);
                // Sizes are given in dp and converted for the device: a 30dp by 3dp line, offset
                // 5dp, with a 2dp corner radius.
                linePagerIndicator.setLineWidth(ScreenUtils.dpToPx(context, 30));
                linePagerIndicator.setLineHeight(ScreenUtils.dpToPx(context, 3));
                linePagerIndicator.setYOffset(ScreenUtils.dpToPx(context, 5));
                linePagerIndicator.setRoundRadius(ScreenUtils.dpToPx(context, 2));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Choose the initially selected tab based on the referring page
        switch (refererPage) {
            case 1:
                viewPager.setCurrentItem(0);
                // onPageSelected is called by hand because the navigator is bound to the pager
                // only at the end, so it would not otherwise see this first selection.
                commonNavigator.onPageSelected(0);
                break;
            case 0:
                // Tab 1 is chosen only for channel type 2 with at least two categories. For
                // example, a single category keeps tab 0.
                if (UserSession.getInstance().getUserDetailsVo().getChannelType() == 2 && categories.size() > 1) {
                    viewPager.setCurrentItem(1);
                    commonNavigator.onPageSelected(1);
                }
                break;
            case 2:
                viewPager.setCurrentItem(1);
                commonNavigator.onPageSelected(1);
                break;
        }
        // From here on, pager swipes and scrolls drive the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initView() {
        magicIndicator = findViewById(R.id.tabStrip);
        closeButton = findViewById(R.id.iv_finsh);
        viewPager = findViewById(R.id.vp_home_pager);
        statusLayout = findViewById(R.id.statusLayout);
        // Pads the tab strip and close button for the status bar through ImmersionBar.
        ImmersionBar.setTitleBar(this, magicIndicator, closeButton);
        setOnClickListener(closeButton);
    }

    @Override
    public StatusLayout getStatusLayout() {
        // Returns the StatusLayout found in initView, so it is null before initView has run.
        return statusLayout;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered here, so other views reaching this handler do
        // nothing.
        if (v == closeButton) {
            finish();
        }
    }
}
