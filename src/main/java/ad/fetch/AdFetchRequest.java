/*
 * Builds one form-encoded POST that asks the ad server for ads for a single slot, then parses the
 * reply and records tracking events. requestAds stores the context and slot first, because
 * buildHttpRequest, parseResponse and onHttpResponse all read those fields. Since an instance
 * holds per-request state, each fetch uses a new object.
 */
package ad.fetch;

import app.ads.AdRequest;
import app.ads.AdResponse;

import api.http.ApiResponse;
import api.http.BaseRequest;
import api.http.HttpResponse;

import app.support.WaterfallLoader;

import app.signature.ContextInfo;

import app.client.InfoProvider;

import android.content.Context;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import diagnosis.tracker.EventTracker;

import app.support.Logger;

public class AdFetchRequest extends BaseRequest<AdResponse> {
	public static final String LOG_TAG = "MimoAdServer";
	public static final String ADS_COUNT_KEY = "adsCount";
	public static final String OS_KEY = "os";
	public static final String VERSION_KEY = "version";
	public static final String DEVICE_INFO_KEY = "deviceInfo";
	public static final String AD_SDK_INFO_KEY = "adSdkInfo";
	public static final String APP_KEY_KEY = "appKey";
	public static final String TAG_ID_KEY = "tagId";
	public static final String IMP_REQUESTS_KEY = "impRequests";
	public static final String APP_INFO_KEY = "appInfo";
	public static final String USER_INFO_KEY = "userInfo";
	public static final String CONTEXT_KEY = "context";
	public static final String UP_ID_KEY = "upId";
	public static final String PROTOCOL_VERSION_KEY = "v";
	public static final String CLIENT_INFO_KEY = "clientInfo";
	public static final String FAKE_APP_KEY = "fake_app_key";
	public static final String FAKE_APP_TOKEN = "fake_app_token";
	public Context context;
	public AdRequest adSlot;
	public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded;charset=UTF-8";
	public long requestStartTime;

	public AdFetchRequest(String url) {
		super(url);
	}

	@Override
	public HttpRequest buildHttpRequest() {
		HttpRequest httpRequest = HttpRequest.create(url);
		httpRequest.setMethod(HttpRequest.Method.POST);
		try {
			JSONObject clientInfo = new JSONObject();
			clientInfo.put(DEVICE_INFO_KEY, buildDeviceInfo());
			clientInfo.put(USER_INFO_KEY, InfoProvider.getUserInfo(context));
			clientInfo.put(APP_INFO_KEY, InfoProvider.getAppInfo(context));
			clientInfo.put(IMP_REQUESTS_KEY, buildImpRequests());
			clientInfo.put(AD_SDK_INFO_KEY, buildSdkInfo());
			clientInfo.put(CONTEXT_KEY, ContextInfo.build(context));
			httpRequest.addParam(CLIENT_INFO_KEY, clientInfo.toString());
			httpRequest.addParam(UP_ID_KEY, adSlot.upId);
			httpRequest.addParam(PROTOCOL_VERSION_KEY, String.valueOf(AdFetcher.API_VERSION));
			httpRequest.addHeader("Content-Type", CONTENT_TYPE_FORM);
			if (WaterfallLoader.isDebug()) {
				Logger.debug(LOG_TAG, "client info : ", clientInfo.toString());
				Logger.debug(LOG_TAG, "request is : ", httpRequest.toString());
			}

		} catch (Exception e) {
			Logger.error(LOG_TAG, "buildHttpRequest exception:", e);
		}

		return httpRequest;
	}

	/**
	 * Normally a one-element array pairing the slot's upId, as tagId, with its requested ad count.
	 * If an error occurs, the array stays empty.
	 */
	public final JSONArray buildImpRequests() {
		JSONArray jsonArray = new JSONArray();
		try {
			JSONObject adSlotJson = new JSONObject();
			adSlotJson.put(TAG_ID_KEY, adSlot.upId);
			adSlotJson.put(ADS_COUNT_KEY, adSlot.adCount);
			jsonArray.put(adSlotJson);
		} catch (Exception e) {
			Logger.error(LOG_TAG, "buildImpRequest exception:", e);
		}
		return jsonArray;

	}

	public final JSONObject buildSdkInfo() {
		JSONObject req = new JSONObject();
		try {
			req.put(VERSION_KEY, "5.1.9");
		} catch (Exception e) {
		}
		return req;
	}

	/**
	 * Adds the os field to the device object from InfoProvider; JSON errors propagate to
	 * buildHttpRequest.
	 */
	public final JSONObject buildDeviceInfo() throws JSONException {
		JSONObject req = InfoProvider.getDeviceInfo(context);
		req.put(OS_KEY, "android");
		return req;
	}

	// Runs the request with placeholder app credentials
	public ApiResponse<AdResponse> requestFakeAds() {
		return execute(context, FAKE_APP_KEY, FAKE_APP_TOKEN);
	}

	@Override
	public void onHttpResponse(HttpResponse httpResponse, long duration) {
		super.onHttpResponse(httpResponse, duration);
		if (httpResponse == null || httpResponse.isSuccessful()) {
			return;
		}
		Logger.warn(LOG_TAG, "http response is null");
		EventTracker.trackEvent(adSlot.upId, "REQUEST", "http_error", duration, "responseCodeError : " + httpResponse.getResponseCode());
	}

	@Override
	public String getLogTag() {
		return LOG_TAG;
	}

	/**
	 * The fields must be set before requestFakeAds runs, since building and parsing read them. A
	 * non-null result is tracked as success or error. The extra text is empty on success.
	 * Otherwise it is the server code when the body has a nonzero code (a body code of 5 gives
	 * "5"), or else the status name.
	 */
	public ApiResponse<AdResponse> requestAds(Context context, AdRequest adSlot) {
		this.context = context;
		this.adSlot = adSlot;
		requestStartTime = System.currentTimeMillis();
		ApiResponse<AdResponse> apiResponse = requestFakeAds();
		if (apiResponse != null) {
			String result = apiResponse.isSuccess() ? "request_success" : "request_error";
			String resultExtra = "";
			if (apiResponse.isSuccess()) {
				resultExtra = "";
			} else if (apiResponse.getData() != null && apiResponse.getData().getCode() != 0) {
				resultExtra = "" + apiResponse.getData().getCode();
			} else {
				resultExtra = apiResponse.getStatus().name();
			}
			EventTracker.trackEvent(adSlot.upId, "REQUEST", result, requestStartTime, resultExtra);
		}
		return apiResponse;
	}

	@Override
	public AdResponse parseResponse(String httpResponseStr) {
		try {
			AdResponse adResponse = AdResponse.fromJson(httpResponseStr);
			if (adResponse.isSuccess() && adResponse.getAdSdkControl() != null) {
				boolean isDiagnosis = adResponse.getAdSdkControl().optBoolean("diagnosis", true);
				EventTracker.setEnabled(isDiagnosis);
			}
			return adResponse;
		} catch (Exception e) {
			Logger.error(LOG_TAG, "parseHttpResponse Exception:", e);
			EventTracker.trackEvent(adSlot.upId, "REQUEST", "request_exception", requestStartTime, e.getMessage());
			return null;
		}
	}
}
