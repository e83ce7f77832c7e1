/*
 * An ad-enabled web page screen that takes a URL argument, appends fixed query parameters and
 * loads it into a BrowserView. Title bar style, and whether ads are allowed, come from boolean
 * arguments read in initView. The page can ask for a reward ad through the "Android" JS bridge.
 * Closing that ad after a click calls back into the page. The banner ad follows the activity
 * lifecycle: it refreshes while resumed, pauses when paused and is closed on destroy. Load
 * progress, errors and retries go through the two nested web clients and the StatusHelper-backed
 * status layout.
 */
package com.zenvalor.read.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.loader.RewardAdLoader;
import com.zenvalor.module.pexin.view.BannerAdView;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.NavigationBean;
import com.zenvalor.read.web.BrowserView;

import org.greenrobot.eventbus.ThreadMode;

import app.account.UserSession;

import com.zenvalor.base.aop.CheckNet;

import status.BookCaseView;
import status.StatusHelper;

import app.refresh.util.ScreenUtils;

import jsbridge.DeviceJsInterface;
import jsbridge.JsBridge;
import com.zenvalor.read.ui.adapter.NavigationAdapter.OnNavigationListener;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

@Route(path = "/model_web_comment/ad_common_web", extras = 43536)
public final class BrowserADActivity extends AppActivity
        implements BookCaseView, OnNavigationListener {

    public RelativeLayout backLayout;
    public RelativeLayout titleSubLayout;
    public PageActionBar actionBar;
    public TextView titleView;
    public View titleEmptyView;

    public StatusLayout statusLayout;
    public ProgressBar progressBar;
    public SmartRefreshLayout refreshLayout;
    public BrowserView browserView;
    public BannerAdView bannerAd;

    /**
     * Set from the "isAdShow" argument in initView and never changed afterwards; it gates both the
     * banner in initData and every reward ad request coming from the page.
     */
    public boolean adShown;
    /**
     * Holds the URL with the extra query parameters already appended, so reloadPage and pageName
     * reuse exactly what was first loaded.
     */
    public String url;

    /**
     * Kept so that onEvent can push login results back into the page through the same bridge
     * instance registered as "Android".
     */
    public JsBridge jsInterface;

    /**
     * 释放 Banner 广告。
     */
    private void releaseBanner() {
        bannerAd.closeAd();
    }

    /**
     * 根据导航栏可见性和透明度调整标题样式。
     *
     * @param navHidden       是否隐藏导航栏
     * @param transparentBar  是否透明标题栏
     */
    private void applyTitleStyle(boolean navHidden, boolean transparentBar) {
        // When hidden, the early return leaves the bar's colours and back icon unchanged, since
        // they are not visible anyway.
        actionBar.setVisibility(navHidden ? View.GONE : View.VISIBLE);

        if (navHidden) {
            titleEmptyView.setVisibility(View.GONE);
            return;
        }

        // The transparent style uses a white back icon and white title text, meant to sit over the
        // page content. The opaque style switches to a white bar with dark text and shows the
        // spacer view.
        if (transparentBar) {
            titleEmptyView.setVisibility(View.GONE);
            actionBar.setLeftView(R.drawable.ic_white_back);
            actionBar.setBackgroundColor(Color.parseColor("#00000000"));
            titleView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            actionBar.setLeftView(R.drawable.common_back_left);
            actionBar.setBackgroundColor(Color.parseColor("#ffffff"));
            titleEmptyView.setVisibility(View.VISIBLE);
            titleView.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onNavigationChanged(NavigationBean navigationBean) {
        if (navigationBean == null) {
            return;
        }
        // A null bean is ignored, so the title keeps its current style.
        applyTitleStyleAsync(navigationBean.goneNav, navigationBean.traNav);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The loading state stays up until PageWebClient.onPageFinished calls showComplete, or
        // onReceivedError replaces it with the error layout.
        showLoading();
        jsInterface = new JsBridge(this, browserView) {
            @JavascriptInterface
            @Override
            public void getAdType(String type) {
                // Called from page JavaScript; an empty type or a user who has not agreed yields
                // nothing, and showRewardAdIfShown adds the adShown check on top.
                if (TextUtils.isEmpty(type) || !UserSession.getInstance().isAgreed()) {
                    return;
                }
                showRewardAdIfShown(ADCode.getCode(type));
            }
        };
        browserView.addJavascriptInterface(jsInterface, "Android");
        browserView.addJavascriptInterface(new DeviceJsInterface(browserView, this), "device");
        browserView.setBrowserViewClient(new PageWebClient());
        browserView.setBrowserChromeClient(new ProgressChromeClient(browserView));

        url = getString("url");
        // Without a URL there is nothing to show, so the screen closes; the return keeps the
        // bridge setup from going on to load anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        url = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("debug", "0")
                .appendQueryParameter("productType", "4")
                .build()
                .toString();
        browserView.loadUrl(url);

        // Relies on initView having already read adShown from the arguments; if initData ran
        // first, the flag would still be false and no banner would load.
        if (adShown) {
            loadBannerAd();
        }
    }

    /**
     * 绑定页面布局中的各个 View。
     */
    @Override
    public void initView() {
        backLayout = findViewById(R.id.backRL);
        titleSubLayout = findViewById(R.id.title_sub);
        actionBar = findViewById(R.id.pageActionBar);
        titleEmptyView = findViewById(R.id.titleEmptyView);
        titleView = findViewById(R.id.center);
        statusLayout = findViewById(R.id.hl_browser_hint);
        progressBar = findViewById(R.id.pb_browser_progress);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);
        bannerAd = findViewById(R.id.banner_ad);

        // Sizes the title_sub view to the status bar height so the title bar sits below it.
        ViewGroup.LayoutParams layoutParams = titleSubLayout.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        titleSubLayout.setLayoutParams(layoutParams);

        browserView.setLifecycleOwner(this);
        backLayout.setOnClickListener(this::onBackClick);

        // All three flags default to false, giving a visible, opaque title bar and no ads when the
        // arguments are absent.
        boolean isGoneTitle = getBoolean("isGone", false);
        boolean isTransparentTitle = getBoolean("isTransparentTitle", false);
        adShown = getBoolean("isAdShow", false);
        applyTitleStyleAsync(isGoneTitle, isTransparentTitle);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only at its first page, or with no view bound,
        // does it fall through and close the activity.
        if (browserView == null || !browserView.canGoBack()) {
            super.onBackPressed();
            return;
        }

        browserView.goBack();
    }

    @Override
    public void onDestroy() {
        // Closes the banner before the superclass teardown runs.
        releaseBanner();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only events with code 0 are handled, and only once the bridge exists; the page's
        // iosLoginSuccessNotice receives the bridge's user parameter inlined into the script text.
        if (event.code == 0 && jsInterface != null) {
            jsInterface.callJs(browserView, "javascript:iosLoginSuccessNotice(" + jsInterface.getUserParam() + ")", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null check covers the case where the views were never bound.
        if (bannerAd != null) {
            bannerAd.stopRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.startRefresh();
        }
    }

    @Override
    public String pageName() {
        // Falls back to the loaded URL when the title view has no text object.
        return titleView.getText() == null ? url : titleView.getText().toString();
    }

    /**
     * 加载 Banner 广告，若未同意用户协议则关闭当前广告。
     */
    public final void loadBannerAd() {
        // The listener is attached only when an ad is actually requested; otherwise any banner
        // already shown is closed.
        if (UserSession.getInstance().isAgreed()) {
            bannerAd.loadAd(ADCode.BANNER_WELFARE);
            bannerAd.setOnBannerStatusListener(new BrowserAdListener(this));
        } else {
            bannerAd.closeAd();
        }
    }

    public void invokeJsCallActivity() {
        if (browserView == null) {
            return;
        }
        // The JS result is ignored; this only triggers the page's callActivity function.
        browserView.evaluateJavascript("javascript:callActivity()", ignoreJsResult -> {
        });
    }

    public final void applyTitleStyleAsync(boolean navigationHidden, boolean transparentTitle) {
        post(() -> applyTitleStyle(navigationHidden, transparentTitle));
    }

    /**
     * 如果允许展示广告，则加载并显示奖励型广告。
     */
    public final void showRewardAdIfShown(ADCode code) {
        // Requests from the page are dropped unless the screen was opened with isAdShow set.
        if (!adShown) {
            return;
        }
        loadRewardAd(code);
    }

    /**
     * 加载并显示奖励型广告，支持关闭回调。
     *
     * @param code 广告代码
     */
    public final void loadRewardAd(ADCode code) {
        // The no-ad tips string is handed to the callback, presumably for when no ad is available.
        RewardAdLoader.getInstance().loadAd(this, code.code, new RewardAdLoader.RewardADEventCallback(this, getString(R.string.str_no_ad_tips)) {
            @Override
            public void onClosed(boolean clickAD) {
                // The page is notified only when the user clicked the ad before closing it; a
                // plain close does nothing.
                if (clickAD) {
                    invokeJsCallActivity();
                }
            }
        });
    }

    @Override
    public void showComplete() {
        StatusHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        StatusHelper.showEmpty(this);
    }

    @Override
    public void showLoading(int id) {
        StatusHelper.showLoading(this, id);
    }

    @Override
    public void showLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showEmptyLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusHelper.showEmptyLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showErrorLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusHelper.showErrorLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showBlank() {
        StatusHelper.showBlank(this);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusHelper.showLayout(this, drawable, hint, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusHelper.showError(this, listener);
    }

    @Override
    public void showLoading() {
        StatusHelper.showLoading(this);
    }

    public class ProgressChromeClient extends BrowserView.BrowserChromeClient {

        public ProgressChromeClient(BrowserView browserView) {
            super(browserView);
        }

        /**
         * 网页加载進度發生變化
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // newProgress is the WebView's 0 to 100 value and goes straight to the bar.
            progressBar.setProgress(newProgress);
        }

        /**
         * 获取网页标题
         */
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            // A null title keeps whatever text the title view already shows.
            if (title == null) {
                return;
            }
            titleView.setText(title);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap icon) {
        }
    }

    public class PageWebClient extends BrowserView.BrowserViewClient {

        /**
         * 网页开始加载
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // The bar is shown again on every navigation, including reloads and in-page link
            // loads.
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * 网页加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends a pull-to-refresh if one is running and clears the loading or error state, so a
            // successful retry replaces the error layout.
            progressBar.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            showComplete();
        }

        /**
         * 加载出错
         */
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Posted so the error layout is shown through post rather than directly inside the
            // callback; its retry listener reloads the stored URL.
            post(() -> showError(this::retryLoad));
        }

        private void retryLoad(StatusLayout statusLayout) {
            reloadPage();
        }
    }

    /**
     * 重新加载当前页面。
     */
    @CheckNet
    public final void reloadPage() {
        // Loads the stored URL with its appended parameters, not whatever page the WebView has
        // navigated to since.
        browserView.loadUrl(url);
    }
}
