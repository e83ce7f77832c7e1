/*
 * Hosts a WebPage chosen from intent extras. "type" must be "h5", and "interactive" equal to 1
 * selects InteractiveWebPage, otherwise BasicWebPage; any other case finishes at once. Lifecycle
 * callbacks and new intents are forwarded to the page. The back key is blocked for backTime
 * seconds after creation, then goes first to web history and then to the page.
 */
package com.syvaren.sdk.client.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.syvaren.sdk.ss.ActivityReleaser;
import com.syvaren.sdk.ss.BasicWebPage;
import com.syvaren.sdk.ss.InteractiveWebPage;
import com.syvaren.sdk.ss.WebPage;

/**
 * H5页面
 */
public class H5Activity extends Activity {

    /**
     * Web页面
     */
    public WebPage page;

    /**
     * 是否支持交互
     */
    public int interactive = 0;

    /**
     * This is the creation time in milliseconds; onKeyDown measures the back-key lock from it.
     */
    public long startTime = 0;

    /**
     * 无法返回的时间，单位为秒
     */
    public int backTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent, there is no page type, so the activity closes before building
        // anything.
        if (intent == null) {
            H5Activity.this.finish();
            return;
        }
        String type = intent.getStringExtra("type");
        this.interactive = intent.getIntExtra("interactive", 0);
        this.backTime = intent.getIntExtra("backTime", 0);
        startTime = System.currentTimeMillis();
        if ("h5".equals(type)) {
            if (interactive == 1) {
                page = new InteractiveWebPage(H5Activity.this);
            } else {
                page = new BasicWebPage(H5Activity.this);
            }
        }
        // page stays null for any type other than "h5", which ends the activity here.
        if (page == null) {
            H5Activity.this.finish();
            return;
        }
        setContentView(page.getContentView());
        page.handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (page != null) {
            page.onDestroy();
        }
        // The releaser runs after the page is destroyed.
        ActivityReleaser.release(H5Activity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, with backTime 3, a back press at 2500 ms is consumed and one at 3000 ms
            // passes; the long multiply keeps large values from overflowing.
            if ((currentTime - startTime) < backTime * 1000L) {
                return true;
            }
            // When the page steps back in its history, the method returns without calling super,
            // so the activity stays open.
            if (page != null && page.goBack()) {
                return false;
            }
            if (page != null) {
                page.onBackPressed();
            }
            // Interactive pages consume the key after onBackPressed; basic pages fall through to
            // the default handling.
            if (interactive == 1) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents reach the page only if onCreate built one.
        if (intent != null && page != null) {
            page.handleIntent(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (page != null) {
            page.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
    }
}
