/*
 * Shows a two-page swipeable screen for one user, with a follow list and a fans list under a tab
 * strip. start() packs the user id, name and first page into the Intent. initView reads them back
 * with the same keys, finds the views and sets the title, and initData then builds the pager and
 * tab strip through initHotRequirent. initHotRequirent dereferences the view fields and userId, so
 * it must run after initView. Tapping a tab and swiping stay in step because the strip and the
 * pager are bound to each other.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.CustomIndicator;
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.fragment.SubFansListFragment;
import com.zenvalor.read.ui.fragment.SubFollowFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.refresh.util.ScreenUtils;

public class SubscriptionActivity extends AppActivity {

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_NAME = "userName";

    /**
     * Index of the page shown first: 0 is the follow page and 1 the fans page, matching the order
     * in which initHotRequirent adds the fragments.
     */
    public int pageType = 0;

    public int userId;

    public String userName;

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public FragmentPagerAdapter<AppFragment<?>> pagerAdapter;


    public PageActionBar actionBar;


    public static void start(Context context, int userId, String userName, int pageType) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        // The key is a literal rather than a constant, and initView reads it back with the same
        // literal, so both must change together.
        intent.putExtra("pageType", pageType);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        initHotRequirent();
    }

    public final void initHotRequirent() {
        // Title order must match fragment order, because the title at index i is what selects page
        // i.
        List<String> titles = new ArrayList<String>();
        titles.add(getString(R.string.common_attention));
        titles.add(getString(R.string.common_fans));


        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Both fragments get the same userId, so both pages show the lists of that one user.
        pagerAdapter.addFragment(SubFollowFragment.newInstance(userId));
        pagerAdapter.addFragment(SubFansListFragment.newInstance(userId));


        viewPager.setAdapter(pagerAdapter);

        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the navigator width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return null == titles ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                // Unselected titles are drawn light grey (#999999) and the selected one dark grey
                // (#333333).
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                // Tapping a title only moves the pager; the title colours and the indicator follow
                // through the binding made further down.
                titleView.setOnClickListener(view -> selectItem(index, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomIndicator indicator = new CustomIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels so they scale with screen density:
                // a 30dp by 3dp line, lifted 5dp, with 2dp rounded corners.
                indicator.setLineWidth(ScreenUtils.dpToPx(context, 30));
                indicator.setLineHeight(ScreenUtils.dpToPx(context, 3));
                indicator.setYOffset(ScreenUtils.dpToPx(context, 5));
                indicator.setRoundRadius(ScreenUtils.dpToPx(context, 2));
                return indicator;
            }

            private void selectItem(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // 设置控件之间分割线
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Forwards the pager's scroll and selection events to the strip, so the indicator tracks
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Runs after binding so the strip receives this selection. ViewPager clamps an
        // out-of-range index, so a pageType of 5 opens the fans page.
        viewPager.setCurrentItem(pageType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    public void initView() {

        userId = getInt(EXTRA_USER_ID);

        pageType = getInt("pageType");
        userName = getString(EXTRA_USER_NAME);

        magicIndicator = findViewById(R.id.tabStrip);
        viewPager = findViewById(R.id.vp_home_pager);
        actionBar = findViewById(R.id.page_action_bar);

        // TextUtils.isEmpty treats null and "" alike, so a missing or blank name falls back to the
        // generic subscription title.
        actionBar.setCenterTestView(TextUtils.isEmpty(userName) ? getString(R.string.subscription_title) : userName);
    }
}
