/*
 * Adapter for download callbacks: the cached-flag completion and byte-count progress go to the
 * interface's own default bodies, while start, percent progress, plain completion, error and end
 * do nothing until a subclass overrides them.
 */
package com.zenvalor.lib.http.model.listener;

import com.hjq.http.listener.OnDownloadListener;

import java.io.File;

/**
 *    desc   : 继承这个可以不用实现全部的回调
 */
public class DownloadCallListener implements OnDownloadListener {

    @Override
    public void onComplete(File file, boolean cached) {
        OnDownloadListener.super.onComplete(file, cached);
    }

    @Override
    public void onByteProgress(File file, long currentBytes, long totalBytes) {
        OnDownloadListener.super.onByteProgress(file, currentBytes, totalBytes);
    }

    @Override
    public void onComplete(File file) {

    }

    @Override
    public void onEnd(File file) {

    }

    @Override
    public void onError(File file, Exception e) {

    }

    @Override
    public void onProgress(File file, int progress) {

    }

    @Override
    public void onStart(File file) {

    }
}
