/*
 * Holds shared field values: string names, many int codes, two mutable static ints and a false
 * boolean flag. The final fields are compile-time constants that javac copies into every reader,
 * so changing one needs those readers recompiled. The two non-final ints are process-wide state
 * that any class can overwrite and every reader sees.
 */
package app.config3;

/**
 * 常量
 */
public class ParamKeys {

    public static final String CHAPTER_ID = "chapter_id";
    /**
     * A literal, separate from AppInfo.getApplicationId, which reads the id from BuildConfig at
     * run time; nothing ties the two values together.
     */
    public static final String PACKAGE_NAME = "com.zenvalor.read";
    public static final int CODE_0 =0;
    public static final String PARAM_P = "p";
    public static final String PERMISSIONS = "permissions";
    /**
     * The value is spelled "agreePremiss", not as the constant name suggests; readers match this
     * literal text.
     */
    public static final String AGREE_PERMISSION = "agreePremiss";
    public static final String CASH_NUM = "cashNum";
    public static final String WITH_AMOUNT = "withAmount";
    public static final String BOOK_INFO = "book_info";
    public static final String BOOK_NAME = "book_name";
    public static final String CHAPTERS_COUNT = "chaptersCount";
    public static final String CHANNEL_TYPE = "channelType";
    public static final String AD_OPEN = "adOpen";
    public static final String INVITATION_CODE = "invitationCode";

    public static final String SHOW_CHOOSE_BTN = "showChooseBtn";
    public static final String NODE_NAME = "nodeName";
    public static final String NODE_ID = "nodeId";
    public static final String IS_GONE = "isGone";
    public static final String ACTIVITY_ID = "activityId";

    public static final String IS_TRANSPARENT_TITLE = "isTransparentTitle";
    public static final String SECTION_ID = "sectionId";
    public static final String URL = "url";
    public static final String RULE = "rule";
    public static final String IS_AD_SHOW = "isAdShow";
    public static final String BOOK = "book";
    public static final String USER_ID = "userId";
    /**
     * Holds the same text as TYPE_2, so the two are interchangeable at run time.
     */
    public static final String TYPE = "type";
    /**
     * Upper-case "ID"; string comparison is case-sensitive, so it never matches the "id" held by
     * ID_LOWER and ID_PARAM.
     */
    public static final String ID_KEY = "ID";
    public static final String SEND_TOPIC = "sendTopic";
    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String SECONDS = "seconds";
    public static final String IS_READ = "isread";
    public static final String BOOK_CHAPTER_INDEX = "book_chapter_index";
    public static final String ID_LOWER = "id";
    public static final String USER_STATUS = "userStatus";
    public static final String BOOK_ID = "bookId";

    public static final String INTERACTION_TYPE = "interactionType";
    public static final String COMMENT_TYPE = "commentType";
    public static final String FOLLOWER_USER_ID = "followerUserId";
    public static final String HIERARCHY = "hierarchy";
    public static final String LABEL_INFO = "labelInfo";
    public static final String REPLY_STATUS = "reply_status";
    public static final String REFERER_PAGE_NAME_RANK = "referer_pageName_rank";
    public static final String REFERER_PAGE_NAME = "referer_pageName";
    /**
     * Same text as ID_LOWER; either constant yields the identical key string.
     */
    public static final String ID_PARAM = "id";
    public static final String MODULE_TYPE = "module_type";
    public static final String SCHEME_URI = "scheme_uri";

    public static final String SQUARE_RECOMMEND_BOOK = "square_recommendBook";
    public static final String IS_REFRESH = "isRefresh";
    public static final String IS_TASK = "isTask";
    public static final String TASK_ID = "taskId";
    /**
     * The value is spelled "bookShelFlag", which differs from the constant name; readers match
     * this literal text.
     */
    public static final String BOOK_SHELF_FLAG = "bookShelFlag";

    public static final String PAY_BOOK_INFO = "pay_book_info";
    public static final String REPLY_ID = "replyId";
    public static final String PAY_COUPONS = "pay_coupons";

    /**
     * Duplicates TYPE; editing one of them leaves the other unchanged.
     */
    public static final String TYPE_2 = "type";
    public static final String OWNER_ID = "ownerId";
    public static final String DYNAMIC_ID = "dynamicId";
    public static final String CIRCLE_ID = "circleId";
    public static final String CHAT_DYNAMIC = "chat_dynamic";

    public static final String TODAY_DATE_CONTENT_KEEP = "today_date_content_keep";
    /**
     * CODE_27A and CODE_27B are both 27, CODE_33A and CODE_33B both 33, and CODE_1A and CODE_1B
     * both 1; Java rejects duplicate case labels, so two equal constants cannot appear as separate
     * cases in one switch.
     */
    public static final int CODE_27A = 27;
    public static final int CODE_18 = 18;
    /**
     * CODE_14, CODE_15 and CODE_23 repeat values also declared in AppConstants; they are separate
     * fields, so editing one does not change the other.
     */
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_20 = 20;
    public static final int CODE_19 = 19;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_33A = 33;
    public static final int CODE_30 = 30;
    public static final int CODE_27B = 27;
    public static final int CODE_31 = 31;
    public static final int CODE_34 = 34;
    public static final int CODE_33B = 33;
    public static final int CODE_35 = 35;
    public static final int CODE_36 = 36;
    public static final int CODE_38 = 38;
    public static final int CODE_37 = 37;
    public static final int HASH_SEED=-1527399592;
    public static final int CODE_24 = 24;
    /**
     * Not final: a mutable static starting at the default 0, so readers get its current value at
     * run time rather than a copy fixed when compiled.
     */
    public static int CURRENT_CODE;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
    public static final int CODE_29 = 29;
    /**
     * Also mutable, but it starts at 1 rather than the default 0.
     */
    public static int CURRENT_STATE=1;
    /**
     * A compile-time false constant: javac treats if (FEATURE_ENABLED) as a constant condition,
     * and flipping it requires recompiling every reader.
     */
    public static final boolean FEATURE_ENABLED = false;
    public static final int CODE_1A = 1;
    public static final int CODE_28 = 28;
    public static final int CODE_32 = 32;
    public static final int CODE_14 = 14;

    public static final String SQUARE_GOLD_TYPE = "square_gold";
    public static final String COMBO_ID = "comboId";
    public static final String SIZE = "size";
    public static final int CODE_1B = 1;
    public static final int CODE_5 = 5;
    public static final int CODE_4 = 4;
    public static final int CODE_2 = 2;
    public static final int CODE_13 = 13;
    public static final int CODE_11 = 11;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final String TODAY_DATE_LOW_PRICE_KEEP = "today_date_low_price_keep";
    /**
     * CODE_6B holds 6, the same value as AppConstants.CODE_6; this class declares no plain CODE_6.
     */
    public static final int CODE_6B = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_3 = 3;
    public static final int CODE_12 = 12;
    public static final String TODAY_DATE_EXPIRE = "today_date_expire";
}
