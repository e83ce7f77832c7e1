/*
 * Hosts a web view that loads the URL given at creation, inside a pull-to-refresh layout, with a
 * status layout for the loading and error states. newInstance stores the URL, initView finds the
 * views and registers the refresh listener, and initData installs the page clients, starts the
 * load and shows loading. PageViewClient ends the refresh and shows content when a page finishes,
 * shows an error with a reload retry on a load error, and keeps link navigation out of this web
 * view.
 */
package com.zenvalor.read.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.read.R;
import com.zenvalor.read.web.BrowserView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.MainThread;
import com.zenvalor.base.aop.Log;

import status.BookCaseView;

import com.alibaba.android.arouter.launcher.ARouter;

public final class BrowserFragment extends AppFragment<AppActivity>
                                   implements BookCaseView, OnRefreshListener {

    /**
     * Argument key newInstance stores the URL under and initData passes to getString.
     */
    public static final String URL_KEY = "url";

    public  BrowserView browserView;
    public  StatusLayout statusLayout;
    public  SmartRefreshLayout refreshLayout;

    @Log
    public static BrowserFragment newInstance(String url) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the current page; onPageFinished stops the spinner.
        reloadBrowser();
    }

    @MainThread
    public final void reloadBrowser(){
        browserView.reload();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // Clients are installed before loadUrl so the first page's callbacks reach PageViewClient.
        browserView.setBrowserViewClient(new PageViewClient());
        browserView.setBrowserChromeClient(new BrowserView.BrowserChromeClient(browserView));
        browserView.loadUrl(getString(URL_KEY));
        showLoading();
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_browser_hint);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);
        browserView.setLifecycleOwner(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_fragment;
    }

    public class PageViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends any pull-to-refresh and replaces the loading state with the page.
            refreshLayout.finishRefresh();
            showComplete();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error view is shown through post() rather than inside the web view callback.
            post(()->onLoadError());
        }

        private void onLoadError(){
            // The error view's retry reloads the current page.
            showError(
                    layout->
                            reloadBrowser()
            );
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            // A URL without a scheme is blocked outright.
            if (scheme == null) {
                return true;
            }
            // http(s) 链接在新页面打开，其它链接一律拦截
            switch (scheme.toLowerCase()) {
                // The scheme is lowercased first, so HTTP or Https match too.
                case "http":
                case "https":
                    ARouter.getInstance().build("/model_web_comment/common_web").withString("url", url)
                              .withTransition(R.anim.bs_right_in_activity,R.anim.bs_right_out_activity)
                            .navigation(getAttachActivity());
                    break;
            }
            // Returning true on every path means this web view never follows a link itself; only
            // the navigation call above opens anything.
            return true;
        }

    }

}
