/*
 * Shows one web page in a BrowserView, opened through a route with extras for the url, title
 * style, a right-hand menu label and task mode. initView binds the views and reads the task and
 * label extras. initData registers for EventBus and attaches the JavaScript bridge only when the
 * url is on the app's own hosts. It then installs the page and chrome clients, appends query
 * parameters and loads the page. In task mode a main-looper ActivityHandler counts down from 60 by
 * posting itself delayed messages; onPause stops it and onResume restarts it, and at zero it posts
 * a task record to the server. Back handling closes a popup window first, then steps back through
 * web history, then asks for confirmation while a task countdown is still running.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.http.api.SaveTaskRecordApi;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.NavigationBean;
import com.zenvalor.read.web.BrowserView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.EasyHttp;
import com.hjq.http.EasyConfig;

import app.account.UserSession;

import androidx.annotation.MainThread;
import com.zenvalor.base.aop.Log;

import status.BookCaseView;

import app.api.WelfareUrls;

import app.refresh.util.ScreenUtils;
import app.refresh.util.UrlChecker;

import app.share.dialog.NoContentDialogs;

import app.ui.listener.NavigationListener;
import app.ui.listener.WebBridge;

import event.EventMessage;

/**
 * 公共浏览器页面
 */
@Route(path = "/model_web_comment/common_web")
public final class BrowserActivity extends AppActivity
        implements BookCaseView, NavigationListener {

    /** 浏览器控件 */
    public BrowserView webView;
    /** 标题栏 */
    public PageActionBar actionBar;
    /** 进度条 */
    public ProgressBar progressBar;
    /**
     * 刷新布局
     */
    public SmartRefreshLayout refreshLayout;
    /** 顶部占位 */
    public View titleEmptyView;
    /** 返回键 */
    public RelativeLayout backLayout;
    /** 标题 */
    public TextView titleView;
    /** 右按钮 */
    public TextView rightView;

    /** 任务布局 */
    public View taskLayout;
    /** 任务计时 */
    public TextView timerView;
    /** 任务id */
    public int taskId;
    /** 是否是任务 */
    public boolean isTask;
    /** 任务倒计时 */
    public int countdown;
    /** 新窗口布局 */
    public RelativeLayout newWindowLayout;
    /** 倒计时 */
    public ActivityHandler timerHandler;

    public final boolean isLocked = false;
    /** js类 */
    public WebBridge jsBridge;
    /** url */
    public String url;
    /** 状态布局 */
    public StatusLayout statusLayout;

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void initView() {
        backLayout = findViewById(R.id.backRL);
        taskLayout = findViewById(R.id.rlTaskLayout);
        newWindowLayout = findViewById(R.id.rlNewWindow);
        timerView = findViewById(R.id.tvTimer);
        titleEmptyView = findViewById(R.id.titleEmptyView);
        actionBar = findViewById(R.id.pageActionBar);
        titleView = findViewById(R.id.center);
        statusLayout = findViewById(R.id.hl_browser_hint);
        progressBar = findViewById(R.id.pb_browser_progress);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        webView = findViewById(R.id.wv_browser_view);
        rightView = findViewById(R.id.tv_right);

        // 设置生命周期管理
        webView.setLifecycleOwner(this);
        webView.setCanLongClick(true);

        // The placeholder above the title bar gets a top margin equal to the status bar height, so
        // the bar is drawn below the status bar.
        RelativeLayout.LayoutParams linearParams =
                (RelativeLayout.LayoutParams) titleEmptyView.getLayoutParams();
        linearParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        titleEmptyView.setLayoutParams(linearParams);

        backLayout.setOnClickListener(view -> onBackClick(view));

        // Task mode needs both the flag and a positive id. Here the countdown is only set and
        // shown; ticking starts from onResume through startTimer while countdown is above zero.
        // Outside task mode countdown stays 0, so onResume, onPause and onBackPressed skip all
        // timer work.
        isTask = getBoolean("isTask", false);
        taskId = getInt("taskId");
        if (isTask && taskId > 0) {
            countdown = 60;
            taskLayout.setVisibility(View.VISIBLE);
            timerView.setText(countdown + "s");
        }
        // The same rule extra both labels the right button and picks the destination in
        // onMenuItemClick; an empty label hides the button.
        String rule = getString("rule");
        if (TextUtils.isEmpty(rule)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rule);
        }
        // The listener is set even when the label is empty, and onMenuItemClick then returns at
        // once.
        rightView.setOnClickListener(view -> onMenuItemClick(rule, view));
    }


    /**
     * Compares the label with three string resources; a label that matches none does nothing. Each
     * branch opens this same route again with another url, so a new BrowserActivity is stacked on
     * top; the medal branch sets no hierarchy extra.
     */
    private void onMenuItemClick(String menu, View view) {
        if (TextUtils.isEmpty(menu)) return;
        if (menu.equals(getString(R.string.mine_my_level))) {
            // 跳转我的等级
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance()
                        .build("/model_login/Login")
                        .navigation(getActivity());
            } else {
                ARouter.getInstance()
                        .build("/model_web_comment/common_web")
                        .withString("url", WelfareUrls.MY_LEVEL_URL)
                        .withBoolean("hierarchy", false)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(this);
            }
        } else if (menu.equals(getString(R.string.mine_level_explain))) {
            // 跳转等级说明
            ARouter.getInstance()
                    .build("/model_web_comment/common_web")
                    .withString("url", WelfareUrls.LEVEL_DESC_URL)
                    .withBoolean("hierarchy", false)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(this);
        } else if (menu.equals(getString(R.string.mine_achievement_medal))) {
            // 跳转勋章
            ARouter.getInstance()
                    .build("/model_web_comment/common_web")
                    .withString("url", WelfareUrls.ACHIEVEMENT_MEDAL_URL)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(this);
        }
    }

    @Override
    public void initData() {
        // The loading state set here is cleared by showComplete, either when the page finishes or
        // when progress reaches 100.
        showLoading();
        // 注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard stops a second registration; registration is what lets
            // onEvent receive messages.
            EventBus.getDefault().register(this);
        }
        // 设置浏览器视图交互接口 (the bridge hands the page the user's id and token: only the app's own pages get it)
        if (isOwnPage(getString("url"))) {
            jsBridge = new WebBridge(this, webView);
            webView.addJavascriptInterface(jsBridge, "Android");
        }
        // 设置浏览器视图客户端
        webView.setBrowserViewClient(new PageViewClient());
        // 设置浏览器 Chrome 客户端
        webView.setBrowserChromeClient(new PageChromeClient(webView));
        // An empty url finishes the activity, but only after the bridge and clients have already
        // been set up.
        url = getString("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        boolean isGone = getBoolean("isGone", false);
        boolean isTransparentTitle = getBoolean("isTransparentTitle", false);
        //是否隐藏标题，传isGoneTitle则隐藏顶部
        if (!isGone) {
            // The isGoneTitle query parameter is read only when the extra did not already hide the
            // title; getBooleanQueryParameter treats "false" or "0" as false and any other present
            // value as true.
            isGone = Uri.parse(url).getBooleanQueryParameter("isGoneTitle", false);
        }
        applyTitleStyle(isGone, isTransparentTitle);

        // appendQueryParameter always adds the pair, even when it is already present. For example,
        // a url ending in ?a=1 becomes ?a=1&debug=0&productType=4.
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("debug", "0")
                .appendQueryParameter("productType", "4");
        String searchUrl = builder.build().toString();
        // The url is stored with the added parameters, so reloadPage and pageName use the same
        // address that was loaded.
        url = searchUrl;
        // 加载网页链接
        webView.loadUrl(searchUrl);
    }

    /**
     * 是否隐藏标题栏
     *
     * @param isGone
     */
    public final void applyTitleStyle(boolean isGone, boolean isTransparentTitle) {
        // The change is run through post, so it happens on a later pass of the activity's message
        // loop rather than inside the caller; onNavigationSelected reaches it the same way.
        post(() -> updateTitleStyle(isGone, isTransparentTitle));
    }

    /**
     * There are three states. Gone hides both the bar and the placeholder. Transparent hides the
     * placeholder so the page runs under the bar, with a white back icon and white text on a
     * background whose alpha is zero. Otherwise the bar is white with dark text and the
     * placeholder is visible.
     */
    private void updateTitleStyle(boolean isGone, boolean isTransparentTitle) {
        actionBar.setVisibility(isGone ? View.GONE : View.VISIBLE);
        if (isGone) {
            titleEmptyView.setVisibility(View.GONE);
        } else {
            if (isTransparentTitle) {
                titleEmptyView.setVisibility(View.GONE);
                actionBar.setLeftView(R.drawable.ic_white_back);
                actionBar.setBackgroundColor(Color.parseColor("#00000000"));
                titleView.setTextColor(Color.parseColor("#ffffff"));
                rightView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                actionBar.setLeftView(R.drawable.common_back_left);
                actionBar.setBackgroundColor(Color.parseColor("#ffffff"));
                titleEmptyView.setVisibility(View.VISIBLE);
                titleView.setTextColor(Color.parseColor("#333333"));
                rightView.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * 浏览器视图客户端
     */
    public class PageViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 更新进度
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * The same three steps run in onProgressChanged at 100, so whichever callback comes first
         * ends the progress bar, any pull-to-refresh and the loading state.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // 更新进度
            progressBar.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            showComplete();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // The error view is posted, and its retry action calls reloadPage, which loads the
            // stored url with its parameters.
            post(() -> showErrorPage());
        }

        private void showErrorPage() {
            showError(layout -> onErrorRetry(layout));
        }

        private void onErrorRetry(StatusLayout layout) {
            reloadPage();
        }

        /**
         * Off-site http links are handed out only when the bridge is attached, which means the
         * current page is one of the app's own. Returning true stops the view from loading the
         * link; every other url goes to the base client.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link off the app's own pages leaves the view that holds the bridge
            if (jsBridge != null && openOffOwnPages(view.getContext(), url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 浏览器 Chrome 客户端
     */
    public class PageChromeClient extends BrowserView.BrowserChromeClient {

        public PageChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title, or one that is an http url, is ignored, so the previous title stays in
            // the bar.
            if (title == null) {
                return;
            }
            if (!UrlChecker.isHttpUrl(title)) {
                // 设置页面标题
                titleView.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新进度
            progressBar.setProgress(newProgress);
            // 当加载到 100% 的时候就消失
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                showComplete();
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                      Message resultMsg) {
            // The popup view is a plain WebView with JavaScript turned on but no bridge. It fills
            // newWindowLayout, and removeAllViews first keeps only one popup at a time.
            WebView newView = new WebView(view.getContext());
            // 设置是否支持 JavaScript
            newView.getSettings().setJavaScriptEnabled(true);
            newView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // http(s) links load inside the popup itself; any other scheme becomes an
                    // ACTION_VIEW intent, and a failure to start it is ignored.
                    if (UrlChecker.isHttpUrl(url)) {
                        newView.loadUrl(url);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            view.getContext().startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                    // Always returning true means the popup never loads a url by itself; http
                    // loads happen only through the explicit loadUrl call above.
                    return true;
                }
            });

            newWindowLayout.removeAllViews();
            newWindowLayout.addView(newView);
            newWindowLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            newView.setLayoutParams(params);

            // Handing the new view back through the WebViewTransport and sending the message
            // completes the page's window request; returning true tells the WebView that a window
            // was made.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newView);
            resultMsg.sendToTarget();
            return true;
        }

    }

    private void exitActivity(BaseDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * The timer was stopped when the dialog opened, so this resumes the countdown from the value
     * it had then.
     */
    private void onContinueTask(BaseDialog dialog, View view) {
        dialog.dismiss();
        startTimer();
    }

    /**
     * A weak reference means delayed messages do not keep a closed activity alive; messages that
     * arrive after it is gone are dropped. Using the main looper runs each tick on the UI thread.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference<BrowserActivity> activityRef;

        public ActivityHandler(BrowserActivity browserActivity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(browserActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BrowserActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // 1001 advances the countdown and 1002 records the finished task; any other what
                // value is ignored.
                case 1001:
                    activity.tickTimer();
                    break;
                case 1002: {
                    activity.finishTask();
                    break;
                }
            }
        }
    }

    /**
     * Each tick takes one off and schedules the next one a second later. Starting from 60, the
     * sixtieth tick reaches 0: it shows the completion text, removes any pending tick and sends
     * 1002 at once.
     */
    public final void tickTimer() {
        countdown -= 1;
        if (countdown == 0) {
            timerView.setText("\u4efb\u52a1\u5b8c\u6210");
            timerHandler.removeMessages(1001);
            timerHandler.sendEmptyMessage(1002);
        } else {
            timerView.setText(countdown + "s");
            timerHandler.sendEmptyMessageDelayed(1001, 1000);
        }

    }

    /**
     * The handler is created on first use; each call queues one delayed tick, and that tick starts
     * the self-scheduling chain.
     */
    public final void startTimer() {
        if (timerHandler == null) {
            timerHandler = new ActivityHandler(this);
        }
        timerHandler.sendEmptyMessageDelayed(1001, 1000);
    }

    /**
     * Only pending ticks are removed; a 1002 already queued is still delivered.
     */
    public final void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeMessages(1001);
        }
    }

    /**
     * Posts the task id and the user id as strings; request(null) means no callback handles the
     * result. The cast relies on the context being this activity.
     */
    public final void finishTask() {
        EasyHttp.post((LifecycleOwner) getContext())
                .api(new SaveTaskRecordApi()
                        .setId(taskId + "")
                        .setUserId(UserSession.getInstance().getUserId() + "")
                ).request(null);
    }

    /**
     * goneNav and traNav become isGone and isTransparentTitle; a null navigation is ignored.
     */
    @Override
    public void onNavigationSelected(NavigationBean navigation) {
        if (navigation == null) return;
        applyTitleStyle(navigation.goneNav, navigation.traNav);
    }

    @Override
    public String pageName() {
        // Uses the title text when the TextView reports none as null, and otherwise falls back to
        // the loaded url.
        return titleView.getText() == null ? url : titleView.getText().toString();
    }

    /**
     * Checks run in order: hide a visible popup (it stays in the layout until the next window
     * replaces it), step back in web history, then ask before leaving a running task. The dialog
     * cannot be cancelled, so one of its two buttons must be pressed: cancel exits without sending
     * a record, and confirm restarts the timer.
     */
    @Override
    public void onBackPressed() {
        if (newWindowLayout.getVisibility() == View.VISIBLE) {
            newWindowLayout.setVisibility(View.GONE);
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        if (isTask && countdown > 0) {
            stopTimer();
            new NoContentDialogs.NoContentDialog(this).setTitle("\u73b0\u5728\u79bb\u5f00\u5c06\u65e0\u6cd5\u5f97\u5230\u5956\u52b1\uff0c\u662f\u5426\n\u786e\u5b9a\u79bb\u5f00\uff1f")
                    .setText(R.id.tv_ui_cancel, "\u575a\u6301\u9000\u51fa")
                    .setText(R.id.tv_ui_confirm, "\u7ee7\u7eed\u901b\u901b")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setOnClickListener(R.id.tv_ui_cancel,
                            (dialog, view) -> exitActivity(dialog, view))
                    .setOnClickListener(R.id.tv_ui_confirm,
                            (dialog, view) -> onContinueTask(dialog, view))
                    .show();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back in history here, before onBackPressed is reached; while
        // the popup is visible it falls through, so onBackPressed hides the popup first.
        if (keyCode == KeyEvent.KEYCODE_BACK && newWindowLayout.getVisibility() != View.VISIBLE
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClick(View view) {
        // The title bar's back button follows the same path as the system back key.
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Both branches need the bridge, so only the app's own pages receive these calls; delivery
        // is on the main thread.
        if (event.code == 0
                && jsBridge != null) {
            // 主动调用通知网页登录成功
            jsBridge.runJavascript(webView,
                    "javascript:iosLoginSuccessNotice(" + jsBridge.getUserParam() + ")", null);
        } else if (event.code == 24) {
            // 评价完成通知H5状态修改
            if (jsBridge != null) {
                // activityId is concatenated as it is; for 12 the script is
                // "javascript:isAppraiseCompleted(12 )".
                Object activityId = event.data.get("activityId");
                String callback = "javascript:isAppraiseCompleted(" + activityId + " )";
                jsBridge.runJavascript(webView, callback, null);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        // The timer restarts only while a task countdown remains, so a finished task is never
        // timed again.
        if (isTask && countdown > 0) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        // Removing the pending tick means the countdown only advances while the page is in front.
        if (isTask && countdown > 0) {
            timerHandler.removeMessages(1001);
        }
    }

    @MainThread
    @Log
    public static void openWithDefaults(Context context, String url, boolean isGone) {
        if (TextUtils.isEmpty(url)) return;
        // Opens with the normal, non-transparent title style.
        open(context, url, isGone, false);
    }

    @MainThread
    @Log
    public static void open(Context context, String url, boolean isGone, boolean isTransparentTitle) {
        // An empty url is ignored here, before routing; the extras set below are read back in
        // initData.
        if (TextUtils.isEmpty(url)) return;

        ARouter.getInstance()
                .build("/model_web_comment/common_web")
                .withString("url", url)
                .withBoolean("isGone", isGone)
                .withBoolean("isTransparentTitle", isTransparentTitle)
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context);
    }

    @MainThread
    @Log
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        // Opens with the title shown and in the normal style.
        openWithDefaults(context, url, false);
    }

    /** Whether the page is on the app's own web hosts: its H5 pages or its API server (a setting). */
    private static boolean isOwnPage(String url) {
        // A page matches a base when scheme and authority (host plus any port) are equal, ignoring
        // case; paths are not compared, so a page on the same host with another port or scheme
        // does not match. The second base is only the host from the HTTP config's server.
        Uri page = Uri.parse(url == null ? "" : url);
        for (String own : new String[]{WelfareUrls.getBaseUrl(), EasyConfig.getInstance().getServer().getHost()}) {
            Uri base = Uri.parse(own);
            if (base.getScheme().equalsIgnoreCase(page.getScheme()) && base.getAuthority().equalsIgnoreCase(page.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    /** Opens an http(s) link off the app's own pages outside the view, where the system opens it; false for other links. */
    public static boolean openOffOwnPages(Context context, String url) {
        // Non-http urls and the app's own pages return false, so the caller lets the WebView load
        // them. Other links go to the system; a failure to start them is logged and still returns
        // true, so the WebView does not load them either.
        if (!UrlChecker.isHttpUrl(url) || isOwnPage(url)) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @MainThread
    public final void reloadPage() {
        // Loads the stored url with the appended parameters again, rather than reloading whatever
        // page the view is showing now.
        webView.loadUrl(url);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }
}
