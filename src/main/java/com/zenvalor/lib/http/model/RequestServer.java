/*
 * Per-host server settings for EasyHttp: the host given at construction, JSON request bodies, and
 * the interface's default cache time, client and cache mode.
 */
package com.zenvalor.lib.http.model;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public class RequestServer implements IRequestServer {
    private String host;

    public RequestServer(String host) {
        this.host = host;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    /**
     * Delegating to the interface defaults keeps these three settings in step with the library's
     * own values.
     */
    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }
}
