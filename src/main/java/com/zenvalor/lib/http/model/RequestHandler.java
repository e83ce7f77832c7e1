package com.zenvalor.lib.http.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.zenvalor.lib.http.model.exception.TokenException;
import com.zenvalor.lib.http.model.http.HttpLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Response;

/**
 * 请求处理：把响应解析成回调要的类型，把异常换成可以提示给用户的异常。
 * A reply with any code reaches onSucceed as an HttpData (callers check isSuccess); only an expired
 * token, an HTTP error status, bad JSON or a failed connection reach onFail.
 */
public class RequestHandler implements IRequestHandler {

    private final Context mContext;
    // a reply read as an org.json JSONObject (SettingActivity's agreement status) is built from its JSON text
    private final Gson mGson = new GsonBuilder().registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>) (json, type, context) -> {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }).create();

    public RequestHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception {
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new ResponseException("服务器响应异常（" + response.code() + "）", response);
        }
        String text = response.body().string();
        HttpLog.getInstance().recordLog(httpRequest, response, text);
        if (String.class.equals(type)) {
            return text;
        }
        if (Void.class.equals(type)) {
            return null;
        }
        Object result;
        try {
            result = mGson.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new DataException("数据解析异常", e);
        }
        if (result instanceof HttpData && ((HttpData<?>) result).isTokenExpired()) {
            throw new TokenException(((HttpData<?>) result).getMsg());
        }
        return result;
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException("服务器请求超时，请稍后再试", e);
        }
        if (e instanceof IOException && !isNetworkAvailable()) {
            return new NetworkException("网络连接失败，请检查网络设置", e);
        }
        return new HttpException("网络请求失败，请稍后再试", e);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
