/*
 * Shows the user's gold balance and its cash equivalent, offers a withdrawal entry and an
 * explanation dialog, and hosts two child pages switched by a tab strip. initData builds the pager
 * and tabs first and then requests the balance. A successful reply stores goldAmount and
 * cashAmount, which fill the top view and are passed to the withdrawal page. When that page
 * returns RESULT_OK with data, the balance is requested again. The tab strip and the ViewPager are
 * bound to each other, so page swipes and tab taps stay in step.
 */
package com.zenvalor.read.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.ExChangeInfoApi;
import com.zenvalor.read.ui.activity.ActivityExchangeGold;
import com.zenvalor.read.widget.CustomWelfareExchangeTopView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.account.UserSession;

import app.cydero.BookApiRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import anim.AnimationStyles;

@Route(path = "/welfare_/page_welfare_gold")
public class ExchangeGoldFragment extends AppFragment<ActivityExchangeGold>{

    public CustomWelfareExchangeTopView topView;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public CommonPagerTitleView selectedTitleView;

    public CommonNavigatorAdapter navigatorAdapter;
    public CommonNavigator commonNavigator;

    public FragmentPagerAdapter<AppFragment<?>> pagerAdapter;
    /**
     * Formatted gold balance from the latest successful info reply. It is null until that reply
     * arrives, and it is passed as it stands to the withdrawal page.
     */
    public String goldAmount;
    /**
     * Cash value from the same reply, used exactly as received; it is also null until the first
     * successful load.
     */
    public String cashAmount;

    /**
     * One tab title per child page, in the same order the pages are added in initPager; the length
     * of this array sets the tab count.
     */
    public final String[] titles = {"\u91d1\u5e01\u660e\u7ec6", "\u91d1\u5e01\u6d88\u8017"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gold_exchange;
    }

    @Override
    public String pageName() {
        return getString(R.string.p_name_dhjb);
    }

    @Override
    public void initView() {
        topView = findViewById(R.id.exchangeTopView);
        viewPager = findViewById(R.id.vp_home_pager);
        magicIndicator = findViewById(R.id.tabStrip);

        topView.setBtnText(getString(R.string.mine_to_withdraw));
        topView.setTitle(getString(R.string.mine_gold_detail));
        topView.setLeftTopText(getString(R.string.mine_gold_coin_returns));

        topView.setBackClick(view -> onBackClick(view));
        topView.setRightBtnClick(view -> onWithdrawClick(view));
        topView.setRightText(getString(R.string.mine_interests_that), view -> showInterestExplain(view));
    }

    private void onBackClick(View view) {
        getAttachActivity().finish();
    }

    private void onWithdrawClick(View view) {
        // The result callback is registered under request code 1001 and navigation uses the same
        // code, so the two values must stay equal.
        getAttachActivity().addOnActivityResultCallBack(1001, (resultCode, data) -> onWithdrawResult(resultCode, data));
        ARouter.getInstance().build("/mine/page_mine_withdrawal").withString("withAmount", goldAmount).withString("cashNum", cashAmount).navigation(getAttachActivity(), 1001);
    }

    /**
     * Static helper used as the dialog's click handler; it ignores the clicked view.
     */
    public static void dismissDialog(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }

    private void showInterestExplain(View view) {
        // Builds a centred dialog from dialog_withdrawal_explain, fills in its title and rule
        // text, and closes it when tvKnow is tapped.
        new BaseDialog.Builder<>(getAttachActivity())
                .setGravity(Gravity.CENTER)
                .setAnimStyle(AnimationStyles.ANIM_DIALOG)
                .setContentView(R.layout.dialog_withdrawal_explain)
                .setOnClickListener(R.id.tvKnow, (dialog, view1) -> dismissDialog(dialog, view1))
                .setText(R.id.tvTitle, getString(R.string.mine_interests_that))
                .setText(R.id.contentRule, getAttachActivity().getString(R.string.str_des_equity))
                .show();
    }

    private void handleGoldInfo(HttpData<ExChangeInfoApi.VoExChangeInfo> result){
        if (result != null){
            // A non-zero code leaves the previous amounts and labels in place.
            if (result.getCode() != 0){
                return;
            }


            // The gold count is formatted for display, and this formatted string is also what goes
            // to the withdrawal page.
            goldAmount = SystemUtil.formatCount(result.getData().myGold, false);
            cashAmount = result.getData().exchangeCash;
            topView.setLeftBottomText(goldAmount);
            topView.setRightTopText(getString(R.string.mine_convertible_for_cash) + cashAmount + getString(R.string.mine_renminbi));
        }
    }

    /**
     * Reloads the gold info once the withdrawal page returns successfully.
     */
    private void onWithdrawResult(int resultCode, Intent result) {
        // A cancelled page or a missing intent leaves the balance on screen unchanged.
        if (Activity.RESULT_OK == resultCode && result != null) {
            loadGoldInfo();
        }
    }

    @Override
    public void initData() {
        // The pager is built before the network call, so the tabs exist whether or not the info
        // request succeeds.
        initPager();

        loadGoldInfo();
    }

    public void loadGoldInfo() {
        BookApiRepository.getExChangeInfo(UserSession.getInstance().getUserId() + "",
                ExchangeGoldFragment.this, result -> handleGoldInfo(result));
    }

    public final void initPager(){
        // Pages are added detail first and consume second, matching the order of titles, so each
        // tab index equals its page index.
        pagerAdapter = new FragmentPagerAdapter<AppFragment<?>>(this);
        FragmentUserGoldDetail detailFragment = FragmentUserGoldDetail.Companion.newInstance();
        pagerAdapter.addFragment(detailFragment);
        FragmentUserGoldConsume consumeFragment = FragmentUserGoldConsume.Companion.newInstance();
        pagerAdapter.addFragment(consumeFragment);
        viewPager.setAdapter(pagerAdapter);
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the width of the strip.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title wraps an inflated mine_gold_title_layout. Selecting it switches the
                // text to color_6B63FF and deselecting it switches back to color_999999. Nothing
                // changes mid-scroll, because onLeave and onEnter are empty.
                selectedTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.mine_gold_title_layout, null);
                final TextView titleText = customLayout.findViewById(R.id.title);
                titleText.setText(titles[index]);
                selectedTitleView.setContentView(customLayout);
                selectedTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6B63FF));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}
                });
                // Tapping a title moves the ViewPager to that index, and the binding set below
                // then updates the selected title.
                selectedTitleView.setOnClickListener(view -> onItemClick(index, view));
                return selectedTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so only the title colour marks the current tab.
                return null;
            }
        };

        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Shows dividers between titles only, not before the first title or after the last.
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Forwards ViewPager scroll and selection events to the indicator, which in turn calls the
        // title listeners above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void onItemClick(int index, View view) {
        viewPager.setCurrentItem(index);
    }
}
