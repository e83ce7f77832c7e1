package com.syvaren.sdk.api;

import com.syvaren.sdk.PijAdFactory;

/**
 * The factory for placements the app integrates by API (AD.BUSINESS_API): the position, with the
 * "adType" option the app sets (9 splash, 10 native, 11 reward, 13 banner, 14 interstitial), is
 * loaded from the SDK's own server like the SDK's aggregated loads.
 */
public class ApiAdFactory extends PijAdFactory {
}
