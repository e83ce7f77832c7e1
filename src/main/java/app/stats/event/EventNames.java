/*
 * Lists the analytics event name strings (EventName) and a few integer codes (StatusCode) as
 * nested static classes. EventTracker dispatches PAGE_START, PAGE_END and CLK_VIEW as event names,
 * so for those the text, casing included, is the event ID itself. As compile-time constants the
 * values are copied into callers, and an edited value needs those callers rebuilt.
 * EventTracker.exposureEvents repeats many of these values as separate literals, so edits made
 * here do not reach that list.
 */
package app.stats.event;

public class EventNames {
    /**
     * Most values end in '_slyd'. PG_MODULE, CLK_CHAPTER_END_BANNER, EXP_CHAPTER_END_BANNER and
     * USER_PROFILE do not, so matching on that suffix would miss them.
     */
    public static class EventName {

        public final static String PG_BASIC = "pg_basic_slyd";
        public final static String CLK_BASIC_BUTTON = "clk_basicButton_slyd";
        public final static String OPT_BASIC = "opt_basic_slyd";


        public final static String PG_ADVERTISEMENT = "pg_advertisement_slyd";
        public final static String CLK_ADVERTISEMENT = "clk_advertisement_slyd";
        public final static String EXP_ADVERTISEMENT = "exp_advertisement_slyd";

        /**
         * EXP_AD_SPACE and CLK_AD_SPACE use the camel-case stem 'adSpace', the same as
         * ParamKeys.AD_SPACE_TYPE.
         */
        public final static String EXP_AD_SPACE = "exp_adSpace_slyd";
        public final static String CLK_AD_SPACE = "clk_adSpace_slyd";



        /**
         * The value contains a 'browse' part that the constant name lacks. Code must use the
         * constant or the full string.
         */
        public final static String PG_BB = "pg_bb_browse_slyd";
        public final static String CLK_BB_BTN = "clk_bb_btn_slyd";

        /**
         * 模块页面曝光
         */
        public final static String PG_MODULE = "pg_module_exp";
        /**
         * 页面结束
         */
        public final static String PAGE_END = "page_end_slyd";
        /**
         * Event name that trackClick dispatches, with the PAGE_NAME and MODULE_TYPE params.
         */
        public final static String CLK_VIEW = "clk_view_slyd";

        public final static String CLK_BTN_VIEW = "clk_btn_view_slyd";
        /**
         * PAGE_START and PAGE_END are the names dispatched by trackPageStart and trackPageEnd.
         * Both events carry ParamKeys.PAGE_NAME, and the end event adds TIME.
         */
        public final static String PAGE_START = "page_start_slyd";

        public final static String APP_OPEN = "app_open_slyd";

        public final static String STAY_APP = "stay_app_slyd";

        public final static String ADWATCH = "adwatch_slyd";

        public final static String EXP_SCHEME = "exp_scheme_slyd";

        public final static String EXP_BOOK_LIST = "exp_bookList_slyd";
        public final static String CLK_BOOK_LIST = "clk_bookList_slyd";

        //登录相关埋点
        public final static String LOGIN = "login_slyd";

        /**
         * The only value with a '$$_' prefix instead of the '_slyd' suffix; the dollar signs must
         * be kept exactly.
         */
        public final static String USER_PROFILE = "$$_user_profile";

        public final static String REASON = "reason_slyd";

        public final static String PG_LOGIN = "pg_login_slyd";
        /**
         * SEARCH and PG_SEARCH are the first of the 21 names that EventTracker.exposureEvents
         * repeats as literals, and FEEDBACK is the last. Names between them, such as PG_LOGIN,
         * ITEM_SHARE and PG_ITEM_DETAIL, are not in that list.
         */
        public final static String SEARCH = "search_slyd";
        public final static String PG_SEARCH = "pg_search_slyd";


        public final static String PG_CLUB = "pg_club_slyd";
        public final static String COMMENT_TOPIC = "commentTopic_slyd";
        public final static String RELEASE_TOPIC = "releaseTopic_slyd";

        /**
         * The value contains upper-case 'BBS'. Names are compared case-sensitively, so
         * 'pg_bbs_slyd' would be a different event.
         */
        public final static String PG_BBS = "pg_BBS_slyd";
        public final static String WRITE_POST = "writePost_slyd";
        public final static String REPORT_POST = "reportPost_slyd";
        public final static String COMMENT_POST = "commentPost_slyd";
        public final static String CREDIT_POST = "creditPost_slyd";
        public final static String ITEM_SHARE = "itemShare_slyd";

        public final static String CLK_ITEM = "clk_item_slyd";
        public final static String EXP_ITEM = "exp_item_slyd";

        public final static String ITEM_READ = "itemRead_slyd";
        public final static String PG_ITEM_DETAIL = "pg_itemDetail_slyd";

        public final static String CHAPTER_JUMP = "chapterJump_slyd";

        /**
         * 书籍详情页点击下载
         */
        public final static String ITEM_DOWN = "itemDown_slyd";

        /**
         * 书籍详情页点击听书
         */
        public final static String ITEM_LISTEN = "itemListen_slyd";

        /**
         * 点击加入书架
         */
        public final static String ITEM_ADD = "itemAdd_slyd";

        public final static String ITEM_REVIEWED = "itemReviewed_slyd";

        /**
         * 进入福利页面
         */
        public final static String PG_WELFARE = "pg_welfare_slyd";

        public final static String ITEM_PAGE_CHANGE = "itemPageChange_slyd";
        public final static String CLK_WELFARE_BUTTON = "clk_welfareButton_slyd";

        public final static String WELFARE = "welfare_slyd";

        /**
         * Shares its constant name with ParamKeys.READ_PREFERENCE and PageNames.READ_PREFERENCE,
         * which hold different strings. Qualify it by class, because static imports of those
         * classes would make the simple name ambiguous.
         */
        public final static String READ_PREFERENCE = "readPreference_slyd";
        public final static String PG_PAY_ORDER = "pg_payOrder_slyd";
        public final static String CLK_BTN_TREASURE = "clk_btn_treasure_slyd";
        /**
         * 书架页面
         */
        public final static String PG_BOOKCASE = "pg_bookcase_slyd";
        /**
         * 书架点击删除
         */
        public final static String ITEM_DELETE = "itemDelete_slyd";

        /**
         * PAY_ORDER and PG_PAY_ORDER above are distinct events that differ only by the 'pg_'
         * prefix.
         */
        public final static String PAY_ORDER = "payOrder_slyd";
        public final static String PAY_RESULT = "payResult_slyd";

        public final static String CLK_PC_BUTTON = "clk_pcButton_slyd";
        /**
         * 进入个人中心页面
         */
        public final static String PG_PERSONAL_CENTER = "pg_personalCenter_slyd";
        /**
         * The value is spelled 'invitFriend_slyd', the same text that exposureEvents lists, so the
         * two must be kept in step.
         */
        public final static String INVIT_FRIEND = "invitFriend_slyd";
        /**
         * 提现页面,点击提现按钮
         */
        public final static String WITHDRAW_DEPOSIT = "withdrawDeposit_slyd";

        public final static String FEEDBACK = "feedback_slyd";

        public final static String FILL_ADVERTISEMENT = "fill_advertisement_slyd";
        public final static String REQ_ADVERTISEMENT = "req_advertisement_slyd";

        public final static String ITEM_READ_START = "itemReadStart_slyd";
        public final static String ITEM_READ_END = "itemReadEnd_slyd";

        public final static String SPLASH_START_TYPE = "splash_start_type_slyd";
        public static final String CLK_CHAPTER_END_BANNER = "clk_chapterEndBanner";

        public static final String EXP_CHAPTER_END_BANNER = "exp_chapterEndBanner";

        public static final String VOTE_BOOK = "vote_book_slyd";

        public static final String CLK_BTN = "clk_btn_slyd";
        public static final String PG_ACTIVITY_PULL_USER_WINDOW = "pg_activity_pull_user_window_slyd";


        public static final String CLK_TOPIC_BANNER = "clk_topicBanner_slyd";
    }

    /**
     * Integer codes kept beside the event names. Each constant's name repeats its value.
     */
    public static class StatusCode {
        public final static int CODE_2001 = 2001;
        public final static int CODE_2101 = 2101;
        public static final int CODE_2201 = 2201;
        public static final int CODE_19999 = 19999;

    }


}
