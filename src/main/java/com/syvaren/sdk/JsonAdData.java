/*
 * Wraps one ad creative JSON object behind the AdData interface. parseAds splits a response's
 * "ads" array into one instance per ad, using the first creative of each. Getters read short JSON
 * keys on first use and cache the value in a field, reading again while that field still holds its
 * empty or starting value. Tracking URL lists come from named arrays, run through replaceMacros,
 * plus typed lists from the "t" array kept in trackUrlMap. Macros are substituted only when a list
 * is first built, so bind, setClickId and setDuration must run before the cached list getters for
 * their values to appear.
 */
package com.syvaren.sdk;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonAdData implements AdData {
    /**
     * Returns the live map, not a copy, so a caller's changes affect URLs built later.
     */
    public static Map getReplacements(JsonAdData data) {
        return data.replacements;
    }

    /**
     * 宏
     */
    public final static String WIDTH_MACRO = "__WIDTH__";
    public final static String HEIGHT_MACRO = "__HEIGHT__";
    public final static String DP_WIDTH_MACRO = "__DPWIDTH__";
    public final static String DP_HEIGHT_MACRO = "__DPHEIGHT__";
    public final static String DOWN_X_MACRO = "__DOWN_X__";
    public final static String DOWN_Y_MACRO = "__DOWN_Y__";
    public final static String DP_DOWN_X_MACRO = "__DPDOWNX__";
    public final static String DP_DOWN_Y_MACRO = "__DPDOWNY__";
    public final static String UP_X_MACRO = "__UP_X__";
    public final static String UP_Y_MACRO = "__UP_Y__";
    public final static String DP_UP_X_MACRO = "__DPUPX__";
    public final static String DP_UP_Y_MACRO = "__DPUPY__";
    public final static String REQ_WIDTH_MACRO = "__REQ_WIDTH__";
    public final static String REQ_HEIGHT_MACRO = "__REQ_HEIGHT__";
    public final static String C_DOWN_X_MACRO = "__C_DOWN_X__";
    public final static String C_DOWN_Y_MACRO = "__C_DOWN_Y__";
    public final static String CLICK_ID_MACRO = "__CLICK_ID__";
    /**
     * MTS and TS are filled from the clock during each replacement; every other macro takes its
     * value from replacements.
     */
    public final static String MTS_MACRO = "__MTS__";
    public final static String TS_MACRO = "__TS__";
    public final static String DUR_MACRO = "__DUR__";
    /**
     * Maps macro names to values. bind, setClickId and setDuration fill it, and replaceMacros
     * applies it.
     */
    public final Map<String, String> replacements = new HashMap<>();
    public final JSONObject json;
    public String imageSrc = "";
    public String title = "";
    public String description = "";
    public String appKey = "";
    public String coverUrl = "";
    public List<String> coverUrls = null;
    public String versionCode = null;
    /**
     * 0x103 also marks an unresolved creative type: while the field holds it, getCreativeType
     * consults the JSON again.
     */
    public int creativeType = 0x103;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Likewise, 1 marks an unresolved interaction type, and 0x102 on the next field marks an
     * unresolved download type.
     */
    public int interactionType = 1;
    public int downloadType = 0x102;
    public String deepLink = "";
    public String clickUrl = "";
    public String downloadUrl = "";
    public String appPackage = "";
    public String bundleName = "";
    public long apkSize = 0;
    public String appVersion = "";
    public String deviceInfo = "";
    public String price;
    public String adType;
    public List<String> trackNoticeUrls = null;
    public List<String> trackStartUrls;
    public List<String> clickTrackUrls;
    public List<String> trackClickUrls = null;
    /**
     * Maps each tracking type to its URL list from the "t" array; collectTrackUrls builds it only
     * once.
     */
    public Map<String, List<String>> trackUrlMap;
    public List<String> displayStartUrls; // dst
    public List<String> trackInstallStartUrls; // tisu
    public List<String> trackInstallFinishUrls; // tifu
    public List<String> downloadFinishUrls;
    public List<String> trackDownloadFinishUrls;
    public ViewGroup container;
    public String userTag;
    public String extraFirst = "";
    public String extraSecond = "";
    public List<String> trackDisplayUrls;
    /**
     * Holds only a true result from isInteractive.
     */
    public boolean interactionFlag = false;

    public JsonAdData(JSONObject json) {
        this.json = json;
    }

    // 解析ads结构
    public static List<AdData> parseAds(String jsonResponse) throws AdException, JSONException {
        // A missing "ads" throws 10071, and any ad without "mg" throws 10072, which aborts the
        // whole list. An ad's "ao" is copied into its first creative as "ak" unless that key is
        // already there. Other creatives are ignored. Example:
        // {"ads":[{"ao":"k1","mg":[{"ti":"A"}]}]} gives one ad whose app key is "k1".
        JSONArray ads = new JSONObject(jsonResponse).optJSONArray("ads");
        if (ads == null) throw new AdException(10071, "解析异常：ads is null");
        List<AdData> list = new ArrayList<>();
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ao = ads.getJSONObject(i);
            String adProviderKey = ao.optString("ao");
            JSONArray creatives = ao.optJSONArray("mg");
            if (creatives == null) throw new AdException(10072, "解析异常：mg is null");
            JSONObject creative = creatives.getJSONObject(0);
            if (!creative.has("ak")) creative.put("ak", adProviderKey);
            list.add(new JsonAdData(creative));
        }
        return list;
    }

    @Override
    public String getTitle() {
        // optString yields "" for a missing key, so an absent title is looked up again on every
        // call.
        if (TextUtils.isEmpty(title)) {
            try {
                this.title = this.json.optString("ti");
            } catch (Exception ignored) {
            }
        }
        return this.title;
    }

    @Override
    public String getDescription() {
        // The loop stops at the first non-empty entry. With ["","a","b"] it ends as "a".
        if (TextUtils.isEmpty(description)) {
            try {
                JSONArray ds = this.json.optJSONArray("ds");
                // If every entry is empty, the field ends empty and the scan repeats on the next
                // call.
                if (ds != null) {
                    for (int i = 0; i < ds.length(); i++) {
                        this.description = ds.optString(i);
                        if (!TextUtils.isEmpty(this.description)) {
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return this.description;
    }

    @Override
    public String getImageSrc() {
        // Same scan as getDescription(): the loop keeps the first non-empty entry.
        if (TextUtils.isEmpty(this.imageSrc)) {
            try {
                JSONArray srcs = this.json.optJSONArray("is");
                if (srcs != null) {
                    for (int i = 0; i < srcs.length(); i++) {
                        this.imageSrc = srcs.optString(i);
                        if (!TextUtils.isEmpty(this.imageSrc)) {
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return this.imageSrc;
    }

    @Override
    public String getCoverUrl() {
        if (TextUtils.isEmpty(this.coverUrl)) {
            List<String> coverUrls = getCoverUrls();

            // getCoverUrls keeps empty entries, so this first cover URL can be "".
            if (coverUrls != null && !coverUrls.isEmpty()) {
                this.coverUrl = coverUrls.get(0);
            }
        }
        return this.coverUrl;
    }

    @Override
    public List<String> getCoverUrls() {
        // An empty list counts as unparsed, so a present but empty "cs" array is rebuilt on every
        // call.
        if (this.coverUrls == null || this.coverUrls.isEmpty()) {
            try {
                JSONArray cs = this.json.optJSONArray("cs");
                if (cs != null) {
                    this.coverUrls = new ArrayList<>();
                    for (int i = 0; i < cs.length(); i++) {
                        this.coverUrls.add(cs.optString(i));
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return this.coverUrls;
    }

    @Override
    public String getVersionCode() {
        // versionCode starts as null, which TextUtils.isEmpty treats as empty.
        if (TextUtils.isEmpty(this.versionCode)) {
            try {
                this.versionCode = this.json.optString("vc");
            } catch (Exception ignored) {
            }
        }
        return this.versionCode;
    }

    @Override
    public int getCreativeType() {
        // "ct" values 1 to 4 map to fixed codes. Any other value, including 0 for a missing key,
        // makes the type inferred instead: a version code gives 0x2060, else a cover URL gives
        // 0x040C, else the marker stays and the inference runs again next call. Example: no "ct"
        // but "vc":"7" gives 0x2060.
        if (this.creativeType == 0x103) {
            try {
                switch (this.json.optInt("ct")) {
                    case 0x01:
                        this.creativeType = 0x0206;
                        break;
                    case 0x02:
                        this.creativeType = 0x040C;
                        break;
                    case 0x03:
                        this.creativeType = 0x1030;
                        break;
                    case 0x04:
                        this.creativeType = 0x2060;
                        break;
                    default:
                        if (!TextUtils.isEmpty(getVersionCode())) {
                            this.creativeType = 0x2060;
                        } else if (!TextUtils.isEmpty(getCoverUrl())) {
                            this.creativeType = 0x040C;
                        }
                        break;
                }
            } catch (Exception ignored) {
            }
        }
        return this.creativeType;
    }

    @Override
    public int getViewWidth() {
        if (this.viewWidth <= 0) {
            try {
                // "vw" takes priority, "mw" is its fallback and 0 is the last resort; e.g.
                // {"mw":320} gives 320. A result of 0 or less is read again next time.
                this.viewWidth = this.json.optInt("vw", this.json.optInt("mw"));
            } catch (Exception ignored) {
            }
        }
        return this.viewWidth;
    }

    @Override
    public int getViewHeight() {
        if (this.viewHeight <= 0) {
            try {
                this.viewHeight = this.json.optInt("vh", this.json.optInt("mh"));
            } catch (Exception ignored) {
            }
        }
        return this.viewHeight;
    }

    @Override
    public int getInteractionType() {
        if (this.interactionType == 1) {
            try {
                // "it" value 1 gives 2 and value 2 gives 4; any other value leaves the marker 1,
                // so the lookup repeats on each call.
                switch (this.json.optInt("it")) {
                    case 0x01:
                        this.interactionType = 2;
                        break;
                    case 0x02:
                        this.interactionType = 4;
                        break;
                    default:
                        break;
                }
            } catch (Exception ignored) {
            }
        }
        return this.interactionType;
    }

    @Override
    public String getDeepLink() {
        if (TextUtils.isEmpty(this.deepLink)) {
            try {
                this.deepLink = this.json.optString("dl");
            } catch (Exception ignored) {
            }
        }
        return this.deepLink;
    }

    @Override
    public int getDownloadType() {
        if (this.downloadType == 0x102) {
            try {
                // "dt" value 1 maps to the marker value itself, so only value 2, giving 0x204,
                // ever stops further lookups.
                switch (this.json.optInt("dt")) {
                    case 0x01:
                        this.downloadType = 0x102;
                        break;
                    case 0x02:
                        this.downloadType = 0x204;
                        break;
                }
            } catch (Exception ignored) {
            }
        }
        return this.downloadType;
    }

    @Override
    public String getClickUrl() {
        if (TextUtils.isEmpty(this.clickUrl)) {
            try {
                // "cu2" is used only when "cu" is missing or empty.
                this.clickUrl = this.json.optString("cu");
                if (TextUtils.isEmpty(this.clickUrl)) {
                    this.clickUrl = this.json.optString("cu2");
                }
            } catch (Exception ignored) {
            }
        }
        return this.clickUrl;
    }

    @Override
    public String getDownloadUrl() {
        if (TextUtils.isEmpty(this.downloadUrl)) {
            try {
                this.downloadUrl = this.json.optString("du");
                // Without "du", the click URL also serves as the download URL.
                if (TextUtils.isEmpty(this.downloadUrl)) this.downloadUrl = getClickUrl();
            } catch (Exception ignored) {
            }
        }
        return this.downloadUrl;
    }

    @Override
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String packageName() {
        if (TextUtils.isEmpty(this.appPackage)) {
            try {
                this.appPackage = this.json.optString("pn");
            } catch (Exception ignored) {
            }
        }
        return this.appPackage;
    }

    @Override
    public String getBundleName() {
        if (TextUtils.isEmpty(this.bundleName)) {
            try {
                this.bundleName = this.json.optString("bn");
            } catch (Exception ignored) {
            }
        }
        return this.bundleName;
    }

    @Override
    public long getApkSize() {
        if (this.apkSize <= 0) {
            try {
                this.apkSize = this.json.optLong("az");
            } catch (Exception ignored) {
            }
        }
        return this.apkSize;
    }

    @Override
    public String getAppVersion() {
        if (TextUtils.isEmpty(this.appVersion)) {
            try {
                this.appVersion = this.json.optString("av");
            } catch (Exception ignored) {
            }
        }
        return this.appVersion;
    }

    @Override
    public String getDeviceInfo() {
        if (TextUtils.isEmpty(this.deviceInfo)) {
            try {
                this.deviceInfo = this.json.optString("dv");
            } catch (Exception ignored) {
            }
        }
        return this.deviceInfo;
    }

    @Override
    public String getAdType() {
        if (TextUtils.isEmpty(this.adType)) {
            try {
                this.adType = this.json.optString("at");
            } catch (Exception ignored) {
            }
        }
        return this.adType;
    }

    @Override
    public String getAppKey() {
        if (TextUtils.isEmpty(this.appKey)) {
            try {
                // parseAds may have filled "ak" from the ad's "ao".
                this.appKey = this.json.optString("ak");
            } catch (Exception ignored) {
            }
        }
        return this.appKey;
    }

    @Override
    public String getAdTag() {
        return null;
    }

    @Override
    public List<String> getTrackNoticeUrls() {
        if (this.trackNoticeUrls == null) {
            // The parsed "tnu" list gets the type "1" URLs appended. Without "tnu" the result is a
            // copy of the type "1" list. If both are absent it stays null and is rebuilt on the
            // next call.
            this.trackNoticeUrls = parseUrlList("tnu");
            this.trackNoticeUrls = collectTrackUrls(this.trackNoticeUrls, "1");
        }
        return this.trackNoticeUrls;
    }

    @Override
    public List<String> getTrackStartUrls() {
        if (this.trackStartUrls == null) {
            // Same merge as the notice URLs, using "tsu" and type "3".
            this.trackStartUrls = parseUrlList("tsu");
            this.trackStartUrls = collectTrackUrls(this.trackStartUrls, "3");
        }
        return this.trackStartUrls;
    }

    /**
     * These calls are not cached. Without a base list they return a copy of the map's list.
     */
    @Override
    public List<String> getTrackUrlsFor101000() {
        return collectTrackUrls(null, "101000");
    }

    @Override
    public List<String> getTrackUrlsFor101002() {
        return collectTrackUrls(null, "101002");
    }

    @Override
    public List<String> getTrackUrlsFor101004() {
        return collectTrackUrls(null, "101004");
    }

    @Override
    public List<String> getTrackUrlsTag2() {
        return collectTrackUrls(null, "2");
    }

    /**
     * When 101017 is absent the result is a copy of the 101018 list alone, or null if neither
     * exists.
     */
    @Override
    public List<String> getTrackUrlsFor101018() {
        // Types 101017 and 101018 are combined into a copy of the 101017 list.
        return collectTrackUrls(collectTrackUrls(null, "101017"), "101018");
    }

    @Override
    public List<String> getTrackUrlsFor101019() {
        return collectTrackUrls(null, "101019");
    }

    @Override
    public List<String> getTrackClickUrls() {
        if (this.trackClickUrls == null) {
            // The "tcu" entries come first, followed by the type "0" URLs.
            this.trackClickUrls = parseUrlList("tcu");
            this.trackClickUrls = collectTrackUrls(this.trackClickUrls, "0");
        }
        return this.trackClickUrls;
    }

    @Override
    public List<String> getClickTrackUrls() {
        // This list and the similar ones below (dst, tdsu, tisu, tifu, dft, tdfu) come only from
        // their own key; when the key is absent they stay null and are parsed again on each call.
        if (this.clickTrackUrls == null) {
            this.clickTrackUrls = parseUrlList("dct");
        }
        return this.clickTrackUrls;
    }

    @Override
    public List<String> getDisplayStartUrls() {
        if (this.displayStartUrls == null) {
            this.displayStartUrls = parseUrlList("dst");
        }
        return this.displayStartUrls;
    }

    @Override
    public List<String> getTrackDisplayUrls() {
        if (this.trackDisplayUrls == null) {
            this.trackDisplayUrls = parseUrlList("tdsu");
        }
        return this.trackDisplayUrls;
    }

    @Override
    public List<String> getTrackInstallStartUrls() {
        if (this.trackInstallStartUrls == null) {
            this.trackInstallStartUrls = parseUrlList("tisu");
        }
        return this.trackInstallStartUrls;
    }

    @Override
    public List<String> getTrackInstallFinishUrls() {
        if (this.trackInstallFinishUrls == null) {
            this.trackInstallFinishUrls = parseUrlList("tifu");
        }
        return this.trackInstallFinishUrls;
    }

    @Override
    public List<String> getDownloadFinishUrls() {
        if (this.downloadFinishUrls == null) {
            this.downloadFinishUrls = parseUrlList("dft");
        }
        return this.downloadFinishUrls;
    }

    @Override
    public List<String> getTrackDownloadFinishUrls() {
        if (this.trackDownloadFinishUrls == null) {
            this.trackDownloadFinishUrls = parseUrlList("tdfu");
        }
        return this.trackDownloadFinishUrls;
    }

    @Override
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            try {
                this.price = this.json.optString("pr");
            } catch (Exception ignored) {
            }
        }
        return this.price;
    }

    @Override
    public String getUserTag() {
        if (TextUtils.isEmpty(this.userTag)) {
            try {
                this.userTag = json.optString("ut");
            } catch (Exception ignored) {
            }
        }
        return this.userTag;
    }

    @Override
    public String getExtraFirst() {
        return this.extraFirst;
    }

    public void setExtraFirst(String s) {
        this.extraFirst = s;
    }

    public String getExtraSecond() {
        return this.extraSecond;
    }

    public void setExtraSecond(String s) {
        this.extraSecond = s;
    }

    @Override
    public boolean isInteractive() {
        // Only true is cached; a false result or a failed read means "ih" is checked again on each
        // call.
        if (this.interactionFlag) {
            return true;
        }

        try {
            this.interactionFlag = this.json.optInt("ih", 0) == 1;
            return this.interactionFlag;
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void release() {
        // Only the view reference is dropped; the size macros recorded by bind stay in
        // replacements.
        this.container = null;
    }

    @Override
    public void bind(ViewGroup container) {
        // Sizes are recorded in pixels and, via SdkUtils.px2dp, in dp. Measured sizes are 0 until
        // the view has been laid out, so binding earlier records zeros. setOnTouchListener
        // replaces any listener the container already had. A null container only clears the field.
        this.container = container;
        if (container != null) {
            this.replacements.put(WIDTH_MACRO, container.getMeasuredWidth() + "");
            this.replacements.put(HEIGHT_MACRO, container.getMeasuredHeight() + "");
            this.replacements.put(DP_WIDTH_MACRO, SdkUtils.px2dp(container.getMeasuredWidth()) + "");
            this.replacements.put(DP_HEIGHT_MACRO, SdkUtils.px2dp(container.getMeasuredHeight()) + "");
            container.setOnTouchListener(new TouchListener(this));
        }
    }

    /**
     * Empty entries are dropped and each kept URL goes through replaceMacros. A missing key or any
     * exception returns null, discarding entries already read.
     */
    private List<String> parseUrlList(String name) {
        try {
            JSONArray urls = json.optJSONArray(name);
            if (urls != null) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < urls.length(); i++) {
                    String url = urls.getString(i);
                    if (!TextUtils.isEmpty(url)) list.add(replaceMacros(url));
                }
                return list;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The map is assigned before it is filled, so it is built from "t" only once, even if reading
     * stops part way. An entry needs a non-empty "t" type and a "tus" array. Empty URLs are
     * skipped, URLs are stored without macro replacement, and a repeated type replaces the earlier
     * list. Example: [{"t":"1","tus":["a",""]}] maps "1" to ["a"].
     */
    private List<String> collectTrackUrls(List<String> base, String tag) {
        try {
            if (this.trackUrlMap == null) {
                this.trackUrlMap = new HashMap<>();

                JSONArray array = this.json.optJSONArray("t");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);

                        if (object != null) {
                            String type = object.optString("t");
                            JSONArray tusJsonArray = object.optJSONArray("tus");
                            if (!TextUtils.isEmpty(type) && tusJsonArray != null) {
                                List<String> urlList = new ArrayList<>();
                                for (int j = 0; j < tusJsonArray.length(); ++j) {
                                    String url = tusJsonArray.optString(j);
                                    if (!TextUtils.isEmpty(url)) {
                                        urlList.add(url);
                                    }
                                }
                                trackUrlMap.put(type, urlList);
                            }
                        }
                    }
                }
            }

            // A non-null base is extended in place; a null base becomes a new copy, so the map's
            // own lists are never handed out.
            List<String> xTrackUrls = trackUrlMap.get(tag);
            if (xTrackUrls != null) {
                if (base == null) {
                    base = new ArrayList<>(xTrackUrls);
                } else {
                    base.addAll(xTrackUrls);
                }
            }
        } catch (Exception ignored) {
        }

        return base;
    }

    private String replaceMacros(String url) {
        // The clock is read twice, so __MTS__ and __TS__ come from separate readings. Map
        // replacements follow in HashMap order; e.g. "w=__WIDTH__" with width 1080 becomes
        // "w=1080".
        url = url.replace(MTS_MACRO, (System.currentTimeMillis()) + "");
        url = url.replace(TS_MACRO, (System.currentTimeMillis() / 1000) + "");
        for (String key : this.replacements.keySet()) {
            String value = this.replacements.get(key);
            if (value != null) url = url.replace(key, value);
        }
        return url;
    }

    @Override
    public void setClickId(String clickId) {
        this.replacements.put(CLICK_ID_MACRO, clickId);
    }

    @Override
    public void setDuration(long duration) {
        // Milliseconds are truncated to whole seconds, e.g. 2500 becomes "2".
        this.replacements.put(DUR_MACRO, String.valueOf(duration / 1000));
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public View getView() {
        return container;
    }
}
