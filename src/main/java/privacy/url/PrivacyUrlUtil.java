/*
 * Builds the URLs that five load methods hand to a StatementCallback, starting from shared static
 * state. Each load method wraps its work in a Runnable passed to l.b. Inside it, the method first
 * calls initialize, which refills chinaRom, countryCode, grsUrl, defaultUrl and urlConfig. It then
 * picks a path suffix from the rom flag and country code and appends it to both grsUrl and
 * defaultUrl, using defaultUrl when grsUrl is empty. buildQueryUrl adds the language, version and
 * script parameters and records them in urlConfig. deliverStatementUrl passes the result to the
 * callback and then to any registered UrlConfigListener.
 */
package privacy.url;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.beans.inner.CountryCodeBean;
import com.huawei.openalliance.ad.ppskit.i;
import com.huawei.openalliance.ad.ppskit.j;
import com.huawei.openalliance.ad.ppskit.jc;
import com.huawei.openalliance.ad.ppskit.utils.ServerConfig;
import com.huawei.openalliance.ad.ppskit.utils.br;
import com.huawei.openalliance.ad.ppskit.utils.ce;
import com.huawei.openalliance.ad.ppskit.utils.ch;
import com.huawei.openalliance.ad.ppskit.utils.co;
import com.huawei.openalliance.ad.ppskit.utils.l;
import com.huawei.openalliance.ad.ppskit.utils.w;

import java.util.Locale;

public class PrivacyUrlUtil {

    public static final String TAG = "PrivacyUrlUtil";

    /**
     * Starts as "UNKNOWN" and is replaced by the CountryCodeBean value in initConfig; the load
     * methods then rewrite it, mapping "UNKNOWN" to a fallback such as "CN", "EU" or "NOSERVICE".
     */
    public static String countryCode = "UNKNOWN";

    /**
     * Reset by initConfig to the value for "hiad_privacyServer_host", then extended with one path
     * suffix by each load method; it becomes the whole URL when grsUrl comes back empty.
     */
    public static String defaultUrl = "";

    /**
     * Base URL looked up through j.a in initConfig; a load method appends its path to it, or
     * replaces it with defaultUrl when it is empty.
     */
    public static String grsUrl = "";

    /**
     * 当前手机是否运行中国rom
     */
    public static boolean chinaRom = false;

    /**
     * Null until initConfig runs, and replaced with a fresh instance on every initConfig call, so
     * values set by an earlier load are dropped.
     */
    public static UrlConfig urlConfig;

    /**
     * Lookup key prefix; initConfig appends the name from ce.a(context) before passing the key to
     * j.a.
     */
    public static final String KEY_PRIVACY_BASE_URL = "privacyBaseUrl";

    /**
     * 声明版本
     */
    public static final String VERSION_PRIVACY_CN = "20211130";

    public static final String VERSION_PRIVACY_OVERSEA = "20210414";

    public static final String VERSION_ADINFO_CN = "20210928";

    public static final String VERSION_PRIVACY_THIRD = "20211130";

    public static final String VERSION_BASE = "20210414";

    public static final String VERSION_STATISTICS = "20210414";

    public static final String VERSION_ABOUT_OAID = "20201031";

    public static final String VERSION_WHY_AD = "20210414";

    /**
     * Prefix of the url key that loadPrivacyStatementUrl stores in urlConfig, followed by the
     * resolved country code.
     */
    public static final String PRIVACY_KEY = "privacy";

    public static final String
            ABOUT_OAID_KEY = "aboutOaid";

    public static final String ADINFO_CN_KEY = "adinfoCN";

    public static final String ADINFO_OVERSEA_KEY = "adinfoOversea";

    /**
     * Url key that replaces the country-based key in the China rom, non-hms case.
     */
    public static final String PRIVACY_THIRD_CN_KEY = "privacyThirdCN";

    /**
     * Optional; when set, deliverStatementUrl reports the shared urlConfig to it after each
     * delivery.
     */
    public static UrlConfigListener listener;

    /**
     * Every load method calls this first, so the static fields hold fresh values before any path
     * is appended.
     */
    public static void initialize(Context context) {
        initConfig(context);
    }

    /**
     * Overwrites the shared code that the load methods read back through getCountryCode, and
     * returns the value passed in.
     */
    public static String setCountryCode(String countryCode) {
        PrivacyUrlUtil.countryCode = countryCode;
        return countryCode;
    }

    public static String setDefaultUrl(String defaultUrl) {
        PrivacyUrlUtil.defaultUrl = defaultUrl;
        return defaultUrl;
    }

    public static String setGrsUrl(String grsUrl) {
        PrivacyUrlUtil.grsUrl = grsUrl;
        return grsUrl;
    }

    public static String getCountryCode() {
        return countryCode;
    }

    public static String getGrsUrl() {
        return grsUrl;
    }

    public static String getDefaultUrl() {
        return defaultUrl;
    }

    public static void setListener(UrlConfigListener listener) {
        PrivacyUrlUtil.listener = listener;
    }

    public static UrlConfig getUrlConfig() {
        return urlConfig;
    }

    /**
     * Reflects only the last initConfig run and is false before any initialization.
     */
    public static boolean isChina() {
        return chinaRom;
    }

    /**
     * 配置GRS地址和默认地址
     */
    public static void initConfig(Context context) {
        // The rom flag and country code are read first because the base URL lookup below takes
        // countryCode as an argument.
        chinaRom = i.a(context).d();
        CountryCodeBean countryCodeBean = new CountryCodeBean(context);
        countryCode = countryCodeBean.a();
        br.a(context).k(countryCode);
        urlConfig = new UrlConfig();
        String appName = ServerConfig.a();
        String dependName = ce.a(context);
        // Example: if ce.a(context) yields "X", the lookup key becomes "privacyBaseUrlX".
        String keyPrivacyBaseUrl = KEY_PRIVACY_BASE_URL + dependName;
        String service = ServerConfig.c();
        // May be null or empty; every load method checks it with TextUtils.isEmpty and falls back
        // to defaultUrl.
        grsUrl = j.a(context).a(context, appName, countryCode, service, keyPrivacyBaseUrl);
        if (jc.a()) {
            jc.a(TAG, "app: %s base url for %s is: %s", appName, KEY_PRIVACY_BASE_URL,
                    co.a(grsUrl));
        }
        // Reassigning defaultUrl here keeps the path appends in the load methods from stacking
        // across repeated loads.
        defaultUrl = ce.a(context, "hiad_privacyServer_host");
    }

    public static String buildUrl(Context context, String url, String version) {
        return buildQueryUrl(context, url, version);
    }

    /**
     * Requires urlConfig to exist, so initConfig must have run, because version, region and path
     * are stored into it. Each parameter follows '&', extending a query the base URL already
     * carries. Example: with default locale en_US and VERSION_BASE, the result is the base +
     * "&language=en-us&version=" + VERSION_BASE + "&script=" + the ch.c value.
     */
    public static String buildQueryUrl(Context context, String basePrivacyUrl, String version) {
        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage().toLowerCase(defaultLocale);
        String country = defaultLocale.getCountry().toLowerCase(defaultLocale);
        // When the locale has no country, getCountry returns an empty string, so region ends in a
        // bare dash, e.g. "en-".
        String region = language + "-" + country;
        String path = ch.c(context);
        urlConfig.setVersion(version);
        urlConfig.setRegion(region);
        urlConfig.setPath(path);
        return basePrivacyUrl + "&language=" + region + "&version=" + version + "&script=" + path;
    }


    /**
     * The version is VERSION_ADINFO_CN on a China rom and VERSION_BASE otherwise.
     */
    public static void loadAdInfoUrl(final Context context, final StatementCallback callback) {
        l.b(new Runnable() {
            @Override
            public void run() {
                String version;
                jc.b(TAG, "config ad info url, isChina: %s.", isChina());
                PrivacyUrlUtil.initialize(context);
                boolean hasPrivacy = w.q(context);
                // When w.q is true, the rom flag wins over the detected country: a China rom
                // forces CN, and elsewhere a CN code is reset to UNKNOWN. Example: on a non-China
                // rom with code CN and w.q true, the code becomes UNKNOWN, which the next branch
                // turns into NOSERVICE.
                if (hasPrivacy) {
                    if (isChina()) {
                        setCountryCode("CN");
                    } else if (getCountryCode().equalsIgnoreCase("CN")) {
                        setCountryCode("UNKNOWN");
                    }
                }
                String path;
                // UNKNOWN falls back to CN on a China rom and to NOSERVICE elsewhere; known codes
                // pass through unchanged and become the path suffix.
                if (isChina()) {
                    countryCode = "UNKNOWN".equalsIgnoreCase(getCountryCode())
                            ? "CN" : getCountryCode();
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_adInfoPath");
                    path = isReadyPath + getCountryCode();
                } else {
                    countryCode = "UNKNOWN".equalsIgnoreCase(getCountryCode())
                            ? "NOSERVICE" : getCountryCode();
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_adInfoPath");
                    path = isReadyPath + getCountryCode();
                }
                // The path goes onto both bases, so whichever one is used ends with exactly one
                // suffix.
                defaultUrl = defaultUrl + path;
                // With an empty grsUrl, defaultUrl already carries the suffix and is used as it
                // is; otherwise the suffix is appended to grsUrl.
                if (TextUtils.isEmpty(getGrsUrl())) {
                    jc.b(TAG, "grs url return null or empty, use local defalut url.");
                    grsUrl = getDefaultUrl();
                } else {
                    grsUrl = getGrsUrl() + path;
                }
                if (isChina()) {
                    version = VERSION_ADINFO_CN;
                } else {
                    version = VERSION_BASE;
                }
                notifyStatementUrl(buildUrl(context, grsUrl, version), callback);

            }
        });
    }


    /**
     * The country is not taken from the device here: off a China rom it is always OVERSEA, and the
     * China branch still builds a CN URL after the jc.c call.
     */
    public static void loadOaidStatisticsUrl(final Context context, final StatementCallback callback) {
        l.b(new Runnable() {
            @Override
            public void run() {
                jc.b(TAG, "config oaid statistics url, isChina: %s", isChina());
                PrivacyUrlUtil.initialize(context);
                String path;
                if (!isChina()) {
                    countryCode = "OVERSEA";
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_statisticsPath");
                    path = isReadyPath + getCountryCode();
                } else {
                    jc.c(TAG, "should never enter here, oaid statistics not available for China rom.");
                    countryCode = "CN";
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_statisticsPath");
                    path = isReadyPath + getCountryCode();
                }
                defaultUrl = defaultUrl + path;
                if (TextUtils.isEmpty(getGrsUrl())) {
                    jc.b(TAG, "grs url return null or empty, use local defalut url.");
                    grsUrl = getDefaultUrl();
                } else {
                    grsUrl = getGrsUrl() + path;
                }

                notifyStatementUrl(buildUrl(context, grsUrl, VERSION_STATISTICS), callback);
            }
        });
    }


    /**
     * Uses the fixed suffix COMMON, so neither chinaRom nor countryCode affects the path, and
     * countryCode keeps the value initConfig set.
     */
    public static void loadAboutOaidUrl(final Context context, final StatementCallback callback) {
        l.b(new Runnable() {
            @Override
            public void run() {
                jc.b(TAG, "config aboutOaid url.");
                initialize(context);
                String oaidPath = ce.a(context, "hiad_oaidPath");
                String suffix = "COMMON";
                String path = oaidPath + suffix;
                defaultUrl = defaultUrl + path;
                if (TextUtils.isEmpty(getGrsUrl())) {
                    jc.b(TAG, "grs url return null or empty, use local defalut url.");
                    grsUrl = getDefaultUrl();
                } else {
                    grsUrl = getGrsUrl() + path;
                }

                notifyStatementUrl(buildUrl(context, grsUrl, VERSION_ABOUT_OAID), callback);
            }
        });
    }

    /**
     * The suffix is a query fragment, country=CN or country=OVERSEA, added after the
     * haid_third_ad_info value, and countryCode is left as initConfig set it.
     */
    public static void loadWhyThisAdUrl(final Context context, final StatementCallback callback) {
        l.b(new Runnable() {
            @Override
            public void run() {
                jc.b(TAG, "config whyThisAdStatement url, isChina: %s", isChina());
                initialize(context);
                String path;
                String whyThisAdPath = ce.a(context, "haid_third_ad_info");
                if (isChina()) {
                    path = whyThisAdPath + ("country=CN");
                } else {
                    path = whyThisAdPath + ("country=OVERSEA");
                }
                defaultUrl = defaultUrl + path;
                if (TextUtils.isEmpty(getGrsUrl())) {
                    jc.b(TAG, "grs url return null or empty, use local defalut url.");
                    grsUrl = getDefaultUrl();
                } else {
                    grsUrl = getGrsUrl() + path;
                }
                notifyStatementUrl(buildUrl(context, grsUrl, VERSION_WHY_AD), callback);
            }
        });
    }

    /**
     * hms chooses between two China variants; off a China rom it is ignored for both the path and
     * the version.
     */
    public static void loadPrivacyStatementUrl(final Context context, final StatementCallback callback, final boolean hms) {
        l.b(new Runnable() {
            @Override
            public void run() {
                String version;
                jc.b(TAG, "config privacy statement url, isChina: %s, isInHms: %s.", isChina(), hms);
                PrivacyUrlUtil.initialize(context);
                String path;
                // There are three cases. China without hms uses hiad_privacyThirdPath, and China
                // with hms uses hiad_privacyPath. Anything else uses hiad_privacyOverseaPath, with
                // UNKNOWN mapped to EU.
                if (isChina() && !hms) {
                    countryCode = "UNKNOWN".equalsIgnoreCase(getCountryCode()) ? "CN" : getCountryCode();
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_privacyThirdPath");
                    path = isReadyPath + getCountryCode();
                } else if (isChina()) {
                    countryCode = "UNKNOWN".equalsIgnoreCase(getCountryCode()) ? "CN" : getCountryCode();
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_privacyPath");
                    path = isReadyPath + getCountryCode();
                } else {
                    countryCode = "UNKNOWN".equalsIgnoreCase(getCountryCode()) ? "EU" : getCountryCode();
                    setCountryCode(countryCode);
                    String isReadyPath = ce.a(context, "hiad_privacyOverseaPath");
                    path = isReadyPath + getCountryCode();
                }
                defaultUrl = defaultUrl + path;
                if (TextUtils.isEmpty(getGrsUrl())) {
                    jc.b(TAG, "grs url return null or empty, use local defalut url.");
                    grsUrl = getDefaultUrl();
                } else {
                    grsUrl = getGrsUrl() + path;
                }
                // Set before buildUrl so the listener later sees the key together with the
                // version, region and path. For China without hms it is overwritten below with
                // PRIVACY_THIRD_CN_KEY. Example: overseas with UNKNOWN gives the key "privacyEU".
                getUrlConfig().setUrl(PRIVACY_KEY + countryCode);
                if (isChina() && hms) {
                    version = VERSION_PRIVACY_CN;
                } else if (isChina() && !hms) {
                    version = VERSION_PRIVACY_THIRD;
                    getUrlConfig().setUrl(PRIVACY_THIRD_CN_KEY);
                } else {
                    version = VERSION_PRIVACY_OVERSEA;
                }
                notifyStatementUrl(buildUrl(context, grsUrl, version), callback);
            }
        });
    }

    /**
     * A null or empty url goes to onUrlEmpty instead of onUrlReady, and callback must be non-null.
     * The listener is told in both cases, after the callback, with the shared urlConfig.
     */
    public static void deliverStatementUrl(String url, StatementCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            jc.b(TAG, "statement url= %s", co.a(url));
            callback.onUrlReady(url);
        } else {
            callback.onUrlEmpty();
        }
        if (null != listener) {
            listener.onUrlConfigChanged(urlConfig);
        }
    }

    /**
     * Delegates directly to deliverStatementUrl on the calling thread.
     */
    public static void notifyStatementUrl(final String url, final StatementCallback callback) {
        deliverStatementUrl(url, callback);
    }

}
