/*
 * Process-wide holder of NetWorkLog entries, reached through a lazily created singleton, with a
 * debug flag and a synchronized record hook that takes the request, the response and a text.
 */
package com.zenvalor.lib.http.model.http;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.request.HttpRequest;

import okhttp3.Response;

public class HttpLog {
    private static HttpLog instance;
    private boolean isDebug;
    private List<NetWorkLog> logs = new ArrayList<>();

    public static HttpLog getInstance() {
        if (instance == null) {
            synchronized (HttpLog.class) {
                if (instance == null) {
                    instance = new HttpLog();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    /**
     * Returns the live list itself, so changes callers make alter the stored logs.
     */
    public List<NetWorkLog> getLogs() {
        return this.logs;
    }

    public synchronized void recordLog(HttpRequest<?> apiRequest, Response response, String text) {
    }
}
