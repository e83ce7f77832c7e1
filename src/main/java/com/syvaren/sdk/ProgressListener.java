/*
 * No-op ProgressListener2 whose onProgress ignores every progress update.
 */
package com.syvaren.sdk;

/**
 * 进度监听的空实现
 */
public class ProgressListener implements ProgressWriter.ProgressListener2 {

    @Override
    public void onProgress(int progress, long amount, long total) {

    }
}
