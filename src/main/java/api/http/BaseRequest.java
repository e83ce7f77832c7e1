/*
 * Template for one signed API call. A subclass builds the HttpRequest and parses the body, while
 * executeWithClient stores the caller's context and credentials in fields, adds a nonce, signs,
 * sends through an HttpClient and maps the outcome to an ApiResponse. Those fields are rewritten
 * at the start of each call and read by sign, so one instance should not run calls concurrently.
 * handleResponse classifies results in a fixed order: empty body, unparseable body, server status,
 * then missing content.
 */
package api.http;

import common.HttpHelper;

import support.ApiLogger;
import app.support.MathUtils;

import utils.ReplyLikeHttpCallback;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.http.Error;
import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import org.json.JSONObject;

public abstract class BaseRequest<T extends BaseResponse> {
    public static final String TAG_SUFFIX = "SV";

    public static final String APP_KEY = "appKey";
    public static final String SIGN_KEY = "sign";
    public final String url;
    public Context context;
    public String appKey;
    public String appToken;
    public JSONObject extraParams;
    /**
     * Set once at construction, so it measures from object creation rather than from the send; the
     * send time is passed separately to onResponse.
     */
    public final long startTime;

    public BaseRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can't be null");
        }
        this.url = url;
        startTime = System.currentTimeMillis();
    }

    public final ApiResponse<T> execute(Context context, String appKey, String appToken) {
        return executeWithParams(context, appKey, appToken, null);
    }

    public final ApiResponse<T> executeWithParams(Context context, String appKey, String appToken, JSONObject extraParams) {
        this.extraParams = extraParams;
        return executeWithClient(new UrlConnectionClient(), context, appKey, appToken);
    }

    public final ApiResponse<T> executeWithClient(HttpClient httpClient, Context context, String appKey, String appToken) {
        try {
            this.context = context;
            this.appKey = appKey;
            this.appToken = appToken;
            // The nonce must be added before sign so that it is part of the signed parameters. If
            // createRequest returns null, both steps pass the null through and request.toString()
            // throws, which the catch below turns into Error.EXCEPTION.
            HttpRequest request = addNonce(createRequest());
            sign(request);
            ApiLogger.debug(getLogTag(), "HttpRequest: " + request.toString());

            long requestTime = System.currentTimeMillis();
            HttpResponse httpResponse = httpClient.execute(request);
            onResponse(httpResponse, requestTime);
            return handleResponse(httpResponse);
        } catch (Exception e) {
            ApiLogger.error(getLogTag(), "request exception", e);
            return ApiResponse.ofError(Error.EXCEPTION);
        }
    }

    public final ApiResponse<T> handleResponse(HttpResponse response) {
        // A null HttpResponse, as UrlConnectionClient returns after a failure, and a non-200
        // response with no content stream both yield null here and end as NULL_RESPONSE.
        String body = readResponseBody(response);
        if (TextUtils.isEmpty(body)) {
            ApiLogger.warn(getLogTag(), "response null");
            return ApiResponse.ofError(Error.NULL_RESPONSE);
        }

        T data = parseBody(body);
        if (data == null) {
            ApiLogger.warn(getLogTag(), "response invalid");
            return ApiResponse.ofError(Error.INVALID_RESPONSE);
        }

        // A parsed body whose status is not 0 is still returned as data, so callers can read its
        // code and message.
        if (!data.isSuccess()) {
            ApiLogger.warn(getLogTag(), "response error, message: " + data.getMessage());
            return ApiResponse.ofDataAndError(data, Error.SERVER);
        }

        if (!data.hasContent()) {
            ApiLogger.warn(getLogTag(), "response no content");
            return ApiResponse.ofDataAndError(data, Error.NO_CONTENT);
        }

        return ApiResponse.ofData(data);
    }

    public final String readResponseBody(HttpResponse response) {
        if (response != null && response.getContent() != null) {
            byte[] body = HttpHelper.readBytes(response.getContent());
            if (body != null) {
                // Decoded with the platform default charset.
                String bodyString = new String(body);
                ApiLogger.debug(getLogTag(), String.format("HttpResponse: %s", bodyString));
                return bodyString;
            }
        }

        return null;
    }

    public void onResponse(HttpResponse response, long requestTime) {
        // for subclass to implement
    }

    public abstract T parseBody(String body);

    public abstract HttpRequest createRequest();

    public final JSONObject getExtraParams() {
        return extraParams;
    }

    public final HttpRequest addNonce(HttpRequest request) {
        if (request == null) {
            return null;
        }
        request.addParam("nonce", generateNonce());
        return request;
    }

    public final void sign(HttpRequest request) {
        if (request == null) {
            ApiLogger.warn(getLogTag(), "HttpRequest is null, skip sign");
            return;
        }

        // Without both credentials the request is sent unsigned and without the appKey parameter.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appToken)) {
            ApiLogger.warn(getLogTag(), "No appKey or appToken, maybe need one");
            return;
        }

        // appKey is added before the signature is computed so that the signature covers it, and
        // the sign parameter itself is added last so that it is excluded.
        request.addParam(APP_KEY, appKey);
        String sign = ReplyLikeHttpCallback.computeSign(request.getMethodName(), request.getPath(),
                request.getParams(), appToken);
        request.addParam(SIGN_KEY, sign);
    }

    public final String getLogTag() {
        return getModuleName() + "@" + TAG_SUFFIX;
    }

    public abstract String getModuleName();

    public final String generateNonce() {
        return MathUtils.randomUuidHash();
    }
}
