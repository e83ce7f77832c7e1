/*
 * Receives the outcome of one ad request: either the parsed ads or an AdError2.
 */
package ad.fetch;

import error.AdError2;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.util.List;

public interface AdFetchCallback {
	void onError(AdError2 error);

	void onAdsLoaded(List<BaseAdInfo> ads);
}
