/*
 * Holds the literal strings used as event parameter keys (ParamKeys), user attribute keys
 * (UserKeys) and popup identifiers (PopupIds), each group in its own nested static class. All
 * values are compile-time constants, so Java copies them into calling classes, and an edited value
 * only takes effect once those callers are recompiled. Map keys are matched exactly and
 * case-sensitively, so the spelling and the mixed casing of each value are part of the key itself.
 * EventTracker's helpers use ParamKeys.PAGE_NAME, MODULE_TYPE and TIME.
 */
package app.stats.event;

/**
 * 友盟数据键值
 */
public class AnalyticsKeys {
    /**
     * Keys for the Map<String, Object> that EventTracker.dispatch carries to the sink. The map
     * accepts any value type, so nothing here fixes what type a key's value must have.
     */
    public static class ParamKeys {

        /**
         * 商品系列
         */
        public static final String ITEM_SERIES = "item_series";

        /**
         * 请求结果
         */
        public static final String REQUEST_RESULT = "request_result";

        /**
         * 失败原因
         */
        public static final String FAIL_REASON = "fail_reason";

        /**
         * 按钮名称
         */
        public static final String BUTTON_NAME = "button_name";
        /**
         * 页面名称
         */
        public static final String PAGE_NAME = "page_name";

        /**
         * Mixes snake and camel case ('referer_pageName'), unlike PAGE_NAME's 'page_name'. The
         * exact text must be kept for the key to match.
         */
        public static final String REFERER_PAGE_NAME = "referer_pageName";

        /**
         * 模块名称
         */
        public static final String MODULE_TYPE = "module_type";
        /**
         * 商品ID
         */
        public static final String ITEM_ID = "item_id";
        /**
         * 商品名称
         */
        public static final String ITEM_NAME = "item_name";
        /**
         * 分类标签名称
         */
        public static final String ITEM_ZONE = "item_zoon";
        /**
         * 商品分数
         */
        public static final String ITEM_SCORE = "item_score";
        /**
         * 完结状态
         */
        public static final String ITEM_STATUS = "item_status";
        public static final String READ_NUMBER = "read_number";

        /**
         * 作者
         */
        public static final String ITEM_AUTHOR = "item_author";

        /**
         * 评价得分
         */
        public static final String REVIEWED_NUMBER = "reviewed_number";

        /**
         * 评价动作
         */
        public static final String REVIEWED_ACTION = "reviewed_action";

        /**
         * 阅读时长
         */
        public static final String READ_TIME = "read_time";

        /**
         * 评价内容
         */
        public static final String REVIEWED_CONTENT = "reviewed_content";

        /**
         * 阅读进度
         */
        public static final String READ_SCHEDULE = "read_schedule";

        /**
         * 广告类型
         */
        public static final String ADVERTISEMENT_TYPE = "advertisement_type";

        /**
         * 章节序号
         */
        public static final String CHAPTER_INDEX = "chapter_index";

        /**
         * 章节名称
         */
        public static final String CHAPTER_NAME = "chapter_name";

        /**
         * 章节ID
         */
        public static final String CHAPTER_ID = "chapter_id";

        /**
         * 支付金额
         */
        public static final String PAYMENT_AMOUNT = "payment_amount";

        public static final String ADVERTISEMENT_ID= "advertisement_id";

        public static final String ADVERTISEMENT_NAME= "advertisement_name";

        public static final String ADVERTISEMENT_ACTION = "advertisement_action";

        /**
         * No unit is fixed here. The caller's value goes into the map as given, so whoever sends
         * it and whoever reads it must agree on the unit.
         */
        public static final String WATCH_TIME = "watch_time";

        /**
         * The value 'adSpace_type' keeps the same camel-case stem as EventName.EXP_AD_SPACE and
         * CLK_AD_SPACE, while the other advertisement keys above are fully snake case.
         */
        public static final String AD_SPACE_TYPE = "adSpace_type";


        /**
         * 订单编号
         */
        public static final String ORDER_ID = "order_id";

        /**
         * 订单类型
         */
        public static final String ORDER_TYPE = "order_type";

        /**
         * 评论内容
         */
        public static final String COMMENT_CONTENT = "comment_content";

        /**
         * 任务名称
         */
        public static final String TASK_NAME = "task_name";

        /**
         * 卡片类型
         */
        public static final String CARD_TYPE = "card_type";

        /**
         * 搜索内容
         */
        public static final String SEARCH_CONTENT = "search_content";
        /**
         * 操作成功与否
         */
        public static final String SEARCH_RESULT = "search_result";
        /**
         * 任务id号
         */
        public final static String TASK_ID = "task_id";
        /**
         * 金币数
         */
        public final static String GOLD_NUMBER = "gold_number";
        /**
         * 反馈内容
         */
        public final static String FEEDBACK_CONTENT = "feedback_content";

        /**
         * 邀请类型
         */
        public final static String INVITATION_TYPE = "invitation_type";
        /**
         * 联系方式
         */
        public final static String CONTACT_WAY = "contact_way";

        /**
         * 'final static' here and on several keys around it means exactly the same in Java as
         * 'static final'.
         */
        public final static String POST_CONTENT = "post_content";
        public final static String TOPIC_CONTENT = "topic_content";

        /**
         * 举报类型
         */
        public final static String REPORT_TYPE = "report_type";

        /**
         * 举报内容
         */
        public final static String REPORT_CONTENT = "report_content";

        /**
         * 话题标题
         */
        public final static String TOPIC_TITLE = "topic_title";
        /**
         * 增加章节解锁券的数量
         */
        public final static String TICKET_NUMBER = "ticket_number";
        /**
         * 增加书券数目
         */
        public final static String BOOK_TOKEN_NUMBER = "bookToken_number";

        /**
         * 提现金额
         */
        public final static String WITHDRAW_DEPOSIT_AMOUNT = "withdrawDeposit_amount";
        /**
         * 动态标题
         */
        public final static String POST_TITLE = "post_title";
        /**
         * 阅读偏好
         */
        public final static String READ_PREFERENCE = "read_preference";

        /**
         * 是否开启广告位
         */
        public final static String IS_AD_PAGE = "is_AdPage";

        /**
         * 是否打开广告位
         */
        public final static String IS_OPEN_AD = "is_OpenAd";

        /**
         * 渠道名称参数
         */
        public final static String CHANNEL_NAME = "channel_name";
        /**
         * 区分打开app的方式
         */
        public final static String START_TYPE = "start_type";

        /**
         * Shares the 'reason' stem with EventName.REASON ('reason_slyd'). The pairing is by name
         * only; no code here links the two.
         */
        public final static String REASON_CHANNEL= "reason_channel";

        public final static String ACTIVE_FLAG = "active_flag";


        /**
         * BB_FREQUENCY_TYPE and BB_CLN_NAME carry the same 'bb' prefix as EventName.PG_BB
         * ('pg_bb_browse_slyd') and CLK_BB_BTN.
         */
        public final static String BB_FREQUENCY_TYPE = "bb_frequency_type";
        public final static String BB_CLN_NAME= "bb_cln_name";
        public final static String BILLBOARD_NAME= "billboard_name";

        /**
         * OPT_TYPE matches OPT_VALUE below and EventName.OPT_BASIC by prefix only. The map does
         * not require a key to be sent together with its partner.
         */
        public final static String OPT_TYPE= "opt_type";
        public final static String TIP_AMOUNT = "tip_amount";
        public final static String OPEN_TYPE = "open_type";
        public final static String OPEN_MODE = "open_mode";
        /**
         * trackPageEnd puts its long duration under this key, and the value is autoboxed to Long
         * in the map.
         */
        public final static String TIME = "time";


        /**
         * Pairs by prefix with FULL_TYPE below.
         */
        public static final String FULL_ID = "full_id";

        /**
         * 全书解锁类型
         */
        public static final String FULL_TYPE = "full_type";

        public static final String OPT_VALUE = "opt_value";

        /**
         * Snake-case 'book_list', while EventName.EXP_BOOK_LIST and CLK_BOOK_LIST spell the same
         * stem 'bookList'. Strings are matched literally, so neither form can stand in for the
         * other.
         */
        public static final String BOOK_LIST = "book_list";

        /**
         * Same 'scheme' stem as EventName.EXP_SCHEME ('exp_scheme_slyd').
         */
        public static final String SCHEME_CONTENT = "scheme_content";
    }

    /**
     * User attribute keys, kept apart from the per-event ParamKeys. The separation is only a Java
     * class boundary, so any map can still hold these keys.
     */
    public static class UserKeys {
        /**
         * 用户的性别
         */
        public final static String USER_GENDER = "user_gender";
        public final static String USER_TYPE = "user_type";
        /**
         * 会员等级
         */
        public final static String MEMBER_LEVEL = "member_level";

        /**
         * 用户的登录方式
         */
        public final static String LOGIN_TYPE = "login_type";
        /**
         * 标识符
         */
        public final static String USER_FLAG = "user_flag";

        /**
         * TOTAL_EARNINGS and USER_LABEL have no doc comment. As with GOLD_BALANCE and CASH_BALANCE
         * below, the type of their value is not fixed here.
         */
        public final static String TOTAL_EARNINGS = "total_earnings";

        public final static String USER_LABEL = "user_label";
        //金币余额
        public final static String GOLD_BALANCE = "gold_balance";
        //现金余额
        public final static String CASH_BALANCE = "cash_balance";
    }

    /**
     * Popup identifier strings. Most values equal the lowercase form of their constant name.
     */
    public static class PopupIds {
        //首页-福袋弹窗
        public final static String HOME_POP = "home_pop";
        public final static String HOME_ICON = "home_icon";
        public final static String USER_CENTER_VIP = "user_center_vip";
        //开屏广告
        public final static String SCREEN_AD = "screen_ad";
        public final static String AD_SKIP_APP_POP = "ad_skip_app_pop";
        /**
         * Snake-case 'chapter_end_banner', whereas EventName.CLK_CHAPTER_END_BANNER and
         * EXP_CHAPTER_END_BANNER use 'chapterEndBanner'.
         */
        public final static String CHAPTER_END_BANNER = "chapter_end_banner";

        public final static String CARD_MEAL = "card_meal";
        public final static String PAY_MODE = "pay_mode";
        public final static String DOWNLOAD_VIP_DIALOG = "download_vip_dialog";
        public final static String CASHIER_HALF = "cashier_half";

        public final static String VIP_CONTENT_KEEP_DIALOG = "vip_content_keep_dialog";
        public final static String VIP_CONTENT_KEEP_DIALOG_2 = "vip_content_keep_dialog";
        public final static String VIP_LOW_PRICE_KEEP_DIALOG = "vip_low_price_keep_dialog";

        public final static String DOWNLOAD_BOOK_BT = "download_book_bt";
    }
}
