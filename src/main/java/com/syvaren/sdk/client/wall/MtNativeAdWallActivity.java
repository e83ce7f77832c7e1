/*
 * Shows a list of native ads for the placement id passed as the "pfi" extra. onCreate wires the
 * views, listeners and a WallAdLoader that reports back through the WallLoadCallback methods.
 * onPlacementsLoaded requests three ads per placement through loadAd. onAdsLoaded fills the
 * adapter, shows the list and starts a 5-second BackCountDownTimer, while onLoadFailed shows the
 * empty view and allows closing right away. Back presses are swallowed until canClose is true. The
 * static getters and setters expose the views and let adCount and canClose be changed from outside
 * the instance.
 */
package com.syvaren.sdk.client.wall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansara.sdk.client.MtAdLoader;
import com.syvaren.sdk.R;
import com.syvaren.sdk.ss.AdapterItemListener;
import com.syvaren.sdk.ss.BackCountDownTimer;
import com.syvaren.sdk.ss.CloseClickListener;
import com.syvaren.sdk.ss.EmptyViewClickListener;
import com.syvaren.sdk.ss.EventReporter;
import com.syvaren.sdk.ss.NativeAdLoadCallback;
import com.syvaren.sdk.ss.WallAdItem;
import com.syvaren.sdk.ss.WallAdLoader;
import com.syvaren.sdk.ss.WallAdapter;

import java.util.List;
import java.util.Locale;

/**
 * 原生广告墙页面
 */
public class MtNativeAdWallActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener, WallAdLoader.WallLoadCallback {
    /**
     * This is the cap checked by loadAd, which counts each adCount step as three ads.
     */
    public static final int MAX_AD_COUNT = 10;
    public ImageView closeButton;
    public TextView titleView;
    public ViewAnimator viewAnimator;
    public SwipeRefreshLayout refreshLayout;
    public WallAdLoader loader;
    /**
     * The adapter is created with the instance, so it already exists before onCreate attaches it
     * to the list.
     */
    public final WallAdapter adapter = new WallAdapter();
    /**
     * This is replaced by the intent extra, which is null when the extra is absent; loadAd treats
     * null like empty.
     */
    public String placementId = "";
    public int adCount = 0;
    /**
     * This stays false until a load fails or setCanClose enables it.
     */
    public boolean canClose = false;

    public static TextView getTitleView(MtNativeAdWallActivity activity) {
        return activity.titleView;
    }

    public static ImageView getCloseButton(MtNativeAdWallActivity activity) {
        return activity.closeButton;
    }

    public static int getAdCount(MtNativeAdWallActivity activity) {
        return activity.adCount;
    }

    public static WallAdapter getAdapter(MtNativeAdWallActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onBackPressed() {
        // While closing is not allowed, the back press is consumed without finishing.
        if (canClose) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o_fd);

        this.closeButton = findViewById(R.id.iv_close);
        this.titleView = findViewById(R.id.tv_title);
        this.viewAnimator = findViewById(R.id.layout_container);
        this.refreshLayout = findViewById(R.id.layout_refresh);
        ListView adsListView = findViewById(R.id.lv_ads);
        TextView emptyView = findViewById(R.id.tv_empty);

        // Both views stay hidden until a load result decides which one to show.
        closeButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseClickListener(MtNativeAdWallActivity.this));

        emptyView.setOnClickListener(new EmptyViewClickListener(MtNativeAdWallActivity.this));
        adsListView.setAdapter(adapter);
        adapter.setItemListener(new AdapterItemListener(MtNativeAdWallActivity.this));

        Intent intent = getIntent();
        if (intent != null) {
            this.placementId = intent.getStringExtra("pfi");
        }
        this.loader = new WallAdLoader(MtNativeAdWallActivity.this, MtNativeAdWallActivity.this);
        // The spinner is shown for the first load, and each loader callback clears it.
        this.refreshLayout.setRefreshing(true);
        this.refreshLayout.setOnRefreshListener(MtNativeAdWallActivity.this);
        this.loader.load(placementId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventReporter.getInstance().event(5).send();
    }

    @Override
    public void onRefresh() {
        // A refresh reports code 1 for the placement and then reloads; without a loader, it only
        // stops the spinner.
        if (loader != null) {
            loader.report(placementId, 1);
            loader.load(placementId);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.getInstance().event(2).send();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // On regaining focus, only items of type 1 have their ad resumed; other items are left
            // as they are.
            List<WallAdItem> data = adapter.getItems();
            if (data != null) {
                for (WallAdItem adItem : data) {
                    if (adItem.type == 1) {
                        adItem.ad.resume();
                    }
                }
            }
        }
    }

    /**
     * Returns its argument, so the call can be used as an expression.
     */
    public static boolean setCanClose(MtNativeAdWallActivity activity, boolean canClose) {
        activity.canClose = canClose;
        return canClose;
    }

    @Override
    public void onPlacementsLoaded(List<String> placements) {
        refreshLayout.setRefreshing(false);
        // A null or empty list leaves the current content untouched; only the spinner stops.
        if (!(placements == null || placements.isEmpty())) {
            for (String placement : placements) {
                loadAd(placement);
            }
        }
    }

    public static int setAdCount(MtNativeAdWallActivity activity, int adCount) {
        activity.adCount = adCount;
        return adCount;
    }

    @Override
    public void onAdsLoaded(List<WallAdItem> items) {
        // The count restarts at zero for each new batch, so loadAd's cap applies per load.
        adCount = 0;
        adapter.setItems(items);
        refreshLayout.setRefreshing(false);
        viewAnimator.setDisplayedChild(0);
        closeButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        // The 5 seconds shown in the title matches the 5000 ms timer below, which ticks every 1000
        // ms.
        titleView.setText(String.format(Locale.getDefault(), "浏览页面%d秒后可返回", 5));
        BackCountDownTimer timer = new BackCountDownTimer(MtNativeAdWallActivity.this, 5000, 1000);
        timer.start();
    }

    @Override
    public void onLoadFailed(String errorCode, String exception) {
        refreshLayout.setRefreshing(false);
        viewAnimator.setDisplayedChild(1);
        // On failure, closing is allowed immediately and the close button replaces the title.
        canClose = true;
        closeButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
    }

    public void loadAd(String placementId) {
        // Each request asks for 3 ads. adCount 3 gives 9 < 10 and still loads, while adCount 4
        // gives 12 and is refused; an empty or null id is skipped.
        if (!TextUtils.isEmpty(placementId) && adCount * 3 < MAX_AD_COUNT) {
            MtAdLoader.newBuilder(MtNativeAdWallActivity.this, placementId).loadNativeAds(3, new NativeAdLoadCallback(MtNativeAdWallActivity.this));
        }
    }
}
