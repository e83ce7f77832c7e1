/*
 * Chainable request builder around EasyHttp: create it with a URL, add parameters and an optional
 * host, then fire a GET, POST, download or upload. Parameters live in a lazily created map. GET
 * folds them into the URL query, POST hands the map to MiPostRequest as body fields, and download
 * and upload do not read it. Only the POST path uses the host set here; the others go to the
 * globally configured server.
 */
package com.zenvalor.lib.http.model.http;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.zenvalor.lib.http.model.RequestServer;
import com.zenvalor.lib.http.model.apis.UploadFileApi;
import com.zenvalor.lib.http.model.listener.DownloadCallListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpApi {
    private String host;
    private HashMap<String, Object> object;
    private String url;

    public HttpApi(String url) {
        this.url = url;
    }

    public static HttpApi create(String url) {
        return new HttpApi( url );
    }

    /**
     * Null keys or values are skipped, and a repeated key replaces the earlier value.
     */
    public HttpApi addParam(String key, Object value) {
        if (key != null && value != null) {
            if (this.object == null) {
                this.object = new HashMap<>();
            }
            try {
                this.object.put( key, value );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public HttpApi setHost(String host) {
        this.host = host;
        return this;
    }

    //下载文件
    public void downloadFile(LifecycleOwner lifecycleOwner, String filePath, DownloadCallListener downloadCallback) {
        EasyHttp.download(lifecycleOwner).method(HttpMethod.GET).file(filePath).url(this.url).
                listener(downloadCallback).
                start();
    }

    //get请求
    public void requestGet(LifecycleOwner lifecycleOwner, OnHttpListener httpCallback) {
        // Each pair is appended with '?' if the URL has none, with '&' unless it already ends in
        // '&', and otherwise bare: "list" with {page=2} becomes "list?page=2", then {size=10}
        // gives "list?page=2&size=10"; HashMap order is unspecified, and this.url is changed in
        // place, so a second call appends the pairs again.
        if (this.object != null) {
            for (Map.Entry<String, Object> entry : this.object.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    if (this.url.indexOf( "?" ) < 0) {
                        this.url += "?" + encode( entry.getKey() ) + "=" + encode( entry.getValue() );
                    } else if (!"&".equals( String.valueOf( this.url.charAt( this.url.length() - 1 ) ) )) {
                        this.url += "&" + encode( entry.getKey() ) + "=" + encode( entry.getValue() );
                    } else {
                        this.url += encode( entry.getKey() ) + "=" + encode( entry.getValue() );
                    }
                }
            }
        }
        GetRequest getRequest = EasyHttp.get(lifecycleOwner);
        getRequest.api(this.url).request(httpCallback);
    }

    private static String encode(Object obj) {
        try {
            // Values go through String.valueOf and form encoding, so a space becomes '+'; UTF-8 is
            // always supported, so the raw fallback is not expected to run.
            return URLEncoder.encode( String.valueOf( obj ), "UTF-8" );
        } catch (UnsupportedEncodingException e) {
            return String.valueOf( obj );
        }
    }

    //post请求
    public void requestPost(LifecycleOwner lifecycleOwner, OnHttpListener httpCallback) {
        MiPostRequest postRequest = MiHttp.newPostRequest(lifecycleOwner).setObject(this.object).api(this.url);
        if (!TextUtils.isEmpty(this.host)) {
            postRequest.server(new RequestServer(this.host));
        }
        postRequest.request(httpCallback);
    }

    //文件上传
    public void uploadFile(LifecycleOwner lifecycleOwner, File file, OnHttpListener httpCallback) {
        PostRequest uploadRequest = EasyHttp.post(lifecycleOwner).api(new UploadFileApi(this.url).setImage(file));
        uploadRequest.request(httpCallback);
    }

}
