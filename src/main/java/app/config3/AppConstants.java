/*
 * Collects public static final string and int values, some short key-like names and some
 * user-facing consent sentences, with no logic of its own.
 */
package app.config3;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it;
 * after changing a value, recompile those readers too or they keep the old one.
 */
public class AppConstants {
    public static final String USER_TOKEN = "user_token_v2";
    public static final String IS_FIRST_LOAD = "isFirstLoad";
    public static final String IS_BOOK_LIST_STYLE = "isBookListStyle";
    public static final String BOOK_IS_FIRST_LOAD = "bookisFirstLoad";
    public static final String LOGIN_ACTION = "com.shuru.read.login";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String USER_INFO_ACTION = "com.shuru.read.userInfo";
    public static final String OAID = "oaid";
    public static final String OLD_USER_ID = "old_userId";
    public static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    public static final String TAB_BAR_HEIGHT = "tab_bar_height";
    public static final String WIDTH_RESOLUTION = "width_resolution";
    public static final String IS_SHOW_RECOMMEND_BOOK_DIALOG = "isShowRecommendBookDialog";
    /**
     * The constant name and its value are spelled differently; anything comparing text sees the
     * value as written here, so renaming the constant is harmless but editing the value changes
     * the text every reader compares against.
     */
    public static final String HEIGHT_RESOLUTION = "heigh_resolution";
    public static final String IS_SHOW_LISTEN_BOOK = "isShowListenBook";
    public static final String IMEI = "imei";
    public static final String REASON_CHANNEL = "reason_channel";
    public static final String MAC = "mac";
    public static final String USER_AGREE = "user_agree";
    public static final String MEMBER_AND_RENEW_AGREEMENT_TEXT = "已阅读并同意《会员服务协议》和《自动续费协议》";
    public static final String DEVICE_TOKEN = "deviceToken";
    public static final String ADD_BOOK_TO_SHELF = "add_book_to_shelf";
    public static final String PERIOD_DAY = "periodDay";
    public static final String MEMBER_AGREEMENT_TEXT = "已阅读并同意《会员服务协议》";
    public static final int CODE_14 = 14;
    public static final int CODE_6 = 6;
    public static final int CODE_15 = 15;
    public static final String VOICE_ROOM_RULES_TEXT = "我已阅读并同意《语音房文明条例》";
    public static final int CODE_23 = 23;
}
