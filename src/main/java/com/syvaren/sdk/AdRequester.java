package com.syvaren.sdk;

import org.json.JSONObject;

public interface AdRequester {
    void loadAd(String adContent, AdRequestListener listener);

    void loadAd(String host, JSONObject body, AdRequestListener listener);

    void loadAd(String host, String action, String params, AdRequestListener listener);

    /**
     * 请求回调
     */
    abstract class AdRequestListener {

        /**
         * 请求进度变化回调
         *
         * @param flag    进度类型
         * @param current 当前进度
         * @param max     进度最大值
         */
        public void onProgress(int flag, long current, long max) {
        }

        /**
         * 请求结果回调
         *
         * @param result 请求结果字符串
         */
        public abstract void onMessage(String result);

    }
}
