/*
 * Runs ad requests on a shared executor with at most ten in flight and hands each reply to the
 * request's callback. enqueue starts a request or parks it. Each worker run fetches, builds ads
 * through parseAds and applyRefreshSettings, and reports either the ads or an AdError2. It then
 * calls releaseRequest, which frees the slot and starts the oldest waiting request. Both queues
 * are shared across threads and are changed only inside synchronized methods.
 */
package ad.fetch;

import app.ads.AdRequest;
import app.ads.AdResponse;

import api.http.ApiResponse;

import app.support2.ExecutorHolder;
import app.support.WaterfallLoader;

import error.AdError2;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support.Logger;

public class AdDispatcher {
	public static final String LOG_TAG = "Dispatcher";
	public static final String CAROUSEL_LIMIT_KEY = "carouselLimit";
	public static final String REFRESH_INTERVAL_KEY = "refreshInterval";
	// At most this many requests run at once; the rest wait in pendingQueue
	public final int maxActiveCount = 10;
	public final Deque<AdRequest> pendingQueue = new ArrayDeque<>();
	public final Deque<AdRequest> activeQueue = new ArrayDeque<>();

	/**
	 * Returns an empty list for a null response or one without ad infos. Otherwise each entry is
	 * mapped through Gson and given the response-wide settings. An entry that throws JSONException
	 * is logged and skipped, so the list can be shorter than the array.
	 */
	public final List<BaseAdInfo> parseAds(AdResponse adResponse) {
		List<BaseAdInfo> resultList = new ArrayList<>();
		if (adResponse == null || !adResponse.hasAdInfos()) {
			return resultList;
		}
		JSONArray adInfos = adResponse.getAdInfos();
		JSONObject adSdkControl = adResponse.getAdSdkControl();
		for (int i = 0; i < adInfos.length(); i++) {
			JSONObject adInfoJs = null;
			try {
				adInfoJs = adInfos.getJSONObject(i);
				BaseAdInfo adInfo = GsonHolder.getGson().fromJson(adInfoJs.toString(), BaseAdInfo.class);

				applyRefreshSettings(adSdkControl, adInfo);
				resultList.add(adInfo);
			} catch (JSONException e) {
				Logger.error(LOG_TAG, "parseResponse Exception e:", e);
			}
		}
		return resultList;
	}

	/**
	 * Synchronized with releaseRequest so the size check and the add happen together; with ten
	 * active, the eleventh call waits in pendingQueue.
	 */
	public synchronized void enqueue(AdRequest request) {
		if (activeQueue.size() < maxActiveCount) {
			activeQueue.add(request);
			executeRequest(request);
		} else {
			pendingQueue.add(request);
		}
	}

	public final void executeRequest(final AdRequest request) {
		ExecutorHolder.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				try {
					AdFetchRequest httpRequest = AdFetcher.createRequest();
					ApiResponse<AdResponse> serviceResponse = httpRequest.requestAds(WaterfallLoader.getContext(), request);
					if (serviceResponse != null && serviceResponse.isSuccess() && serviceResponse.getData().hasAdInfos()) {
						List<BaseAdInfo> adInfos = parseAds(serviceResponse.getData());
						request.adConfig.onAdsLoaded(adInfos);
					} else {
						AdError2 error2 = new AdError2();
						if (serviceResponse != null) {
							// A nonzero server code and its message take precedence; otherwise the
							// HTTP status value is used. A null response keeps the error's
							// defaults.
							if (serviceResponse.getData() != null && serviceResponse.getData().getCode() != 0) {
								error2.setCode(serviceResponse.getData().getCode());
								error2.setMessage(serviceResponse.getData().getMessage());
							} else {
								error2.setCode(serviceResponse.getStatus().value());
							}

						}
						Logger.warn(LOG_TAG, "request error errorCode=" + error2.getCode());
						request.adConfig.onError(error2);
					}

				} catch (Exception e) {
					// Any exception thrown during the fetch, parsing or the success callback ends
					// up here as a generic error.
					AdError2 adError = new AdError2();
					adError.setMessage("Dispatcher request exception");
					request.adConfig.onError(adError);
					Logger.error(LOG_TAG, "execute exception:", e);
				} finally {
					// Runs on every path, so the slot is freed and the pending queue keeps
					// draining.
					releaseRequest(request);
				}

			}
		});
	}

	public final void applyRefreshSettings(JSONObject adSdkControl, BaseAdInfo adInfo) {
		if (adSdkControl == null || adInfo == null) {
			return;
		}
		try {
			// Missing keys yield 0.
			long refreshInterval = adSdkControl.optLong(REFRESH_INTERVAL_KEY);
			int carouselLimit = adSdkControl.optInt(CAROUSEL_LIMIT_KEY);
			adInfo.setRefreshInterval(refreshInterval);
			adInfo.setCirculationMaxTime(carouselLimit);
		} catch (Exception e) {
			Logger.error(LOG_TAG, "addAdSdkInfo e : ", e);
		}
	}

	/**
	 * Moves the oldest pending request into the freed slot and starts it, so the active count
	 * stays the same while work remains.
	 */
	public final synchronized void releaseRequest(AdRequest request) {
		activeQueue.remove(request);
		if (pendingQueue.size() > 0) {
			AdRequest pendingRequest = pendingQueue.poll();
			activeQueue.add(pendingRequest);
			executeRequest(pendingRequest);

		}
	}
}
