/*
 * Holds the string constants used as analytics topics, parameter keys and parameter values for
 * diagnostic events. EventTracker reads the keys in the nested TrackNames to fill each custom
 * action, and it uses LOG_TOPIC and SOURCE_PACKAGE to pick the tracker and the source when
 * sending. Values are sent exactly as written, so renaming a constant leaves the output unchanged,
 * but changing its string changes what the collector receives.
 */
package diagnosis.tracker;

public class TrackKeys {
    /**
     * Topic names of the same kind as TrackNames.LOG_TOPIC, which EventTracker passes as the
     * tracker key.
     */
    public static final String AD_FEEDBACK_TOPIC = "mimosdk_adfeedback";
    public static final String SAMPLING_ANALYSIS_TOPIC = "mimosdk_samplinganalysis";

    /**
     * Several of these short keys share their string with keys in TrackNames: NETWORK and
     * NETWORK_KEY are both n, and PACKAGE_NAME and PACKAGE_NAME_KEY are both pn.
     */
    public static final String AVC = "avc";
    public static final String AVN = "avn";
    public static final String EVENT = "e";
    public static final String TIMESTAMP = "ts";
    public static final String NETWORK = "n";
    public static final String DOWN_X = "downX";
    public static final String DOWN_Y = "downY";
    public static final String UP_X = "upX";
    public static final String UP_Y = "upY";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String EXTRA = "ex";
    public static final String PACKAGE_NAME = "pn";

    public static final String SDK_UNION_MIMO = "sdk.union.mimo";


    public static class TrackNames {
        public static final String TAG_ID = "tagId";

        /**
         * Passed as the source package argument of each track call in EventTracker.track2; the
         * app's own package name goes under PACKAGE_NAME_KEY instead.
         */
        public static final String SOURCE_PACKAGE = "com.miui.systemAdSolution";

        /**
         * Tracker key used by both trackAdEvent and trackEvent, so every event built there lands
         * in this one topic.
         */
        public static final String LOG_TOPIC = "systemadsolution_sdkdiagnosislog";

        public static final String NETWORK_KEY = "n";

        public static final String PACKAGE_NAME_KEY = "pn";

        /**
         * Key for the action string given to buildCustomAction; it holds the same string as the
         * top-level EVENT.
         */
        public static final String EVENT_KEY = "e";

        /**
         * Key for the result argument passed to buildCustomAction.
         */
        public static final String RESULT = "r";

        public static final String AT_KEY = "at";

        public static final String AD_SOURCE_KEY = "as";

        public static final String A_KEY = "aKey";

        public static final String RESOURCE = "resource";

        public static final String TEMPLATE = "template";

        public static final String PROTOCOL_VERSION = "pver";

        /**
         * Filled from WaterfallLoader.getSessionId() when the event is built.
         */
        public static final String TRACE_ID = "traceId";

        public static final String BIZ = "biz";

        /**
         * Sent as the value under BIZ in every event, through addCommonParams.
         */
        public static final String MIMO = "mimo";

        public static final String URL = "url";

        public static final String AD_ID = "adId";

        /**
         * Holds the milliseconds between the caller's startTime and the moment the action is
         * built.
         */
        public static final String LATENCY = "lat";

        public static final String DOWNLOAD_LATENCY = "dlat";

        /**
         * Filled with a fixed literal in addCommonParams, not from any build setting.
         */
        public static final String VERSION = "ver";

        public static final String FS = "fs";

        public static final String UP_ID = "upId";

        /**
         * Carries the errorMsg argument, which trackEvent and trackAdEvent pass through unchanged.
         */
        public static final String MESSAGE = "msg";

        /**
         * The upper-case names from here on form one group of values, apart from the lower-case
         * and camel-case values after them; matching is exact, so case matters.
         */
        public static final String SDK_REQUEST_TYPE = "SDK_REQUEST";

        public static final String REQUEST_TYPE = "REQUEST";

        public static final String DOWNLOAD_TYPE = "DOWNLOAD";

        public static final String CACHE_TYPE = "CACHE";

        public static final String LOAD_TYPE = "LOAD";

        public static final String PLUGIN_UPDATE_TYPE = "PLUGIN_UPDATE";

        public static final String PLUGIN_INIT_TYPE = "PLUGIN_INIT";

        public static final String CACHE_FAIL = "cache_fail";

        public static final String REQUEST_FAIL = "request_fail";

        public static final String IMPRESS = "IMPRESS";

        public static final String END_PAGE_VIEW = "END_PAGE_VIEW";

        public static final String POPUP_WINDOW = "POPUP_WINDOW";

        /**
         * Snake-case outcome values; strings are compared exactly, so these cannot be swapped for
         * similar camel-case ones further down, such as DOWNLOAD_FAIL and DOWNLOAD_FAILED.
         */
        public static final String HTTP_ERROR = "http_error";
        public static final String REQUEST_EXCEPTION = "request_exception";
        public static final String REQUEST_ERROR = "request_error";
        public static final String REQUEST_TIMEOUT = "request_timeout";
        public static final String REQUEST_SUCCESS = "request_success";
        public static final String INVALID_RESPONSE = "invalid_response";
        public static final String DOWNLOAD_FAIL = "download_fail";
        public static final String LOAD_SUCCESS = "load_success";
        public static final String CACHE_HIT = "cache_hit";
        public static final String CREATE_VIEW_FAIL = "create_view_fail";
        public static final String DOWNLOAD_SUCCESS = "download_success";
        public static final String DOWNLOAD_HIT = "download_hit";
        public static final String SUCCESS = "success";
        public static final String EXISTED = "existed";
        public static final String FAIL_EXISTENT = "fail_existent";
        public static final String FAIL_NONEXISTENT = "fail_nonexistent";
        /**
         * Same string as CREATE_VIEW_FAIL, so events using either constant cannot be told apart in
         * the log.
         */
        public static final String CREATE_VIEW_FAIL_ALT = "create_view_fail";
        public static final String IMPRESS_WINDOW_FOCUS = "impress_window_focus";
        public static final String IMPRESS_1P = "impress_1p";
        public static final String IMPRESS_HALF_AREA = "impress_half_area";
        public static final String IMPRESS_CLICK_IGNORE = "impress_click_ignore";
        public static final String VIEW_A = "view_a";
        public static final String IMPRESS_TRUE = "impress_true";
        public static final String VIEW_B = "view_b";
        public static final String OPEN = "open";
        /**
         * Camel-case outcome values; CREATE_VIEW_FAILED differs from CREATE_VIEW_FAIL in both case
         * style and suffix.
         */
        public static final String CREATE_VIEW_FAILED = "createViewFailed";
        public static final String HTTP_CONNECTION_ESTABLISH_FAILED = "HttpConnectionEstablishFailed";
        public static final String LOW_VERSION_PLUGIN_DOWNLOAD = "lowVersionPluginDownload";
        public static final String NO_LAUNCH_IN_PLUGIN = "noLaunchInPlugin";
        public static final String MD5_MISMATCHED = "MD5_mismatched";
        public static final String CRASH_OVER_MAX_TIME = "crashMoreThenMaxTime";
        public static final String NO_PLUGIN_NAME = "noPluginName";
        public static final String NO_NETWORK = "noNetwork";
        public static final String HTTP_UNAUTHORIZED = "httpUnauthorized";
        public static final String PLUGIN_ALREADY_EXIST = "pluginAlreadyExist";
        public static final String RESPONSE_CODE_ERROR = "responseCodeError";
        public static final String DOWNLOAD_FAILED = "downloadFailed";
        public static final String RESPONSE_ERROR = "responseError";
        public static final String VERIFY_SIGNATURE_FAILED = "verifySignatureFailed";
        public static final String DOWNLOAD_TIMEOUT = "download_timeout";

        /**
         * Pairs with TRIGGER_A at the end of the class; the two strings differ only in their last
         * letter.
         */
        public static final String TRIGGER_B = "trigger_b";

        /**
         * The popup reward values share one prefix, so they stay grouped when logged strings are
         * sorted.
         */
        public static final String POPUP_REWARD_JUMP = "popup_reward_jump";

        public static final String POPUP_REWARD_QUIT = "popup_reward_quit";

        public static final String POPUP_REWARD_CONTINUE = "popup_reward_continue";

        public static final String TEMPLATE_URL_EMPTY = "templateUrlEmpty";
        public static final String AD_INFO_EMPTY = "adInfoEmpty";
        public static final String SOCKET_TIMEOUT_EXCEPTION = "SocketTimeoutException";
        public static final String MOVE_PLUGIN_FAILED = "movePluginFailed";
        public static final String AD_INFO_NULL = "adInfo_null";
        public static final String URL_EMPTY = "url_empty";
        public static final String READ_LOCAL_FAIL = "read_local_fail";
        public static final String CLOSE = "close";
        public static final String TEMPLATE_ACHIEVE_FAIL = "templateAchieveFail";
        public static final String RESOURCE_ACHIEVE_FAIL = "resourceAchieveFail";
        public static final String AD_VIEW_NULL = "adViewNull";
        /**
         * TIMEOUT is capitalised, unlike REQUEST_TIMEOUT and DOWNLOAD_TIMEOUT, so exact matches
         * need the capital T.
         */
        public static final String TIMEOUT = "Timeout";
        public static final String RESOURCE_KEY_NULL = "recourse_key_null";
        public static final String TRIGGER_A = "trigger_a";
    }
}
