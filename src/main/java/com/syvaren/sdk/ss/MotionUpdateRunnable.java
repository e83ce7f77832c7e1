/*
 * run is empty, so each scheduled motion update does nothing. The WebView is held only weakly, so
 * this task, kept by the motion service, never keeps the view alive.
 */
package com.syvaren.sdk.ss;

import com.syvaren.sdk.client.view.MtWebView;

import java.lang.ref.WeakReference;

/**
 * Put in place of the WebView device-motion service's update task by MtWebView: it sends the page
 * no motion readings, so an ad page cannot react to the phone being shaken or tilted.
 */
public class MotionUpdateRunnable implements Runnable {
    public final WeakReference<MtWebView> webView;

    public MotionUpdateRunnable(MtWebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    @Override
    public void run() {
    }
}
