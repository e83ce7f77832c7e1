/*
 * Hosts the welfare web page in a BrowserView and links it to native rewards. initView wires the
 * view, a WebBridge that page script calls, and the floating box; initData then loads the page or
 * shows a retry error. Bridge calls from the page pick a reward ad, finish a task or open a shake
 * dialog, and these lead to EasyHttp requests whose results show dialogs, send tracking events and
 * run a page function again. The fields adCode and signInAdFlag carry the page's ad choice from
 * getAdType to the ad's close callback, and each onResume reloads box tasks and may claim the
 * new-login reward.
 */
package com.zenvalor.read.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.http.api.WelfareTaskFinishApi;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.loader.RewardAdLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.ReceiveWelfareApi;
import com.zenvalor.read.http.api.SignVideoApi;
import com.zenvalor.read.http.api.TaskFinishApi;
import com.zenvalor.read.http.api.WelfareVipInfoApi;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.dialog.ShakeRewardDialog;
import com.zenvalor.read.web.BrowserView;
import com.zenvalor.read.widget.CustomWelfareBoxView;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import status.BookCaseView;

import event.EventMessage;

import app.api.WelfareUrls;

import app.utils.NetworkUtils;
import app.refresh.util.PreferenceStore;

import app.ui.listener.WebBridge;

import app.book.dialog.RewardDialog;

import com.hjq.toast.Toaster;

import app.stats.event.EventTracker;

import anim.AnimationStyles;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 福利
 */
@Route(path = "/home/page_welfare")
public class WelfareFragment extends AppFragment<AppActivity> implements ValueCallback<String>, BookCaseView {

    /**
     * Bundle key read in initView; when true, the title bar background follows the page's scroll
     * position.
     */
    public static String ARG_IS_SHOW_TITLE = "isShowTitle";
    public StatusLayout statusLayout;
    public BrowserView browserView;
    public WebBridge webBridge;
    public SmartRefreshLayout refreshLayout;
    public View titleView;

    /**
     * Last vertical scroll offset seen, compared with the next one to decide whether the box
     * collapses or expands.
     */
    public int scrollY;
    public CustomWelfareBoxView welfareBoxView;
    public ImageView boxImage;

    /**
     * Built at most once per fragment by receiveWelfare and then reused, so later calls only show
     * the same dialog again.
     */
    public RewardDialog.RewardDialogBuilder rewardDialog;

    /**
     * Most recent reward value from watchVideoReward, shown in its dialog and sent with the
     * tracking event.
     */
    public String goldNumber = "";

    /**
     * Set by getAdType and read when the ad closes: true sends the reward to showSignVideo, false
     * to watchVideoReward. The watch-again button resets it to false.
     */
    public boolean signInAdFlag = false;

    /**
     * Ad code the page last asked for; the watch-again button in watchVideoReward reuses it so a
     * repeat ad loads with the same code.
     */
    public ADCode adCode;
    public TitleCallback mTitleCallback;

    /**
     * x is the new vertical offset and y the old one, as passed from initView. With stored 50 and
     * new 80 the box collapses; an equal or smaller offset expands it. x is then stored. With the
     * title shown, offsets above 100 paint it white, otherwise transparent.
     */
    private void onScrollChanged(boolean isShowTitle, int x, int y) {
        if(scrollY < x) {
            if(welfareBoxView != null) {
                welfareBoxView.collapse();
            }
        }else {
            if(welfareBoxView != null) {
                welfareBoxView.expand();
            }
        }
        scrollY = x;
        if(isShowTitle) {
            if (x > 100) {
                titleView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                titleView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    /**
     * Retry reloads only when the network is available again; otherwise the error state stays on
     * screen.
     */
    private void onErrorRetry(StatusLayout statusLayout) {
        if(NetworkUtils.isNetworkAvailable()) {
            loadWelfarePage();
        }
    }

    /**
     * The index is not used; any box tap just refreshes the box task list from the server.
     */
    private void onBoxClicked(int index) {
        loadVipInfo();
    }

    public WelfareFragment() {
    }

    /**
     * The flag goes into the arguments bundle, where initView reads it back with getBoolean.
     */
    public static WelfareFragment newInstance(boolean isShowTitle) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_SHOW_TITLE, isShowTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initView() {
        // Read once here and captured by the scroll listener lambda below.
        boolean isShowTitle = getBoolean(ARG_IS_SHOW_TITLE);
        statusLayout = findViewById(R.id.hl_browser_hint);
        // The loading state stays until onPageFinished calls showComplete.
        showLoading();
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        titleView = findViewById(R.id.tvFmTitle);
        browserView = findViewById(R.id.wv_browser_view);
        // Passes the new Y as x and the old Y as y to onScrollChanged; horizontal offsets are
        // dropped.
        browserView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrollChanged(isShowTitle, y, oldY));

        webBridge = new WebBridge(getAttachActivity(), browserView) {

            // Runs the same page function used after every reward change, with the fragment as
            // result callback; the result reaches onReceiveValue, which ignores it.
            private void clearWebCache() {
                if (webBridge != null) {
                    webBridge.runJavascript(browserView, "javascript:cacheCalear()", WelfareFragment.this);
                }
            }

            private void showRewardAd() {
                loadRewardAd(adCode);
            }

            // The shake listener runs the page function again once the dialog reports a shake.
            private void showShakeDialog(int id, int surplusTimes) {
                new ShakeRewardDialog.Builder(getAttachActivity(), id, surplusTimes)
                        .setOnShakeListener(() -> {
                            clearWebCache();
                        }).show();
            }


            //获取广告类型
            @Override
            @JavascriptInterface
            public void getAdType(String adCodeName) {
                // Empty names are ignored, and the ad loads only when the user session reports
                // agreement.
                if (!TextUtils.isEmpty(adCodeName)) {

                    if (UserSession.getInstance().isAgreed()) {
                        // Both fields are set before the post, so the close callback in
                        // loadRewardAd sees the choice made for this request.
                        signInAdFlag = ADCode.getCode(adCodeName) == ADCode.REWARD_WELFARE_SIGN_IN;
                        adCode = ADCode.getCode(adCodeName);
                        // JavaScript interface methods are called on a WebView background thread,
                        // so the ad load is posted to the view's UI thread.
                        browserView.postDelayed(this::showRewardAd, 0);
                    }
                }
            }

            //完成任务
            @Override
            @JavascriptInterface
            public void getTaskGold(String taskJson) {

                // The payload must be JSON with an integer "id": {"id":5} calls finishTask(5);
                // without "id" nothing happens, and malformed JSON is only logged.
                try {
                    JSONObject jsonObject = new JSONObject(taskJson);
                    if (jsonObject.has("id")) {
                        int id = jsonObject.getInt("id");
                        finishTask(id);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //摇一摇js方法
            @JavascriptInterface
            public void showShakeDlg(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Both keys are required; the dialog is posted to the main looper because this
                    // method runs off the UI thread.
                    if (jsonObject.has("id") && jsonObject.has("surplusTimes")) {
                        int id = jsonObject.getInt("id");
                        int surplusTimes = jsonObject.getInt("surplusTimes");
                        new Handler(Looper.getMainLooper()).post(() -> {
                            showShakeDialog(id, surplusTimes);
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Page script reaches the bridge methods through the global object named "Android".
        browserView.addJavascriptInterface(webBridge, "Android");

        browserView.setBrowserViewClient(new BrowserView.BrowserViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the loading state started in initView once the page has loaded.
                showComplete();
                // 当页面加载完毕后放开阻止加载网络图片
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 当页面开始加载的时候进行阻止加载网络图片
                view.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link off the app's own pages leaves the view that holds the bridge
                return BrowserActivity.openOffOwnPages(view.getContext(), url) || super.shouldOverrideUrlLoading(view, url);
            }
        });

        // This chrome client forwards received page titles to mTitleCallback.
        browserView.setBrowserChromeClient(new WelfareChromeClient(browserView));

        // 福利
        welfareBoxView = findViewById(R.id.welfareBoxView);
        boxImage = findViewById(R.id.ivGifBox);
        ImageLoader.getInstance().loadResource(boxImage, R.drawable.icon_welfare_box);
        welfareBoxView.autoAnimate = true;
        welfareBoxView.setCallBack(index -> onBoxClicked(index));

    }

    @Override
    public void initData() {
        // Without network, the error state gets onErrorRetry as handler and the retry button is
        // made visible directly.
        if(NetworkUtils.isNetworkAvailable()) {
            loadWelfarePage();
        }else {
            showError(this::onErrorRetry);
            statusLayout.findViewById(R.id.btn_loading_retry).setVisibility(View.VISIBLE);
        }
        // The page view is tracked on every initData call, whether or not the page could load.
        EventTracker.dispatch(getContext(), "pg_welfare_slyd", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that comes before initView has assigned these views.
        if(welfareBoxView != null) {
            welfareBoxView.release();
        }
        if(browserView != null) {
            browserView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (browserView != null) {
            browserView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume restarts the box animation, resumes the web view and runs the page
        // function, so rewards earned elsewhere show up.
        if(welfareBoxView != null) {
            welfareBoxView.startAnimation();
        }

        if (browserView != null) {
            browserView.onResume();
        }

        if (browserView != null) {
            if (webBridge != null) {
                webBridge.runJavascript(browserView, "javascript:cacheCalear()", this);
            }
        }
        // Box tasks are reloaded on each resume; loadVipInfo itself returns early when no user
        // info exists.
        loadVipInfo();
        // For non-invented logins the new-login reward is requested on every resume until the
        // per-user flag, for example KEY_42_FLAG for user 42, is true; only the receive button in
        // that dialog sets it.
        if (!UserSession.getInstance().isInventedLogin()) {

            boolean flag = PreferenceStore.getInstance().getBoolean("KEY_" + UserSession.getInstance().getUserId() + "_FLAG", false);
            if (!flag) {
                receiveWelfare();
            }
        }
    }

    /**
     * The callback acts only when rewardVerify is true, so closing the ad early grants nothing;
     * which reward API runs depends on signInAdFlag at close time.
     */
    public final void loadRewardAd(ADCode adCode) {
        FragmentActivity activity = getActivity();
        RewardAdLoader.getInstance().loadAd(activity,adCode.code, new RewardAdLoader.RewardADEventCallback(activity,getString(R.string.str_no_ad_tips)) {
            @Override
            public void onClosed(boolean rewardVerify) {
                if(rewardVerify) {
                    if (signInAdFlag) {
                        showSignVideo();
                    } else {
                        watchVideoReward();
                    }
                }
            }
        });
    }

    public final void loadVipInfo() {
        // Without logged-in user info no request is sent; finishTask uses the same guard.
        if (UserSession.getInstance().getUserInfo() == null) {
            return;
        }
        EasyHttp.get(this)
                .api(new WelfareVipInfoApi().setUserId("" + UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<WelfareVipInfoApi.VoWelfareInfo>>() {
                    @Override
                    public void onSucceed(HttpData<WelfareVipInfoApi.VoWelfareInfo> result) {
                        if (result == null) {
                            return;
                        }

                        WelfareVipInfoApi.VoWelfareInfo info = result.getData();
                        if (info == null) {
                            return;
                        }

                        // A null response or null data leaves the current box list as is, and
                        // failures are ignored.
                        welfareBoxView.setTaskList(info.getBoxTaskList());
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    public void loadWelfarePage() {
        // The query parameters are fixed, and each call reloads the page in the same view.
        String url = WelfareUrls.BENEFITS_PAGE_URL + "?umkey=YOUR_UMENG_APPKEY&debug=0&productType=4";

        browserView.loadUrl(url);
        // Pull refresh and load more are switched off, so the page changes only through reloads
        // and script calls.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    public final void receiveWelfare() {

        // Asks the server for task type "7"; nothing shows unless the response carries a check
        // flag.
        EasyHttp.get(this)
                .api(new ReceiveWelfareApi().setTaskType("7").setUserId("" + UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<ReceiveWelfareApi.VoReceiveWelfare>>() {
                    @Override
                    public void onSucceed(HttpData<ReceiveWelfareApi.VoReceiveWelfare> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        if (data.getData().isCheckFlag()) {

                            // The first flagged response builds the dialog, reloads box tasks and
                            // runs the page function; later responses only show that dialog again,
                            // so its gold value stays from the first response.
                            if (rewardDialog == null) {
                                rewardDialog = new RewardDialog.RewardDialogBuilder(getAttachActivity())
                                        .setAnimStyle(AnimationStyles.ANIM_DIALOG)
                                        .setGoldNum(data.getData().getValue())
                                        .setCanceledOnTouchOutside(false)
                                        .setTips(getString(R.string.mine_new_login_rewards) + data.getData().getValue() + getString(R.string.read_su_gold))
                                        .setOnClickListener(R.id.tvReceive, (dialog, view) -> {
                                            Toaster.show(getString(R.string.mine_received) + data.getData().getValue() + getString(R.string.read_su_gold));
                                            dialog.dismiss();
                                            // 保存标志
                                            PreferenceStore.getInstance().putBoolean("KEY_" + UserSession.getInstance().getUserId() + "_FLAG", true);
                                        });
                                loadVipInfo();
                                if (webBridge != null) {
                                    webBridge.runJavascript(browserView, "javascript:cacheCalear()", WelfareFragment.this);
                                }
                            }

                            // Not shown again while visible, and never shown for invented logins.
                            if (!rewardDialog.isShowing() && !UserSession.getInstance().isInventedLogin()) {
                                rewardDialog.show();
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Inner class so it can reach mTitleCallback of the enclosing fragment.
     */
    public class WelfareChromeClient extends BrowserView.BrowserChromeClient {
        public WelfareChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null titles are dropped, and titles are ignored while no callback is set.
            if(title == null) {
                return;
            }
            if(mTitleCallback != null) {
                mTitleCallback.onTitle(title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    /**
     * The only setter for mTitleCallback; passing null stops title forwarding.
     */
    public void setT(TitleCallback titleCallback) {
        mTitleCallback = titleCallback;
    }

    public interface TitleCallback {
        void onTitle(String title);
    }

    /**
     * Sends the page's task id as a string with the current user id.
     */
    public final void finishTask(int id) {
        if (UserSession.getInstance().getUserInfo() == null) {
            return;
        }

        EasyHttp.get(this)
                .api(new WelfareTaskFinishApi().setId(String.valueOf(id)).setUserId("" + UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data == null) {
                            return;
                        }
                        // Code 0 counts as success; any other code shows the server's message.
                        // Both branches track the result with the task id and run the page
                        // function so the page reflects the new state.
                        if (data.getCode() == 0) {
                            Toaster.show("任务完成领取金币成功");
                            EventTracker.dispatch(getActivity(),"welfare_slyd", EventTracker.newParams()
                                    .put("task_id",id)
                                    .put("request_result",getString(R.string.result_success))
                                    .build());
                        }else {
                            Toaster.show(data.getMessage());
                            EventTracker.dispatch(getActivity(),"welfare_slyd", EventTracker.newParams()
                                    .put("task_id",id)
                                    .put("request_result",getString(R.string.result_fail))
                                    .put("fail_reason",data.getMessage())
                                    .build());
                        }
                        if (webBridge != null) {
                            webBridge.runJavascript(browserView, "javascript:cacheCalear()", WelfareFragment.this);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A network failure is only tracked, with the exception message as reason;
                        // the page is not refreshed.
                        EventTracker.dispatch(getActivity(),"welfare_slyd", EventTracker.newParams()
                                .put("task_id",id)
                                .put("request_result",getString(R.string.result_fail))
                                .put("fail_reason",e.getMessage())
                                .build());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Only code 24 is handled; the activityId value is placed into the script text as is, so
        // it must form a valid script argument.
        if (message.code == 24) {
            if (webBridge != null) {
                // A null result callback means the script's return value is not received.
                webBridge.runJavascript(browserView, "javascript:isAppraiseCompleted(" + message.data.get("activityId") + " )", null);
            }
        }

    }

    @Override
    public String pageName() {
        // Page name comes from a string resource.
        return getString(R.string.home_nav_welfare);
    }

    /**
     * 签到视频看完后，给用户加金币
     */
    public final void showSignVideo() {
        // Called after a sign-in reward ad closes with verification. A non-null gold string shows
        // a dialog with "+" and the number, for example "+20"; both buttons only dismiss. Failures
        // are ignored, and unlike loadVipInfo there is no user-info guard.
        EasyHttp.get(this)
                .api(new SignVideoApi().setUserId("" + UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> data) {

                        if (data == null) {
                            return;
                        }

                        String number = data.getData();
                        if (number == null) {
                            return;
                        }

                        // getAttachActivity supplies the dialog's context, the same as the other
                        // dialogs in this class.
                        new BaseDialog.Builder<>(getAttachActivity())
                                .setContentView(R.layout.dialog_next_video_getgold)
                                .setOnClickListener(R.id.tvOutVideo, (dialog, view) -> dialog.dismiss())
                                .setOnClickListener(R.id.tvVideoAgain, (dialog, view) -> dialog.dismiss())
                                .setText(R.id.tvContent, "+" + number)
                                .setText(R.id.tvVideoAgain, getString(R.string.mine_congratulations_your_success) + number + getString(R.string.read_su_gold))
                                .show();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });


    }

    /**
     * 观看视频获取金币
     */
    public final void watchVideoReward() {
        // Reports task "10" as finished after a verified reward ad; a status of 0 means the reward
        // was granted.
        EasyHttp.get(this)
                .api(new TaskFinishApi().setId("10").setUserId("" + UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<TaskFinishApi.VoOneCatchGold>>() {
                    @Override
                    public void onSucceed(HttpData<TaskFinishApi.VoOneCatchGold> data) {

                        if (data == null) {
                            return;
                        }

                        TaskFinishApi.VoOneCatchGold result = data.getData();

                        if (result == null) {
                            return;
                        }

                        // Stored even when status is not 0, but the dialog and the tracking event
                        // appear only for status 0.
                        goldNumber = result.getRewardValue();

                        if (result.getStatus() == 0) {
                            new BaseDialog.Builder<>(getAttachActivity())
                                    .setContentView(R.layout.dialog_next_video_getgold)
                                    .setOnClickListener(R.id.tvOutVideo, (dialog, view) -> dialog.dismiss())
                                    .setOnClickListener(R.id.tvVideoAgain, (dialog, view) -> {
                                        dialog.dismiss();
                                        signInAdFlag = false;
                                        loadRewardAd(adCode);
                                    })
                                    .setText(R.id.tvContent, "+" + goldNumber)
                                    .setText(R.id.tvVideoAgain, getString(R.string.mine_watch_video) + result.getNextRewardValue() + getString(R.string.read_su_gold))
                                    .show();

                            // Success tracking sends the fixed task id 10 with the gold just
                            // granted.
                            EventTracker.dispatch(getActivity(),"welfare_slyd", EventTracker.newParams()
                                    .put("task_name", getString(R.string.videogold))
                                    .put("task_id",10)
                                    .put("gold_number",goldNumber)
                                    .put("request_result",getString(R.string.result_success))
                                    .build());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure tracking uses the exception message as the reason; no dialog is
                        // shown.
                        EventTracker.dispatch(getActivity(),"welfare_slyd", EventTracker.newParams()
                                .put("task_name", getString(R.string.videogold))
                                .put("task_id",10)
                                .put("request_result",getString(R.string.result_fail))
                                .put("fail_reason",e.getMessage())
                                .build());
                    }
                });
    }

    @Override
    public void onReceiveValue(String s) {

    }

}
