/*
 * Picks the test or production fetchAds endpoint from the loader's test mode and returns a new
 * AdFetchRequest for it on each call.
 */
package ad.fetch;

import app.support.WaterfallLoader;

public class AdFetcher {
	public static final String TEST_BASE_URL = "https://test.ad.vendor.example/";
	public static final String BASE_URL = "https://api.ad.vendor.example/";
	public static final String TEST_FETCH_URL = TEST_BASE_URL + "union/fetchAds";
	public static final String FETCH_URL = BASE_URL + "union/fetchAds";

	/**
	 * Sent with every request as the v param.
	 */
	public static final double API_VERSION = 2.1;

	public static AdFetchRequest createRequest() {
		return WaterfallLoader.isTestMode() ? new AdFetchRequest(TEST_FETCH_URL) : new AdFetchRequest(FETCH_URL);
	}

}
