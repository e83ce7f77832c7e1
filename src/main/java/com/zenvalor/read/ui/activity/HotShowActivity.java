/*
 * Shows the warm-start ad in a SplashAdView added to the page's ad area, then finishes as soon as
 * the view reports closing. The view is destroyed with the page.
 */
package com.zenvalor.read.ui.activity;

import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.module.pexin.view.SplashAdView;
import com.zenvalor.read.databinding.ActivityHotShowViewBinding;

/**
 * The page of the warm-start route: the logo screen with the warm-start placement in its ad area; it
 * closes when the ad is over (at once when the user is ad-free). The app's return to the foreground
 * goes through ADConfigLoader.showHotSplash instead, which keeps the strategy's rate.
 */
@Route(path = "/hot_ad/page_hot_ad_ac")
public final class HotShowActivity extends AppActivity implements SplashAdView.SplashStatusListener {

    private SplashAdView splashView;

    @Override
    public int getLayoutId() {
        // Returns 0 because initView sets the content itself from the view binding.
        return 0;
    }

    @Override
    public void initView() {
        ActivityHotShowViewBinding binding = ActivityHotShowViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        splashView = new SplashAdView(this);
        // -1 is MATCH_PARENT for both sides, so the ad fills the area.
        binding.rlHotShowView.addView(splashView, new RelativeLayout.LayoutParams(-1, -1));
    }

    @Override
    public void initData() {
        if (ADConfigLoader.getInstance().isAdFree(true)) {
            // Ad-free users leave by the same close path an ad would take.
            onSplashClosed();
        } else {
            splashView.loadAd(ADCode.SPLASH_HOT, this);
        }
    }

    @Override
    public void onSplashClosed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The ad view is released before the page's own teardown.
        splashView.destroy();
        super.onDestroy();
    }
}
