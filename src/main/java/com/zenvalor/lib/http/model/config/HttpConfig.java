/*
 * Configures EasyHttp once for the whole app: one OkHttp client, a JSON server for the chosen
 * host, a RequestHandler, no retries, and an interceptor. The interceptor copies device and user
 * values from the JSONObject given to init into each request's params and headers. It then
 * rewrites the URL with HttpUtils and adds a sign header computed over the rewritten query. The
 * singleton sits in a nested holder class, so it is created on the first getInstance call.
 */
package com.zenvalor.lib.http.model.config;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.zenvalor.lib.http.model.RequestHandler;
import com.zenvalor.lib.http.model.RequestServer;
import com.zenvalor.lib.http.model.utils.HttpUtils;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class HttpConfig {

    //创建单列模式
    public static class InitHelperHolder {
        /**
         * JVM class initialisation creates this instance lazily and exactly once, even when the
         * first calls arrive concurrently.
         */
        private static final HttpConfig instance = new HttpConfig();

        public static HttpConfig getInstance() {
            return instance;
        }

    }

    public static HttpConfig getInstance() {
        return InitHelperHolder.getInstance();
    }

    public static final String HOST = "https://api.service.example/";

    //统一在application初始化http
    public void init(Application application, JSONObject jsonObject) {
        init(application, jsonObject, HOST);
    }

    // The host is a setting: tests and local runs point it at a server on this machine.
    public void init(Application application, JSONObject jsonObject, String host) {
        // The host reaches requests only through this RequestServer; HttpApi can still override it
        // for a single POST.
        RequestServer server = new RequestServer(host);
        EasyConfig.with(new OkHttpClient.Builder().build())//设置OkHttpClient
                .setLogEnabled(true)
                .setServer(server)//设置服务器的baseurl
                .setHandler(new RequestHandler(application))//请求的回调处理
                .setRetryCount(0)//失败重试次数0表示请求错误不重试，其他为错误重试次数
                .setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> apiRequest, @NonNull HttpParams params, @NonNull HttpHeaders headers) {
                        // Runs for every request and reads jsonObject at that moment, so changes
                        // made to the same object after init reach later requests; missing keys
                        // fall back to the optInt and optString defaults.
                        params.put( "productType", jsonObject.optInt( "productType" ) );
                        headers.put( "productType", jsonObject.optInt( "productType" ) + "" );
                        headers.put( "p", "1" );
                        headers.put( "oaid", jsonObject.optString("oaid") );
                        headers.put( "userId", jsonObject.optString("userId") );
                        headers.put( "osversion",jsonObject.optString( "osversion" ) );
                        headers.put( "brand", jsonObject.optString("brand") );
                        headers.put( "model", jsonObject.optString("model") );
                        headers.put( "isWifi", jsonObject.optString("isWifi") );
                        headers.put( "deviceId", jsonObject.optString("deviceId") );
                        headers.put( "appId", jsonObject.optString("appId") );
                        headers.put( "versionCode", jsonObject.optString("versionCode") );
                        headers.put( "versionName", jsonObject.optString("versionName") );
                        headers.put( "channelName", jsonObject.optString("channelName") );
                        headers.put( "tokenV2", jsonObject.optString("tokenV2") );
                    }

                    @NonNull
                    @Override
                    public Request interceptRequest(@NonNull HttpRequest<?> apiRequest, @NonNull Request request) {
                        Request.Builder builder = request.newBuilder();
                        // The timestamp rewrite must come first: the sign is computed from the URL
                        // read back after it, so the signed query matches the URL actually sent.
                        String newUrl = HttpUtils.appendTimestamp( builder.build().url().toString() );
                        builder.url( newUrl );
                        // 使用签名校验
                        HashMap<String, Object> signMap = HttpUtils.parseQuery( builder.build().url().toString() );
                        String signCMap = HttpUtils.buildSignedQuery( signMap );
                        // header() replaces any existing sign header instead of adding a second
                        // one.
                        builder.header( "sign", signCMap );
                        return builder.build();
                    }
                })
                .into();
    }

}
