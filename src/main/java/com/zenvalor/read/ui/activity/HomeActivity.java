/*
 * Runs the app's main screen: five fragments in a ViewPager, switched by a one-row grid of
 * navigation items whose positions 0–4 match the pager's pages. initView builds the navigation bar
 * and the popup queue, and initData relies on it having run first because it uses viewPager;
 * initData then builds the pages and starts the startup work: version check, launch-intent
 * routing, a stored scheme link, a pending push message, config loads and several popup requests.
 * The share, recommend and box popups go through the shared DialogQueue, while the update, VIP and
 * back-press dialogs show at once. The reading-task reply fills taskGold and diffReadMin, which
 * the back-press dialog shows, and that dialog's cancel button ends the whole process.
 */
package com.zenvalor.read.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.BaseLibrary;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.base.bean.PopDialogBean;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.http.model.listener.OnHttpCallListener;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.bean.AppTaskIconConfigBean;
import com.zenvalor.read.bean.FloatDataBean;
import com.zenvalor.read.bean.LocalTimeBean;
import com.zenvalor.read.bean.QueryRewardTaskBean;
import com.zenvalor.read.bean.ShareBookDialogBean;
import com.zenvalor.read.bean.Version;
import com.zenvalor.read.http.api.AppVersionApi;
import com.zenvalor.read.http.api.BaseConfigApi;
import io.legado.app.easyhttp.apis.BookReadTaskQueryApi;
import com.zenvalor.read.http.api.ConfigHomeBoxApi;
import com.zenvalor.read.http.api.ConfigHomeRecommentBoxApi;
import com.zenvalor.read.ui.adapter.NavigationAdapter;
import com.zenvalor.read.ui.fragment.UserBookCaseFragment;
import com.zenvalor.read.ui.fragment.FindFragment;
import com.zenvalor.read.ui.fragment.HomeFragment;
import com.zenvalor.read.ui.fragment.MineInfoFragment;
import com.zenvalor.read.ui.fragment.WelfareFragment;
import com.zenvalor.read.widget.HomeFloatView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.entity.UMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.account.ActivityStack;
import app.account.UserSession;

import app.cydero.BookApiRepository;
import app.cydero.ReadTaskRequests;

import app.book.dialog.RecommendBookDialogs;
import app.book.dialog.RecommendDialogs;
import app.book.dialog.ShareBookDialogs;
import app.book.dialog.UpdateDialogs.UpdateDialog;

import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import app.config3.AppInfo;

import com.google.gson.Gson;

import app.support2.FrequencyLimiter;

import app.message.PushMessageHolder;

import app.push.PushRouter;

import app.refresh.util.AppContext;
import app.refresh.util.BookNavigator;
import app.refresh.util.DateUtils;
import app.refresh.util.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;

import router.facade.ChannelConfig;
import router.facade.RouterFacade;

import app.session.SessionManager;

import app.share.dialog.VipExpireDialogs;
import app.share.dialog.DialogQueue;

import app.stats.event.EventTracker;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;
import app.book.UserNavigator;

/**
 * desc   : 首页界面
 */
@Route(path = "/home/page_home_ac")
public final class HomeActivity extends AppActivity
        implements NavigationAdapter.OnNavigationListener {

    /**
     * Bundle key under which onSaveInstanceState stores the current page and
     * onRestoreInstanceState reads it back.
     */
    public static final String KEY_FRAGMENT_INDEX = "fragmentIndex";

    public ViewPager viewPager;
    public RecyclerView navigationView;
    public NavigationAdapter navigationAdapter;

    public FragmentPagerAdapter<AppFragment<?>> fragmentAdapter;
    public TextView receiveRewardHint;

    /**
     * Created in initView; getPopupQueue hands it to the network callbacks that enqueue the
     * share-book, recommend and box dialogs, so all three go through one queue.
     */
    public DialogQueue popupQueue;

    /**
     * Stays null until loadCircleRouter gets an image URL and showFloatDialog creates it, which is
     * why every user of this field checks for null first.
     */
    public HomeFloatView floatingView;

    /**
     * Shown in the back-press dialog; getReadTask overwrites it only with a nonzero server value,
     * so 100 remains if the server sends 0.
     */
    public int taskGold = 100;//默认

    /**
     * Minutes shown in the back-press dialog text; like taskGold it keeps this default of 5 unless
     * the read-task reply carries a nonzero value.
     */
    public int diffReadMin = 5;

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void initView() {

        popupQueue = new DialogQueue();

        viewPager = findViewById(R.id.vp_home_pager);
        navigationView = findViewById(R.id.rv_home_navigation);
        receiveRewardHint = findViewById(R.id.tv_receive_reward_hint);
        navigationAdapter = new NavigationAdapter();
        // Items are added in the same order as the fragments in initData, so bar position n
        // selects pager page n; reordering one list without the other breaks tab switching.
        navigationAdapter.addData(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_found), ContextCompat.getDrawable(this, R.drawable.home_home_selector)));
        navigationAdapter.addData(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_sort), ContextCompat.getDrawable(this, R.drawable.home_found_selector)));
        navigationAdapter.addData(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_welfare), ContextCompat.getDrawable(this, R.drawable.home_welfare_selector)));
        navigationAdapter.addData(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_book), ContextCompat.getDrawable(this, R.drawable.home_message_selector)));
        navigationAdapter.addData(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_me), ContextCompat.getDrawable(this, R.drawable.home_me_selector)));
        navigationAdapter.setOnNavigationListener(this);
        // The span count equals the item count (five here), so every item sits in a single row,
        // and adding an item widens the row on its own.
        navigationView.setLayoutManager(new GridLayoutManager(getActivity(), navigationAdapter.getItemCount(), GridLayoutManager.VERTICAL, false));
        navigationView.setAdapter(navigationAdapter);
    }

    @Override
    public void initData() {
        // Page order is load-bearing: selectTab and trackTabPage assume indices 0–4,
        // onItemReselected casts page 0 to HomeFragment, and position 2 is treated as the welfare
        // page for the float view and reward hint.
        fragmentAdapter = new FragmentPagerAdapter<>(this);
        fragmentAdapter.addFragment(HomeFragment.newInstance());
        fragmentAdapter.addFragment(FindFragment.newInstance());
        fragmentAdapter.addFragment(WelfareFragment.newInstance(true));
        fragmentAdapter.addFragment(UserBookCaseFragment.newInstance());
        fragmentAdapter.addFragment(MineInfoFragment.newInstance());
        viewPager.setAdapter(fragmentAdapter);
        // Only page selection is handled, so the float view is refreshed each time a page settles,
        // whether by swipe or by setCurrentItem.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateToolbarForPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only users for whom isInventedLogin is false get the channel URL built from their user
        // id opened.
        if (!UserSession.getInstance().isInventedLogin()) {
            String usersourceUrl = ChannelConfig.callType1Url(UserSession.getInstance().getUserId());
            RouterFacade.openUrl(getApplicationContext(), usersourceUrl);
        }
        checkAppVersion();
        // Reuses the router-extra handling for the launch intent; it must come after
        // fragmentAdapter is assigned, or onNewIntent would take its restart branch.
        onNewIntent(getIntent());
        handleSchemeUri();
        handlePushMessage();
        loadBaseConfig();
        queryRewardTask();
        loadRecommendBox();
        showShareBookDialog();
        // Opens the channel URL on whatever activity is on top of the stack, which may not be this
        // one.
        RouterFacade.openUrl(ActivityStack.getInstance().getTopActivity(), ChannelConfig.callType4Url());
        ADConfigLoader.getInstance().attach(this);

        BaseLibrary.init();

        long periodDay = PreferenceStore.getInstance().getLong("periodDay", 0);
        // periodDay is an epoch-millisecond deadline of a package with a validity period; 0 (never
        // set) means none, so no dialog.
        if (periodDay > 0 && System.currentTimeMillis() >= periodDay) {
            UserNavigator.showPeriodDialog(getApplicationContext());
        }

        // Saves today's date in yyyy-MM-dd form under "today_date_expire" on every initData run.
        PreferenceStore.getInstance().putString("today_date_expire", DateUtils.formatNow("yyyy-MM-dd"));
        loadPopupDetail();
        loadCircleRouter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only code 0 is handled: it requests the share dialog and the reward hint again, and
        // every other code is ignored.
        if (event.code == 0) {
            showShareBookDialog();
            queryRewardTask();
        }
    }


    public final void showShareBookDialog() {
        // A usable share-book reply queues its dialog; any other reply falls back to
        // triggerBoxIcon, so the box dialog is requested only when there is no share dialog.
        BookApiRepository.shareBookDialog(
                new OnHttpCallListener<HttpData<ShareBookDialogBean>>() {
                    @Override
                    public void onEnd(Call call) {
                        call.cancel();
                    }

                    @Override
                    public void onSucceed(HttpData<ShareBookDialogBean> data) {
                        // The request is not bound to this screen, so a reply that comes after it
                        // was destroyed shows nothing.
                        if (data != null && data.getData() != null && data.isSuccess() && !isDestroyed()) {
                            //用队列调度入队列
                            ShareBookDialogs.ShareBookDialog shareBookDialog = new ShareBookDialogs.ShareBookDialog(ActivityStack.getInstance().getTopActivity()).bindBean(data.getData());
                            DialogQueue queue = getPopupQueue(HomeActivity.this);
                            queue.enqueueWithDelay(shareBookDialog, 1 , 1000);
                        } else {
                            triggerBoxIcon(HomeActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The optional "router" extra names a page route; with no extra the intent changes
        // nothing.
        String router = intent.getStringExtra("router");
        // A null adapter means initData has not run for this instance, so the app is restarted
        // rather than routing into an empty pager.
        if (fragmentAdapter == null) {
            ActivityStack.getInstance().restartApp();
            return;
        }
        try {
            if (!TextUtils.isEmpty(router)) {
                // The route "/home/page_booshelf" is rewritten to "/home/page_bookshelf" before
                // lookup, so both strings open the same page.
                if (router.equals("/home/page_booshelf")){
                    router = "/home/page_bookshelf";
                }
                // The fragment is built only to learn its class, and getPosition maps that class
                // to a page index; selectTab ignores -1 and anything outside 0–4, so a route to a
                // fragment not in the pager does nothing.
                Fragment fragment = (Fragment) ARouter.getInstance().build(router).navigation();
                if (fragment != null) {
                    Class fragmentClass = fragment.getClass();
                    selectTab(fragmentAdapter.getPosition(fragmentClass));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent, so a bundle without it falls back to the first
        // page.
        int index = savedInstanceState.getInt(KEY_FRAGMENT_INDEX);
        selectTab(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so session, user info and the read-task values that
        // feed the back-press dialog are refreshed each time.
        SessionManager.getInstance().refresh();
        RequestUserInfo.fetchUserInfo(null);
        //查询阅读任务
        getReadTask();
        //用户变化时重置频次控制器
        if (!UserSession.getInstance().isSameUserAsStored()) {
            FrequencyLimiter.getInstance().reset();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_FRAGMENT_INDEX, viewPager.getCurrentItem());
    }

    /**
     * Touches no toolbar: on each page change it shows the float view, and only for page 2 it also
     * calls inflateView; before the float view exists it does nothing.
     */
    public void updateToolbarForPage(int position) {
        if (floatingView == null) {
            return;
        }
        floatingView.showFloatView();
        if (position == 2) {
            floatingView.inflateView();
        }
    }

    /**
     * Maps a tab position to its button label and page name for tracking; a position outside 0–4
     * sends empty strings.
     */
    public void trackTabPage(int position) {
        String buttonName = "";
        String pageName = "";
        switch (position) {
            case 0:
                buttonName = getString(R.string.home_nav_found);
                pageName = "首页";
                break;
            case 1:
                buttonName = getString(R.string.home_nav_sort);
                pageName = "分类页";
                break;
            case 2:
                buttonName = getString(R.string.home_nav_welfare);
                pageName = "福利页";
                break;
            case 3:
                buttonName = getString(R.string.home_nav_book);
                pageName = "书架页";
                break;
            case 4:
                buttonName = getString(R.string.home_nav_me);
                pageName = "个人中心页";
                break;
            default:
                break;
        }
        reportTabEvent(this, buttonName, pageName);
    }

    /**
     * Sends two events: a click with both names, then a page view with only the page name; the
     * second uses getActivity() instead of the passed context.
     */
    public void reportTabEvent(Context context, String buttonName, String pageName) {
        EventTracker.dispatch(context, "clk_basicButton_slyd", EventTracker.newParams().put("button_name", buttonName).put("page_name", pageName).build());
        EventTracker.dispatch(getActivity(), "pg_basic_slyd", EventTracker.newParams().put("page_name", pageName).build());
    }

    @Override
    public boolean onItemReselected(int position) {
        // Tapping the already selected first tab asks HomeFragment to refresh; the cast holds only
        // while page 0 is a HomeFragment.
        if (position == 0) {
            ((HomeFragment) fragmentAdapter.getItem(position)).refreshCurrentFragment();
        }
        return true;
    }

    @Override
    public boolean onBeforeItemSelect(int position) {
        // The five known positions switch the pager without animation, send tracking events and
        // return true; any other position returns false and nothing changes.
        if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
            viewPager.setCurrentItem(position, false);
            trackTabPage(position);
            // Opening the welfare tab from the bar hides the reward hint, and it stays hidden
            // until queryRewardTask shows it again.
            if (position == 2) {
                receiveRewardHint.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * Switches the page and the bar highlight for code-driven changes; unlike onBeforeItemSelect
     * it sends no tracking events and leaves the reward hint as it is.
     */
    public final void selectTab(int index) {
        if (index == -1) {
            return;
        }
        if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4) {
            viewPager.setCurrentItem(index, false);
            navigationAdapter.setSelectedPosition(index);
        }
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        if (navigationView != null) {
            navigationView.setAdapter(null);
        }
        if (navigationAdapter != null) {
            navigationAdapter.setOnNavigationListener(null);
        }
        if (floatingView != null) {
            floatingView.removeFloatView();
        }
    }

    @Override
    public void onBackPressed() {
        new BaseDialog.Builder<>(this)
                .setContentView(R.layout.dialog_next_getgold)
                .setOnClickListener(R.id.tvOutVideo,
                        (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tvVideoAgain,
                        (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tv_ui_cancel, this::onCancelExitClick)
                .setOnClickListener(R.id.tv_ui_confirm, this::onConfirmTabClick)
                .setText(R.id.tvContent, "+" + taskGold)
                .setText(R.id.tvread, getString(R.string.home_look_again) + diffReadMin + getString(R.string.home_can_receive) + taskGold + getString(R.string.home_get_gold))
                .setCancelable(false)
                .show();
    }

    private void onCancelExitClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        moveToBackground();
    }

    private void onConfirmTabClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        selectTab(2);
    }

    public final void queryRewardTask() {
        ReadTaskRequests.queryReward(this, UserSession.getInstance().getUserId(), new HttpCallback<HttpData<QueryRewardTaskBean>>() {

            @Override
            public void onSucceed(HttpData<QueryRewardTaskBean> data) {
                // A failed call or a nonzero code leaves the hint as it was; a shown hint with
                // empty content keeps its previous text.
                if (data != null && data.getCode() == 0 && data.getData() != null) {
                    if (data.getData().isShow()) {
                        receiveRewardHint.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(data.getData().getContent())) {
                            receiveRewardHint.setText(data.getData().getContent());
                        }
                    } else {
                        receiveRewardHint.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    public final void getReadTask() {

        ReadTaskRequests.queryReadTask(this, UserSession.getInstance().getUserId(), new HttpCallback<HttpData<BookReadTaskQueryApi.DataBean>>() {

            @Override
            public void onSucceed(HttpData<BookReadTaskQueryApi.DataBean> data) {
                // Zero fields are skipped, so a reply of taskGold 0 and diffReadMin 10 keeps
                // taskGold at its current value and sets diffReadMin to 10.
                if (data != null && data.getCode() == 0 && data.getData() != null) {
                    if (data.getData().getTaskGold() !=0){
                        setTaskGold(HomeActivity.this,data.getData().getTaskGold());
                    }
                    if (data.getData().getDiffReadMin() !=0){
                        setDiffReadMin(HomeActivity.this,data.getData().getDiffReadMin());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }


    /**
     * The view is created only on the first call; later calls only reattach it, so a new image or
     * route URL passed after that is not used.
     */
    public final void showFloatDialog(String imgUrl, String routeUrl) {
        if (floatingView == null) {
            floatingView = new HomeFloatView(this, imgUrl, imgUrl1 -> onFloatClick(routeUrl, imgUrl1));
        }
        floatingView.attachView();
    }

    private void onFloatClick(String routeUrl, String imgUrl1) {
        RouterFacade.openUrl(this, routeUrl);
        EventTracker.dispatch(getApplicationContext(),
                "clk_btn_view_slyd",
                EventTracker.newParams().put("button_name", "首页悬浮按钮").build());
    }

    /**
     * The stored scheme link is a one-shot: it is tracked, opened, then removed so later runs of
     * initData do not open it again.
     */
    public final void handleSchemeUri() {

        if (!TextUtils.isEmpty(PreferenceStore.getInstance().getString("scheme_uri"))) {
            String uri = PreferenceStore.getInstance().getString("scheme_uri");
            EventTracker.dispatch(AppApplication.instance,
                    "exp_scheme_slyd",
                    EventTracker.newParams().put("scheme_content", uri).build());
            RouterFacade.openUrl(getActivity(), uri);
            PreferenceStore.getInstance().remove("scheme_uri");
        }
    }

    public final void handlePushMessage() {
        String msg = PushMessageHolder.getInstance().getPushMessage();

        // A pending push is handled in one of two ways: custom text containing "reader?action=" is
        // opened as an in-app URL, otherwise the activity named in the body is started with the
        // body's custom data as extras.
        if (!TextUtils.isEmpty(msg)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(msg);
                UMessage uMessage = new UMessage(jsonObject);
                if (uMessage.custom.contains("reader?action=")) {
                    RouterFacade.openUrl(this.getApplicationContext(), uMessage.custom);
                } else {
                    // A message with no target activity is cleared and dropped.
                    if (TextUtils.isEmpty(uMessage.activity)) {
                        PushMessageHolder.getInstance().setPushMessage(null);
                        return;
                    }
                    JSONObject json = jsonObject.optJSONObject("body");
                    if (json != null) {
                        // The body's custom field holds a JSON string of its own, which is parsed
                        // into the extras map.
                        Map<String, String> data = new Gson().fromJson(json.optString("custom"), Map.class);
                        PushRouter.openActivity(this, json.getString("activity"), data);
                    }
                }
                // The holder is cleared only after a successful parse; on a JSONException the
                // message stays stored.
                PushMessageHolder.getInstance().setPushMessage(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadPopupDetail() {
        // Requests popup types 3 and 4; any non-null result list opens the VIP dialog at once
        // instead of going through the popup queue.
        HttpApi.create("user/popup/detail")
                .addParam("popupType", "3,4")
                .requestPost(this, new HttpCallback<HttpData<PopDialogBean>>() {
                    @Override
                    public void onSucceed(HttpData<PopDialogBean> data) {
                        if (data.getCode() == 0 && data.getData() != null && data.getData().getResult() != null) {
                            List books = data.getData().getResult();
                            if (books != null) {
                                new VipExpireDialogs.VipExpireDialog(getActivity(), books,data.getData().getTitle() == null ? "" : data.getData().getTitle(),
                                        (book, dialog) -> {
                                            // Tapping a book opens its detail page with the source
                                            // tag "收银台-全屏".
                                            BookNavigator.openBookDetail(AppContext.getInstance().getContext(),
                                                    String.valueOf(book.getBookId()),
                                                    "收银台-全屏", "");
                                        }
                                ).setOnClickListener(R.id.tvOpen,
                                        (dialog, view) -> {
                                            // The open button goes to the VIP charge screen with
                                            // the referring page "首页", then dismisses the dialog
                                            // and logs the click.
                                            ARouter.getInstance().build("/model_user_setting/down_UserVipChargeActivity")
                                                    .withString("referer_pageName", "首页").navigation(getActivity());
                                            dialog.dismiss();
                                            EventTracker.dispatch(getActivity(),
                                                    "clk_view_slyd",
                                                    EventTracker.newParams().put("module_type", "vip_content_keep_dialog").build());
                                        }
                                ).
                                        show();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Does nothing until the float view exists; after that it delegates to scheduleAdjust.
     */
    public void hideFloatView() {
        if (floatingView != null) {
            floatingView.scheduleAdjust();
        }
    }

    //触发一个宝箱
    public final void loadBoxIcon() {
        // Requests box type 3 and queues the dialog only when the config has a nonzero id and a
        // non-empty image URL; it runs only through triggerBoxIcon when the share reply was
        // unusable.
        EasyHttp.get(this)
                .api(new ConfigHomeBoxApi().setBoxType(3))
                .request(new HttpCallback<HttpData<AppTaskIconConfigBean>>() {
                    @Override
                    public void onSucceed(HttpData<AppTaskIconConfigBean> data) {
                        if (data.isSuccess() && data.getCode() == 0 && data.getData() != null && data.getData().id != 0 && !TextUtils.isEmpty(data.getData().imgUrl)) {
                            RecommendBookDialogs.RecommendBookDialog recommendBookDialog = new RecommendBookDialogs.RecommendBookDialog(getActivity()).bindConfig(data.getData());
                            DialogQueue queue = getPopupQueue(HomeActivity.this);
                            queue.enqueueWithDelay(recommendBookDialog, 3  , 500);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    public final void loadRecommendBox() {
        EasyHttp.get(this)
                .api(new ConfigHomeRecommentBoxApi().setChannelType(UserSession.getInstance().getUserDetailsVo() != null ? UserSession.getInstance().getUserDetailsVo().getChannelType() : 0).setPopScence(1))
                .request(new HttpCallback<HttpData<ConfigHomeRecommentBoxApi.DataX>>() {
                    @Override
                    public void onSucceed(HttpData<ConfigHomeRecommentBoxApi.DataX> data) {
                        if (data.isSuccess() && data.getCode() == 0 && data.getData() != null && data.getData().getId() != null) {
                            RecommendDialogs.RecommendDialog recommendDialog = new RecommendDialogs.RecommendDialog(getActivity()).bindData(data.getData());
                            DialogQueue queue = getPopupQueue(HomeActivity.this);
                            queue.enqueueWithDelay(recommendDialog, 2, 2000);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    public void loadBaseConfig() {
        EasyHttp.post(this)
                .api(new BaseConfigApi())
                .request(new HttpCallback<HttpData<LocalTimeBean>>() {

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSucceed(HttpData<LocalTimeBean> result) {
                if (result.getCode() == 0 && result.getData() != null) {
                    // Server limits are written straight into the FrequencyLimiter singleton, and
                    // onResume resets that singleton when the user changes.
                    FrequencyLimiter.getInstance().encourageMin = result.getData().getEncourageMin();
                    FrequencyLimiter.getInstance().intervalMin = result.getData().getIntervalMin();
                    FrequencyLimiter.getInstance().triggerInterval = result.getData().getRecommend().getTriggerInterval();
                    FrequencyLimiter.getInstance().recommendId = result.getData().getRecommend().getId();
                    // Records today's date in yyyy-MM-dd form in the session once the config has
                    // loaded.
                    UserSession.getInstance().setShowRecommendBookDialog(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    public final void moveToBackground() {
        // The task is sent to the back first, so the user leaves the screen before the process is
        // taken down.
        moveTaskToBack(false);
        // 延迟 300 毫秒后结束任务
        postDelayed(this::exitApp, 300);
    }

    private void exitApp() {
        // The analytics SDK is told the process is ending, then every activity is finished and the
        // task removed before the process is killed.
        MobclickAgent.onKillProcess(getApplicationContext());
        ActivityStack.getInstance().finishAllActivities();
        finishAndRemoveTask();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public final void loadCircleRouter() {
        // The float button appears only when the "circle_router" config has a non-empty image URL;
        // its route URL is passed on as received.
        HttpApi.create("sysConfig/getConfigRouter")
                .addParam("configType", "circle_router")
                .requestPost(this, new HttpCallback<HttpData<FloatDataBean>>() {
                    @Override
                    public void onSucceed(HttpData<FloatDataBean> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            if (!TextUtils.isEmpty(data.getData().getImgUrl())) {
                                showFloatDialog(data.getData().getImgUrl(), data.getData().getRoutUrl());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    public final void checkAppVersion() {
        EasyHttp.get(this)
                .api(new AppVersionApi().setPackageName(AppInfo.getApplicationId()))
                .request(new HttpCallback<HttpData<Version>>() {
                    @Override
                    public void onSucceed(HttpData<Version> data) {
                        // The dialog shows only for code 0, a non-empty version name and download
                        // URL, and a version code above the fixed threshold; any nonzero
                        // updateFlag makes the update forced.
                        if (data.getCode() == 0 && data.getData() != null && !TextUtils.isEmpty(data.getData().getAppVersion()) && !TextUtils.isEmpty(data.getData().getDownloadUrl()) && data.getData().getVersionCode() > 2000010) {
                            new UpdateDialog(HomeActivity.this)
                                    // 版本名
                                    .setName(data.getData().getAppVersion())
                                    // 是否强制更新
                                    .setForceUpdate(data.getData().getUpdateFlag() != 0)
                                    // 更新日志
                                    .setContent(data.getData().getVersionDescription())
                                    // 下载 url
                                    .setDownloadUrl(data.getData().getDownloadUrl())
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Static setters and getters that take the activity explicitly; setTaskGold and setDiffReadMin
     * are called from getReadTask's callback with HomeActivity.this.
     */
    public static void setTaskGold(HomeActivity homeActivity, int taskGold) {
        homeActivity.taskGold = taskGold;
    }

    public static TextView getRewardHint(HomeActivity homeActivity) {
        return homeActivity.receiveRewardHint;
    }

    public static void triggerBoxIcon(HomeActivity homeActivity) {
        homeActivity.loadBoxIcon();
    }

    public static void openFloatDialog(HomeActivity homeActivity, String imgUrl,String routUrl){
        homeActivity.showFloatDialog(imgUrl,routUrl);
    }

    public static void setDiffReadMin(HomeActivity homeActivity, int diffReadMin) {
        homeActivity.diffReadMin = diffReadMin;
    }

    public static DialogQueue getPopupQueue(HomeActivity homeActivity) {
        return homeActivity.popupQueue;
    }
}
