/*
 * Builds and refreshes the personal-center screen: profile header, VIP card, voucher view,
 * unread-message badge and an ad banner carousel. Each onResume calls refreshUserInfo. When a V2
 * token is stored, it paints the UserInfo cached in UserSession at once and then fetches fresh
 * data through RequestUserInfo. With no token, it paints the logged-out layout and sends a loginV3
 * request whose success runs refreshUserInfo again. Profile rendering goes through updateUserInfo,
 * which branches throughout on UserSession.isInventedLogin. Banner items load once in initData,
 * while the banner's page listener and autoplay are attached on resume and detached on pause.
 */
package com.zenvalor.read.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.g.gysdk.GYManager;
import com.hjq.shape.view.ShapeButton;
import com.zenvalor.lib.corereq.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.module.login.GyLoginActivity;
import com.zenvalor.module.login.LoginActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.zenvalor.read.http.api.MessageCountApi;
import com.zenvalor.read.http.api.MinProductMoneyApi;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.activity.SettingActivity;
import com.zenvalor.read.ui.adapter.MineBannerAdapter;
import com.zenvalor.read.widget.MineBookFriendView;
import com.zenvalor.read.widget.MineCommonFunction;
import com.zenvalor.read.widget.MineVoucherView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import event.EventMessage;

import app.api.WelfareUrls;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import device.DeviceInfo;

import app.refresh.util.BookNavigator;
import app.refresh.util.UrlChecker;
import app.refresh.util.ViewUtils;

import app.cydero.BookApiRepository;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 *    desc   : 个人页面
 */
@Route(path = "/home/page_mine")
public final class MineInfoFragment extends AppFragment<HomeActivity> {

    /**
     * Takes no arguments; all state is set up later, in initView and initData.
     */
    public static MineInfoFragment newInstance() {
        return new MineInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_info_fragment;
    }

    /**
     * Binds every view field and captures loginManager; this must run before initData, onResume or
     * any click, because those read these fields without setting them.
     */
    @Override
    public void initView() {
        loginManager = UserSession.getInstance();
        mUserDesc = findViewById(R.id.tvUserDesc);
        mHeadView = findViewById(R.id.headerIv);
        mUserLevel = findViewById(R.id.iv_UserLevel);
        mVipTitleView = findViewById(R.id.mine_vip_title);
        mVipTimeView = findViewById(R.id.validityTime);
        mVipBtnView = findViewById(R.id.mine_vip_bt);
        mVoucherView = findViewById(R.id.mine_voucher_view);
        mFunctionView = findViewById(R.id.mine_common_function);
        mVipLayout = findViewById(R.id.rl_vip);
        mUserInfoView = findViewById(R.id.rlInfo);
        mUserIvRight = findViewById(R.id.iv_user);
        messageCountText = findViewById(R.id.tvMessageCount);
        banner = findViewById(R.id.mine_banner);
        bannerLayout = findViewById(R.id.mine_banner_rlt);
        bookFriendView = findViewById(R.id.mine_book_friend_view);
        bannerAdapter = new MineBannerAdapter();
        // The banner follows this fragment's lifecycle and shows whatever loadBanners later hands
        // to bannerAdapter; CircleIndicator draws one dot per page.
        banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getActivity()));
        // Only ids registered here reach onClick, so a new branch in onClick also needs its id
        // added to this list.
        setOnClickListener(R.id.mine_recommend_voucher, R.id.mine_read_preference, R.id.mine_read_history, R.id.mine_invited_friend, R.id.rl_vip,
                R.id.rl_mine_user, R.id.CommentProLl,R.id.btn_mine_setting, R.id.login);
    }

    /**
     * Refreshes user info on every resume. It re-adds the banner page listener that onPause
     * cleared before restarting autoplay, so exposure events resume with the carousel.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        if (banner != null) {
            // A new anonymous listener is built on each resume; onPause passes null to the same
            // method, so a listener is attached again only on the next resume.
            addBannerPageListener();
            banner.start();
        }
        if (bookFriendView != null) {
            bookFriendView.resumeBanner();
        }
        if (mFunctionView != null) {
            mFunctionView.refreshReadStatus();
        }
    }

    /**
     * Runs after initView, which created bannerAdapter. It logs the page-view event, routes banner
     * taps to onBannerClick, then requests the banner list.
     */
    @Override
    public void initData() {
        EventTracker.dispatch(getActivity(), "pg_personalCenter_slyd", EventTracker.newParams().put("page_name", "个人中心页").build());
        bannerAdapter.setOnBannerListener((item, position) -> {
            onBannerClick(item, position);
        });
        loadBanners();
    }

    /**
     * Maps each clicked view id to a destination. Only the user row and the invite-friends entry
     * return early through redirectToLoginIfNeeded. The ticket, preference, history, VIP and
     * message screens open whatever the isInventedLogin flag is.
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.rl_mine_user) {
            if (redirectToLoginIfNeeded()) return;
            // The current user id is passed both as userId and as followerUserId.
            ARouter.getInstance()
                    .build("/model_user_setting/interactive_comments")
                    .withInt("userId", loginManager.getUserId())
                    .withInt("followerUserId", loginManager.getUserId())
                    .navigation(getContext());
        } else if (id == R.id.mine_recommend_voucher) {
            trackButtonClick(getString(R.string.mine_recommend));
            ARouter.getInstance().build("/model_user_setting/recommended_ticket").navigation(getAttachActivity());
        } else if (id == R.id.mine_read_preference) {
            ARouter.getInstance().build("/model_user_setting/preference").navigation(getAttachActivity());
            trackButtonClick(getString(R.string.read_preference));
        } else if (id == R.id.mine_read_history) {
            trackButtonClick(getString(R.string.read_histroy));
            ARouter.getInstance().build("/model_user_setting/readhistory").navigation(getAttachActivity());
        } else if (id == R.id.mine_invited_friend) {
            trackButtonClick(getString(R.string.invit_friend));
            // The click is tracked before this check, so a tap that ends on the login screen is
            // still counted.
            if (redirectToLoginIfNeeded()) return;
            BrowserActivity.openWithDefaults(getAttachActivity(), WelfareUrls.INVITE_FRIENDS_URL, true);
        } else if (id == R.id.rl_vip) {
            ARouter.getInstance().build("/model_user_setting/down_UserVipChargeActivity")
                    .withString("referer_pageName", "个人中心页").navigation(getAttachActivity());
            EventTracker.dispatch(getActivity(), "clk_view_slyd", EventTracker.newParams().put("module_type", "user_center_vip").build());
        } else if (id == R.id.login) {
            // The boolean result is ignored; when the flag is not set, this tap does nothing.
            redirectToLoginIfNeeded();
        } else if (id == R.id.CommentProLl) {
            ARouter.getInstance().build("/mine/page_mine_message")
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(getAttachActivity());
        } else if (id == R.id.btn_mine_setting) {
            startActivity(SettingActivity.class);
        }
    }

    /**
     * Only messages with code 10 trigger a refresh, and every other code is ignored. Delivery on
     * the main thread lets refreshUserInfo touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.code == 10) {
            refreshUserInfo();
        }
    }

    /**
     * Stops autoplay and clears the page listener, so onPageSelected no longer logs exposure
     * events while the page is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stop();
            banner.addOnPageChangeListener(null);
        }
        if (bookFriendView != null) {
            bookFriendView.stopBanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVoucherView != null) {
            mVoucherView.onReady();
        }
    }

    @Override
    public String pageName() {
        return getString(R.string.home_nav_me);
    }

    /**
     * The UserInfo last stored by updateUserInfo. updateVipState(true) reads the expiry date from
     * it, so it must be assigned before that call.
     */
    private UserInfo userInfo;
    // 自定义的头像
    private HeadCircleImageView mHeadView;
    // 右侧箭头
    private ImageView mUserIvRight;
    // 资产/红包
    private MineVoucherView mVoucherView;
    // 常用功能
    private MineCommonFunction mFunctionView;
    // 昵称
    private UserInfoView mUserInfoView;
    // 个人描述
    private TextView mUserDesc;
    // vip
    private TextView mVipTitleView, mVipTimeView;
    /**
     * Shows the renew label for VIP users. For others it shows the price text filled in
     * asynchronously by loadMinProductMoney.
     */
    private ShapeButton mVipBtnView;
    private ImageView mUserLevel;
    /**
     * Set in initView from UserSession.getInstance(). Until then it is null, so onClick,
     * refreshUserInfo and updateUserInfo depend on initView having run.
     */
    private UserSession loginManager;
    private RelativeLayout mVipLayout;
    private Banner banner;
    private FrameLayout bannerLayout;
    private MineBannerAdapter bannerAdapter;

    private MineBookFriendView bookFriendView;

    /**
     * The unread badge. It is hidden when the count is zero or when the isInventedLogin flag is
     * set.
     */
    private TextView messageCountText;

    /**
     * Dispatches on bannerType, using content as the payload. Type 1 opens a book detail page only
     * when content is non-empty and UrlChecker.isDigits accepts it. Type 2 loads content as a URL
     * in BrowserActivity. Type 3 opens the special-topic page with content as its ID. Any other
     * type navigates nowhere but still logs the click.
     */
    private void onBannerClick(BookCaseBannerApi.VoBookCaseBanner item, int position) {
        if (item == null) {
            return;
        }
        // Both early returns in this branch also skip the click event below. For example,
        // bannerType 1 with an empty content logs nothing.
        if (item.bannerType == 1) {
            if (item.content==null||item.content.equals("")){
                return;
            }
            if (!UrlChecker.isDigits(item.content)){
                return;
            }
            BookNavigator.openBookDetail(getAttachActivity(), item.content, "个人中心页", "banner");
        } else if (item.bannerType == 2) {//走webview  加载网址
            BrowserActivity.openUrl(getAttachActivity(), item.content);
        } else if (item.bannerType == 3) {//进入专题
            ARouter.getInstance().build("/home/page_special")
                    .withString("ID", item.content)
                    .navigation(getAttachActivity());
        }
        // Reached for types 2 and 3, for unknown types, and for type 1 only after the book page
        // was opened.
        EventTracker.dispatch(getActivity(), "clk_adSpace_slyd",
                EventTracker.newParams()
                        .put("item_id", item.content)
                        .put("item_name", item.bookName)
                        .put("item_zoon", item.channelName)
                        .put("item_series", item.categoryName)
                        .put("page_name", "个人中心页").build());

    }

    /**
     * Logs an exposure event for the item on every page selection. It assumes banner is non-null;
     * its only caller, onResume, checks that first.
     */
    public void addBannerPageListener() {
        banner.addOnPageChangeListener(
                new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions that have no item in the adapter are skipped, so no event is
                        // sent with null fields.
                        if (bannerAdapter.getData(position) != null) {
                            BookCaseBannerApi.VoBookCaseBanner bookCaseBanner = bannerAdapter.getData(position);
                            EventTracker.dispatch(getActivity(), "exp_adSpace_slyd",
                                    EventTracker.newParams()
                                            .put("item_id", bookCaseBanner.content)
                                            .put("page_name", "个人中心页")
                                            .put("item_name", bookCaseBanner.bookName)
                                            .build());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    /**
     * Requests banners for position type "8". Code 0 with a non-empty list shows the container.
     * Code 0 with a null or empty list hides it but still passes the list to the adapter. Any
     * other code, or a failed request, hides it without touching the adapter, so earlier items
     * stay there.
     */
    public final void loadBanners() {
        EasyHttp.post(this)
                .api(new BookCaseBannerApi().setPositionType("8"))
                .request(new HttpCallback<HttpData<List<BookCaseBannerApi.VoBookCaseBanner>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookCaseBannerApi.VoBookCaseBanner>> listHttpData) {
                        if (listHttpData != null && listHttpData.getCode() == 0) {
                            if (listHttpData.getData() != null && listHttpData.getData().size() > 0) {
                                bannerLayout.setVisibility(View.VISIBLE);
                            } else {
                                bannerLayout.setVisibility(View.GONE);
                            }
                            // Runs in both the empty and the non-empty case, so an empty or null
                            // list also replaces the adapter's items.
                            bannerAdapter.setDatas(listHttpData.getData());
                        } else {
                            bannerLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        bannerLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 用户信息获取
     */
    public final void refreshUserInfo() {

        // An empty V2 token counts as logged out. The logged-out layout is painted,
        // showLoggedOutState starts the loginV3 request, and nothing below runs.
        if (TextUtils.isEmpty(UserSession.getInstance().getUserTokenV2())) {
            showLoggedOutState();
            return;
        }
        // This local shadows the userInfo field. The cached copy renders first, and the fetched
        // copy renders again through onUserInfoLoaded, so a failed fetch leaves the cached view in
        // place.
        UserInfo userInfo = loginManager.getUserInfo();
        if (userInfo != null) {
            updateUserInfo(userInfo);
        }

        //获取用户信息
        RequestUserInfo.fetchUserInfo(new MineInfoDataListener(this));
    }

    /**
     * Forwards a successful fetch to onUserInfoLoaded and drops failures. It holds the fragment in
     * a plain field for the life of the request.
     */
    private static final class MineInfoDataListener implements IHttpListener<HttpData<UserInfo>> {
        private final MineInfoFragment fragment;

        public MineInfoDataListener(MineInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSucceed(HttpData<UserInfo> data) {
            fragment.onUserInfoLoaded(data);
        }

        @Override
        public void onFail(Exception e) {
        }
    }

    /**
     * Only code 0 re-renders. A null response or any other code leaves the current display.
     * updateUserInfo then skips incomplete data or a finished activity on its own.
     */
    private void onUserInfoLoaded(HttpData<UserInfo> data) {
        if (data != null) {
            final int code = data.getCode();
            switch (code) {
                case 0:
                    updateUserInfo(data.getData());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Runs after the visitor login in showLoggedOutState. On success it reruns refreshUserInfo
     * when a token is now stored, which shows the new session's user info; otherwise the
     * logged-out state stays until the next refresh.
     */
    private static final class MineUserRefreshHttpListener implements IHttpListener<HttpData<UserInfo>> {
        private final MineInfoFragment fragment;

        public MineUserRefreshHttpListener(MineInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSucceed(HttpData<UserInfo> data) {
            fragment.onUserRefresh(data);
        }

        @Override
        public void onFail(Exception e) {
        }
    }

    /**
     * The response body is not read; only whether a token is now stored matters. If loginV3
     * succeeded without storing a token, this returns. Otherwise refreshUserInfo would call
     * showLoggedOutState, and that would start loginV3 again in a loop.
     */
    private void onUserRefresh(HttpData<UserInfo> data) {
        if (TextUtils.isEmpty(UserSession.getInstance().getUserTokenV2())) {
            return;
        }
        refreshUserInfo();
    }

    /**
     * Resets the header, voucher gold display, VIP card and level widgets to their logged-out
     * look. updateVipState(false) also starts the minimum-price request. It then sets the
     * isInventedLogin flag and sends loginV3; MineUserRefreshHttpListener handles the reply.
     */
    public final void showLoggedOutState() {
        //设置未登录时的名字
        mUserInfoView.setUserName(getString(R.string.mine_login_registration));
        mUserDesc.setText(getString(R.string.mine_synchronize_reading_records_login));
        mHeadView.showDefaultHead();
        mVoucherView.resetGoldDisplay();
        //设置没有登陆时的vip状态
        updateVipState(false);
        mUserInfoView.setVisibleUserLevel(false);
        mUserInfoView.setVisibleSex(false);
        mUserInfoView.setUserLevel(0, 0, false);
        mUserInfoView.setConversionBg(false);
        // The flag is set before the request is sent. While it is pending, onClick already sends
        // gated taps to a login screen, and updateUserInfo takes its isInventedLogin branches.
        loginManager.setInventedLogin(true);
        // Type and third-party name are both sent as "3". The Android ID is sent twice, as the
        // third-party id and as the android id. Each device value is read through
        // AppApplication.grownId, and the OAID comes from UserSession.
        RequestUserInfo.loginV3(new LoginV3Api().setType("3").setThirdPartyId(DeviceInfo.getAndroidId(AppApplication.grownId)).setAndroidId(DeviceInfo.getAndroidId(AppApplication.grownId))
                .setDeviceType(SystemUtil.getDeviceBrand()).setImei(DeviceInfo.getImei(AppApplication.grownId))
                .setMac(DeviceInfo.getMac(AppApplication.grownId)).setOaid(UserSession.getInstance().getOaid()).setThirdPartyName("3"),
                new MineUserRefreshHttpListener(this));
    }

    /**
     * Updates the badge only when the result reports success and carries data. A total of 0 hides
     * it. Totals from 1 to 99 are shown as they are. Anything above 99 is capped, so 150 shows
     * "99". A failed request leaves the badge unchanged.
     */
    public final void loadMessageCount() {
        BookApiRepository.getMessageCount(MineInfoFragment.this, new IHttpListener<HttpData<MessageCountApi.Data>>() {
            @Override
            public void onSucceed(HttpData<MessageCountApi.Data> result) {
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        return;
                    }
                    MessageCountApi.Data data = result.getData();
                    if (data.getTotalCount() == 0) {
                        messageCountText.setVisibility(View.GONE);
                    } else {
                        messageCountText.setVisibility(View.VISIBLE);
                        if (data.getTotalCount() > 99) {
                            messageCountText.setText("99");
                        } else {
                            // Appending "" turns the int into text. Passing the bare int to
                            // setText would make TextView treat it as a string resource id.
                            messageCountText.setText(data.getTotalCount() + "");
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    //获取最低产品价格
    public final void loadMinProductMoney() {
        // Its only caller is updateVipState(false). On success it writes the price into the VIP
        // button; for example, a productMoney of 12 gives "￥12元开通". Failures, missing data and
        // exceptions leave the previous button text.
        BookApiRepository.getMinProductMoney(MineInfoFragment.this, new IHttpListener<HttpData<MinProductMoneyApi.Data>>() {
            @Override
            public void onSucceed(HttpData<MinProductMoneyApi.Data> result) {
                try {
                    if (result.isSuccess()) {
                        if (result.getData() == null) {
                            return;
                        }
                        MinProductMoneyApi.Data data = result.getData();
                        mVipBtnView.setText(String.format("￥%s元开通", data.getProductMoney()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * 设置vip的状态
     */
    public final void updateVipState(boolean isVip) {
        // In the VIP branch, the expiry text comes from the userInfo field, and the title, time
        // and button use the gold colours and artwork. In the other branch, the button text
        // arrives later from loadMinProductMoney. Any exception aborts the rest of that branch, so
        // later view updates in the same call are skipped.
        try {
            if (isVip) {
                //显示剩余时间
                mVipTimeView.setText(userInfo.getUserDetailsVo().getValidityTime() + " 到期");
                mVipTitleView.setText(getString(R.string.mine_hi_vip));
                mVipTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F2c791));
                mVipTimeView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F2c791));
                mVipBtnView.setText(getString(R.string.mine_vip_renew));
                mVipBtnView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_14110D));
                //头像置为金色
                mHeadView.setVipImage(R.drawable.square_ic_user_vip);
                //vip背景
                mVipLayout.setBackgroundResource(R.drawable.mine_vip_bg);
            } else {
                mVipTimeView.setText(getString(R.string.mine_no_ad_vip));
                mVipTitleView.setText(R.string.mine_open_membership_account);
                mVipTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5B431D));
                mVipTimeView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5B431D));
                loadMinProductMoney();
                mVipBtnView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5B431D));
                //头像恢复原样
                mHeadView.setVipImage(R.drawable.ic_user_vip_no);
                //vip背景
                mVipLayout.setBackgroundResource(R.drawable.mine_vip_not_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 通用设置用户数据
     */
    public final void updateUserInfo(UserInfo userData) {
        // Returns without drawing when the host activity is missing, finishing or destroyed. It
        // also returns when the data lacks its user info or user details object, or when the badge
        // or name view is unbound.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        if (userData == null
                || userData.getUserInfoVo() == null
                || userData.getUserDetailsVo() == null
                || messageCountText == null
                || mUserInfoView == null)
            return;
        try {
            // The unread count is requested only for sessions without the isInventedLogin flag;
            // under that flag the badge is hidden directly.
            if (!loginManager.isInventedLogin()) {
                loadMessageCount();
            } else {
                messageCountText.setVisibility(View.GONE);
            }
            // Stored before updateVipState runs below, because the VIP branch reads the expiry
            // date from this field.
            userInfo = userData;
            // An empty medal URL turns the name view's conversion background off. Otherwise the
            // background is turned on and the medal image is loaded.
            if (TextUtils.isEmpty(userData.getUserDetailsVo().getMedalUrl())) {
                mUserInfoView.setConversionBg(false);
            } else {
                mUserInfoView.setConversionBg(true);
                mUserInfoView.loadMedalImage(userData.getUserDetailsVo().getMedalUrl(), 21);
            }
            if (userData.getUserDetailsVo() != null) {
                // Under the flag, the profile shows the login prompt as its name and hides sex,
                // level and the head's VIP mark. Only the description comes from the data, falling
                // back to the sync-records prompt.
                if (loginManager.isInventedLogin()) {
                    // 设置用户描述
                    mUserDesc.setText(TextUtils.isEmpty(userData.getUserDetailsVo().getDescribe()) ? getString(R.string.mine_synchronize_reading_records_login) : userData.getUserDetailsVo().getDescribe());
                    //隐藏头像VIP
                    mHeadView.setVisibleVip(false);
                    //隐藏性别
                    mUserInfoView.setVisibleSex(false);
                    //隐藏用户等级
                    mUserInfoView.setVisibleUserLevel(false);
                    //设置用户名
                    mUserInfoView.setUserName(getString(R.string.mine_login_registration));
                } else {
                    //设置个性签名
                    mUserDesc.setText(TextUtils.isEmpty(userData.getUserDetailsVo().getDescribe()) ? getString(R.string.mine_personal_signature) : userData.getUserDetailsVo().getDescribe());
                    //设置昵称
                    mUserInfoView.setUserName(TextUtils.isEmpty(userData.getUserDetailsVo().getNickName()) ? userData.getUserInfoVo().getUserName() : userData.getUserDetailsVo().getNickName());
                    //显示用户等级
                    mUserInfoView.setVisibleUserLevel(true);
                    //显示VIP
                    mHeadView.setVisibleVip(true);

                    // Gender type 1 shows the boy icon and 2 the girl icon; any other value hides
                    // the sex icon.
                    if (userData.getUserDetailsVo().getGenderType() == 1) {
                        mUserInfoView.setVisibleSex(true);
                        mUserInfoView.setSexRes(R.drawable.common_ic_boy);
                    } else if (userData.getUserDetailsVo().getGenderType() == 2) {
                        mUserInfoView.setVisibleSex(true);
                        mUserInfoView.setSexRes(R.drawable.common_ic_girl);
                    } else {
                        mUserInfoView.setVisibleSex(false);
                    }
                }
            }
            //加载用户头像信息
            mHeadView.setHeadUrl(userData.getUserDetailsVo().getHead());
            // The right arrow is shown only without the isInventedLogin flag.
            mUserIvRight.setVisibility(!loginManager.isInventedLogin() ? View.VISIBLE : View.GONE);
            //显示vip状态
            updateVipState(UserSession.getInstance().isVip());
            // Under the flag, the level icon and crown are cleared and the name view's level is
            // reset to zero.
            if (UserSession.getInstance().isInventedLogin()) {
                mUserLevel.setVisibility(View.GONE);//隐藏用户等级图标
                mHeadView.setVisibleCrown(0);//不显示皇冠
                mUserInfoView.setUserLevel(0, 0, false);
            } else {
                mUserLevel.setVisibility(View.VISIBLE);
                // The third argument is true only when the details' vipLevel equals 1.
                mUserInfoView.setUserLevel(userData.getLevel(), userData.getUserInfoVo().getId(),
                        userData.getUserDetailsVo().getVipLevel() == 1);
                // A resource id of 0 from ViewUtils.getLevelIconRes means there is no icon for
                // that level, so the icon view is hidden.
                if (ViewUtils.getLevelIconRes(userData.getLevel()) != 0) {
                    //显示用户等级
                    mUserLevel.setImageResource(ViewUtils.getLevelIconRes(userData.getLevel()));
                } else {
                    mUserLevel.setVisibility(View.GONE);
                }
                // Hides the level inside the name view that was made visible above, leaving
                // mUserLevel and the crown as the visible level markers.
                mUserInfoView.setVisibleUserLevel(false);
                //设置皇冠状态（同mUserLevel）
                mHeadView.setVisibleCrown(userData.getLevel());
            }
            //设置代金券数量或者礼包的使用
            mVoucherView.setData(userData);
        } catch (Exception e) {

        }
    }

    /**
     * Starts a login screen and returns true only when the isInventedLogin flag is set.
     * GyLoginActivity is used when GYManager reports a valid pre-login result, and LoginActivity
     * otherwise. Callers stop handling the tap on true.
     */
    public final boolean redirectToLoginIfNeeded() {//true 去登陆
        if (loginManager.isInventedLogin()) {
            if (GYManager.getInstance().isPreLoginResultValid()) {
                startActivity(new Intent(getContext(), GyLoginActivity.class));
            } else {
                startActivity(new Intent(getAttachActivity(), LoginActivity.class));
            }
            return true;
        }
        return false;
    }

    /**
     * Sends clk_pcButton_slyd with the label passed in. The callers pass getString results, so the
     * reported button name follows the device language.
     */
    public final void trackButtonClick(String buttonName) {
        EventTracker.dispatch(getAttachActivity(), "clk_pcButton_slyd", EventTracker.newParams()
                .put("button_name", buttonName)
                .build());
    }
}
