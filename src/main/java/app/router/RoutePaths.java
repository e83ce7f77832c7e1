/*
 * Central table of ARouter path strings grouped by feature in nested classes, plus two request
 * codes, 0xAA10 (43536) and REQUEST_CODE_NEXT one higher at 43537. Each page path is its class's
 * ROOT followed by a page segment, so editing a ROOT moves every page of that class; ReaderPaths
 * pages build on SU_ROOT instead. ARouter matches these strings exactly and takes the first
 * segment as the route group. Some names recur across classes, such as PAGE_RECOMMEND,
 * PAGE_DYNAMIC_DETAILS and ROUTER_SCHEME, so references must name the nested class.
 */
package app.router;

/**
 * 路由路径注册类
 * 定义所有模块的路由路径，避免硬编码
 * 路径格式：/模块名/页面名
 */
public class RoutePaths {

    // ==================== Lib模块Activity结果请求码配置 ====================
    /**
     * Activity结果请求码起始值
     * 格式：REQUEST_CODE_BASE = 0xAA10
     */
    public static final int REQUEST_CODE_BASE = 0xAA10;
    
    /**
     * 下一个Activity结果请求码
     * 值：REQUEST_CODE_BASE + 1
     */
    public static final int REQUEST_CODE_NEXT = REQUEST_CODE_BASE + 1;

    // ==================== User模块路由 ====================
    /**
     * 登录模块路由
     */
    public static class LoginPaths {
        /** 登录模块根路径 */
        public static final String ROOT = "/model_login";

        /** 登录页面 */
        public static final String LOGIN = ROOT + "/Login";

        /** 登录页面（gy） */
        public static final String LOGIN_GY = ROOT + "/Login_gy";
    }
    // ==================== Splash模块路由 ====================
    /**
     * 启动页模块路由
     */
    public static class  SplashPaths {
        /** 启动页模块根路径 */
        public static final String ROOT = "/model_splash";

        /** 启动页页面 */
        public static final String PAGE_SPLASH_AC = ROOT + "/page_splash_ac";

    }
    // ==================== User模块路由 ====================
    /**
     * 用户设置模块路由
     */
    public static class  UserSettingPaths {
        /** 用户设置模块根路径 */
        public static final String ROOT = "/model_user_setting";

        /** 偏好设置页面 */
        public static final String PREFERENCE = ROOT + "/preference";

        /** VIP设置页面 */
        public static final String VIP_SETTING = ROOT + "/vip_setting";

        /** VIP设置页面一 */
        public static final String VIP_SETTING_ONE = ROOT + "/vip_setting_one";

        /** VIP设置页面二 */
        public static final String VIP_SETTING_TWO = ROOT + "/vip_setting_two";

        /** 邀请好友页面 */
        public static final String INPUT_INVITATION_FRIENDS = ROOT + "/input_invitation_friends";
        
        /** 填写邀请码页面 */
        public static final String INPUT_INVITATION_CODE = ROOT + "/input_invitation_code";
        
        /** 推荐更多书籍页面 */
        public static final String RECOMMEND_MORE_BOOKS = ROOT + "/recommend_more_books";

        /** 开通VIP记录页面 */
        public static final String OPEN_VIP_RECORD = ROOT + "/open_vip_record";

        /** 阅读历史页面 */
        public static final String READHISTORY = ROOT + "/readhistory";

        /** 互动评论页面 */
        public static final String INTERACTIVE_COMMENTS = ROOT + "/interactive_comments";

        /** 推荐票页面 */
        public static final String RECOMMENDED_TICKET = ROOT + "/recommended_ticket";
        /** 下载管理页面 */
        public static final String DOWN_MANAGE = ROOT + "/down_manage";
        /** 推荐票阅读记录页面 */
        public static final String RECOMMENDED_TICKET_READ_HISTORY = ROOT + "/recommended_ticket_read_history";

        /** VIP充值页面 */
        public static final String DOWN_USER_VIP_CHARGE_ACTIVITY = ROOT + "/down_UserVipChargeActivity";
        /**
         * Resolves to /model_user_setting/push_setting; ARouter uses model_user_setting as the
         * group for this and every other page in the class.
         */
        public static final String PUSH_SETTING = ROOT + "/push_setting";
        /**
         * Resolves to /model_user_setting/feedBackChatActivity; matching is case-sensitive, so the
         * mixed-case segment must stay exactly as written.
         */
        public static final String FEED_BACK_CHAT_ACTIVITY = ROOT + "/feedBackChatActivity";
        /**
         * Resolves to /model_user_setting/feedBackRecord, a separate route from the
         * underscore-style FEED_BACK and FEED_BACK_LIST.
         */
        public static final String FEED_BACK_RECORD = ROOT + "/feedBackRecord";
        /**
         * Resolves to /model_user_setting/findBook; it shares the group of the other setting pages
         * because it is built on the same ROOT.
         */
        public static final String FIND_BOOK = ROOT + "/findBook";
        /**
         * Resolves to /model_user_setting/feed_back_list; FEED_BACK's value is a prefix of it, but
         * matching compares whole strings, so the two never collide.
         */
        public static final String FEED_BACK_LIST = ROOT + "/feed_back_list";
        /**
         * Resolves to /model_user_setting/unregistActivity, which is not the same route as
         * UNREGIS.
         */
        public static final String UNREGIST_ACTIVITY = ROOT + "/unregistActivity";
        /**
         * Resolves to /model_user_setting/unregis; it stands apart from UNREGIST_ACTIVITY, so
         * changing one path leaves the other route unaffected.
         */
        public static final String UNREGIS = ROOT + "/unregis";
        /**
         * Resolves to /model_user_setting/accountSafeActivity, again a camel-case segment that
         * must match its target exactly.
         */
        public static final String ACCOUNT_SAFE_ACTIVITY = ROOT + "/accountSafeActivity";
        /**
         * Resolves to /model_user_setting/feed_back, the base of the underscore-style feedback
         * names in this class.
         */
        public static final String FEED_BACK = ROOT + "/feed_back";

    }

    // ==================== Room模块路由 ====================
    /**
     * Room模块路由
     */
    public static class RoomPaths {
        /** Room模块根路径 */
        public static final String ROOT = "/room_";

        /**
         * ROOT ends in an underscore, so this resolves to /room_/page_more_chances and the group
         * is room_, underscore included.
         */
        public static final String PAGE_MORE_CHANCES = ROOT + "/page_more_chances";

        /**
         * Resolves to /room_/page_room_audience; the slash added after ROOT makes the underscore
         * the group's last character, not a separator.
         */
        public static final String PAGE_ROOM_AUDIENCE = ROOT + "/page_room_audience";

        /**
         * Resolves to /room_/page_room_anchor, in the same room_ group as the audience page.
         */
        public static final String PAGE_ROOM_ANCHOR = ROOT + "/page_room_anchor";

        /**
         * Resolves to /room_/page_room_voice_live; renaming ROOT would change this and the other
         * Room paths together.
         */
        public static final String PAGE_ROOM_VOICE_LIVE = ROOT + "/page_room_voice_live";
    }

    // ==================== Chat模块路由 ====================
    /**
     * Chat模块路由
     */
    public static class ChatPaths {
        /** Chat模块根路径 */
        public static final String ROOT = "/chat_";

        /** 创建群 */
        public static final String PAGE_CREATE_GROUP = ROOT + "/page_chat_create_group";

        /**
         * Resolves to /chat_/page_chat_fm_recommend; it is distinct from PAGE_RECOMMEND below,
         * which lacks the fm part.
         */
        public static final String PAGE_FM_RECOMMEND = ROOT + "/page_chat_fm_recommend";

        /** 我的群 */
        public static final String PAGE_FM_MY_GROUP = ROOT + "/page_chat_fm_my_group";

        /** 创建语音房间 */
        public static final String PAGE_CREATE_VOICE_ROOM = ROOT + "/page_chat_create_voice_room";

        /** Chat首页 */
        public static final String PAGE_HOME = ROOT + "/page_chat_home";

        /**
         * Resolves to /chat_/page_chat_group_info, with chat appearing both in the chat_ group and
         * in the page segment.
         */
        public static final String PAGE_GROUP_INFO= ROOT + "/page_chat_group_info";

        /**
         * Resolves to /chat_/page_chat_group_chat, a separate route from PAGE_GROUP_INFO despite
         * the shared page_chat_group prefix.
         */
        public static final String PAGE_GROUP_CHAT= ROOT + "/page_chat_group_chat";

        /**
         * Resolves to /chat_/page_chat_real_name under the chat_ group.
         */
        public static final String PAGE_REAL_NAME= ROOT + "/page_chat_real_name";

        /**
         * Resolves to /chat_/page_chat_user_info_circle; underscores inside the segment add no
         * levels, so the path still has two segments.
         */
        public static final String PAGE_USER_INFO_CIRCLE= ROOT + "/page_chat_user_info_circle";


        /**
         * Resolves to /chat_/page_chat_member_list, different from PAGE_CHAT_MEMBER_LIST, whose
         * segment repeats chat.
         */
        public static final String PAGE_MEMBER_LIST= ROOT + "/page_chat_member_list";


        /**
         * Resolves to /chat_/page_chat_dynamic, different from PAGE_CHAT_DYNAMIC at
         * /chat_/page_chat_chat_dynamic.
         */
        public static final String PAGE_DYNAMIC= ROOT + "/page_chat_dynamic";


        /**
         * Resolves to /chat_/page_chat_chat_member_list, the doubled chat coming from the segment
         * written here.
         */
        public static final String PAGE_CHAT_MEMBER_LIST= ROOT + "/page_chat_chat_member_list";


        /**
         * Resolves to /chat_/page_chat_dynamic_details; ForumPaths has a constant with the same
         * name but the value /forum_/page_dynamic_details.
         */
        public static final String PAGE_DYNAMIC_DETAILS= ROOT + "/page_chat_dynamic_details";

        /**
         * Resolves to /chat_/page_chat_chat_dynamic, paired with PAGE_DYNAMIC as two separate
         * routes.
         */
        public static final String PAGE_CHAT_DYNAMIC= ROOT + "/page_chat_chat_dynamic";

        /**
         * Resolves to /chat_/page_chat_recommend; HomePaths.PAGE_RECOMMEND is
         * /home/page_recommend, so the class prefix decides which page opens.
         */
        public static final String PAGE_RECOMMEND= ROOT + "/page_chat_recommend";

        /**
         * Resolves to /chat_/page_chat_contribution_list in the chat_ group.
         */
        public static final String PAGE_CONTRIBUTION_LIST= ROOT + "/page_chat_contribution_list";

        /**
         * Resolves to /chat_/page_chat_chances; RoomPaths.PAGE_MORE_CHANCES lives in the room_
         * group instead.
         */
        public static final String PAGE_CHANCES= ROOT + "/page_chat_chances";

    }

    // ==================== Reader模块路由 ====================
    /**
     * Reader模块路由
     */
    public static class ReaderPaths {
        /** Reader模块根路径 */
        public static final String ROOT = "/reader_";

        /**
         * Reader pages are built on this root rather than ROOT, so their group is reader_su, not
         * reader_.
         */
        public static final String SU_ROOT = "/reader_su";

        /**
         * Resolves to /reader_su/reader_book; changing SU_ROOT moves this and the other Reader
         * pages, while editing ROOT changes none of them.
         */
        public static final String READER_BOOK = SU_ROOT + "/reader_book";

        /**
         * Resolves to /reader_su/reader_book_rewardrules, with rewardrules written as one word.
         */
        public static final String READER_BOOK_REWARD_RULES = SU_ROOT + "/reader_book_rewardrules";

        /**
         * Resolves to /reader_su/reader_book_read_setting; HomePaths.READER_BOOK_READ_DETAIL,
         * though similarly named, sits in the home group.
         */
        public static final String READER_BOOK_READ_SETTING = SU_ROOT + "/reader_book_read_setting";

        /**
         * Resolves to /reader_su/reader_book_rewardlist, separate from the reward-rules route
         * despite the shared prefix.
         */
        public static final String READER_BOOK_REWARD_LIST = SU_ROOT + "/reader_book_rewardlist";

        /**
         * Resolves to /reader_su/reader_book_read_choose_pay_chapter, still a two-segment path
         * under the reader_su group.
         */
        public static final String READER_BOOK_READ_CHOOSE_PAY_CHAPTER = SU_ROOT + "/reader_book_read_choose_pay_chapter";

    }
    // ==================== Home模块路由 ====================
    /**
     * Home模块路由
     */
    public static class HomePaths {
        /** 路由标识 */
        public static final String ROUTER_SCHEME = "router";
        
        /** Home模块根路径 */
        public static final String ROOT = "/home";

        /** Home页面 */
        public static final String PAGE_HOME_AC = ROOT + "/page_home_ac";

        /** Recommend页面（推荐页面） */
        public static final String PAGE_RECOMMEND = ROOT + "/page_recommend";

        /** Welfare页面（福利页面） */
        public static final String PAGE_WELFARE = ROOT + "/page_welfare";

        /** Classify页面（分类页面） */
        public static final String PAGE_CLASSIFY = ROOT + "/page_classify";

        /** Shelf页面（书架页面） */
        public static final String PAGE_BOOKSHELF = ROOT + "/page_bookshelf";

        /** Mine页面（我的页面） */
        public static final String PAGE_MINE = ROOT + "/page_mine";

        /** AllBook页面（全本页面） */
        public static final String PAGE_ALLBOOK = ROOT + "/page_allbook";


        /** Search页面（搜索页面） */
        public static final String  PAGE_SEARCH= ROOT + "/page_search";

        /** Special页面（专题页面） */
        public static final String  PAGE_SPECIAL= ROOT + "/page_special";

        /** Reader页面（阅读详情页面） */
        public static final String  READER_BOOK_READ_DETAIL= ROOT + "/reader_book_read_detail";

        /** GiftList页面（礼物列表页面） */
        public static final String PAGE_GIFT_LIST = ROOT + "/page_gift_list";

        /** VoteList页面（投票列表页面） */
        public static final String PAGE_VOTE_LIST = ROOT + "/page_vote_list";

        /** LevelCenter页面（等级中心页面） */
        public static final String PAGE_LEVEL_CENTER = ROOT + "/page_level_center";

    }

    // ==================== HotAd模块路由 ====================
    /**
     * HotAd模块路由
     */
    public static class HotAdPaths {
        /** HotAd模块根路径 */
        public static final String ROOT = "/hot_ad";
        
        /** HotAd页面 */
        public static final String PAGE_HOT_AD_AC = ROOT + "/page_hot_ad_ac";
    }

    // ==================== Mine模块路由 ====================
    /**
     * Mine模块路由
     */
    public static class MinePaths {
        /** Mine模块根路径 */
        public static final String ROOT = "/mine";

        /** PAGE Withdrawal页面（提现页面） */
        public static final String PAGE_MINE_WITHDRAWAL = ROOT + "/page_mine_withdrawal";

        /** PAGE mine message页面（我的消息页面） */
        public static final String PAGE_MINE_MESSAGE = ROOT + "/page_mine_message";
        /** PAGE VIP页面（vip页面） */
        public static final String PAGE_MINE_VIP = ROOT + "/page_mine_vip";
        /** PAGE evaluation页面（evaluation页面） */
        public static final String PAGE_MINE_EVALUATION = ROOT + "/page_mine_evaluation";

        /** PAGE personaldata页面（personal data页面） */
        public static final String PAGE_MINE_PERSONALDATA = ROOT + "/page_mine_personaldata";

        /** PAGE coupon页面（我的优惠券页面） */
        public static final String PAGE_MINE_COUPON = ROOT + "/page_mine_coupon";


    }

    // ==================== Welfare模块路由 ====================
    /**
     * Welfare模块路由（福利中心）
     */
    public static class WelfarePaths {
        /** Welfare模块根路径 */
        public static final String ROOT = "/welfare_";

        /** Welfare页面（福利中心页面） */
        public static final String PAGE_WELFARE_AC = ROOT + "/page_welfare_ac";

        /**
         * Resolves to /welfare_/page_welfare_vip; ROOT's trailing underscore makes the group
         * welfare_.
         */
        public static final String PAGE_WELFARE_VIP = ROOT + "/page_welfare_vip";

        /**
         * Resolves to /welfare_/page_welfare_book, in the same welfare_ group as the other welfare
         * pages.
         */
        public static final String PAGE_WELFARE_BOOK = ROOT + "/page_welfare_book";

        /** 福利记录页面 */
        public static final String PAGE_WELFARE_LOG_AC = ROOT + "/page_welfare_log_ac";

        /** Gold页面（金币页面） */
        public static final String PAGE_WELFARE_GOLD = ROOT + "/page_welfare_gold";

        /**
         * Resolves to /welfare_/page_welfare_drymealsubsidy, the segment being one lower-case word
         * that must match its target exactly.
         */
        public static final String PAGE_WELFARE_DRYMEALSUBSIDY = ROOT + "/page_welfare_drymealsubsidy";
    }

    // ==================== Square模块路由 ====================
    /**
     * Square模块路由（广场）
     */
    public static class SquarePaths {
        /** 路由标识 */
        public static final String ROUTER_SCHEME = "router";
        /** Square模块根路径 */
        public static final String ROOT = "/square_";

        /** Square页面（广场页面） */
        public static final String PAGE_SQUARE_AC = ROOT + "/page_square_ac";
        
        /** 话题详情页面 */
        public static final String PAGE_TOPIC_DETAILS = ROOT + "/page_topic_details";
        
        /** 话题添加书籍页面 */
        public static final String PAGE_TOPIC_ADD_BOOK = ROOT + "/page_topic_add_book";
        
        /** 话题编辑页面 */
        public static final String PAGE_TOPIC_EDITOR = ROOT + "/page_topic_editor";
        
        /** 找书话题页面 */
        public static final String PAGE_BOOKSEEK_TOPIC = ROOT + "/page_bookseektopic";
        
        /** 话题详情页面 */
        public static final String PAGE_TOPICDETAIL = ROOT + "/page_topicdetail";
        
        /** 推荐好书页面 */
        public static final String PAGE_RECOMMEND_BEST_BOOK = ROOT + "/page_recommend_best_book";
        
        /** 话题通知详情页面 */
        public static final String PAGE_TOPIC_NOTIFY_DETAILS = ROOT + "/page_topic_notify_details";
        
        /** 书友页面 */
        public static final String PAGE_BOOK_FRIEND = ROOT + "/page_book_friend";
        
        /** 提问页面 */
        public static final String PAGE_BOOK_ASK_QUESTION = ROOT + "/page_book_ask_question";
        
        /** 全部书友页面 */
        public static final String PAGE_BOOK_FRIEND_ALL = ROOT + "/page_book_friend_all";
        
        /** 问题详情页面 */
        public static final String PAGE_BOOK_QUESTION_DETAIL = ROOT + "/page_book_question_detail";
        
        /** 书友专题页面 */
        public static final String PAGE_BOOK_FRIEND_SUBJECT = ROOT + "/page_book_friend_subject";
        
        /** 书友圈子页面 */
        public static final String PAGE_BOOK_FRIEND_CIRCLE = ROOT + "/page_book_friend_circle";
        
        /** 书友动态页面 */
        public static final String PAGE_BOOK_FRIEND_TREND = ROOT + "/page_book_friend_trend";
        
        /** 书友书单页面 */
        public static final String PAGE_BOOK_FRIEND_BOOK_LIST = ROOT + "/page_book_friend_book_list";
        
        /** 书友问答页面 */
        public static final String PAGE_BOOK_FRIEND_QUESTION = ROOT + "/page_book_friend_question";
        
        /** 狂飙活动页面 */
        public static final String PAGE_BOOK_ACTIVITY_KUANGBIAO = ROOT + "/page_book_activity_kuangbiao";

    }

    // ==================== Comment模块路由 ====================
    /**
     * Comment模块路由
     */
    public static class CommentPaths {
        /** Comment模块根路径 */
        public static final String ROOT = "/comment_";
        
        /** 用户评论页面 */
        public static final String PAGE_USER_COMMENT = ROOT + "/page_user_comment";
    }

    // ==================== Forum模块路由 ====================
    /**
     * Forum模块路由（论坛）
     */
    public static class ForumPaths {
        /** Forum模块根路径 */
        public static final String ROOT = "/forum_";
        
        /** 论坛主页 */
        public static final String PAGE_FORUM_AC = ROOT + "/page_forum_ac";
        
        /** 论坛详情页面 */
        public static final String PAGE_FORUM_DETAILS = ROOT + "/page_forum_details";

        /** 动态详情页面 */
        public static final String PAGE_DYNAMIC_DETAILS = ROOT + "/page_dynamic_details";

        /** 发布动态页面 */
        public static final String RELEASE_DYNAMIC = ROOT + "/release_dynamic";

        /**
         * Resolves to /forum_/page_forum_write_send; RELEASE_DYNAMIC, at /forum_/release_dynamic,
         * is a different route in the same forum_ group.
         */
        public static final String PAGE_FORUM_WRITE_SEND = ROOT + "/page_forum_write_send";


    }


    // ==================== Model 编辑推荐 ====================
    /**
     * Model 模块路由（编辑推荐页面）
     */
    public static class  ModelEditPaths {
        /** Model模块根路径 */
        public static final String ROOT = "/model_edit_rd";

        /** 编辑推荐页面 */
        public static final String PAGE_EDIT_RECOMMEND = ROOT + "/page_edit_recommend";

    }
    /**
     * Model 模块路由（网页）
     */
    public static class WebCommentPaths {
        /** Model模块根路径 */
        public static final String ROOT = "/model_web_comment";

        /** 通用网页 */
        public static final String COMMON_WEB = ROOT + "/common_web";

        /** 广告通用网页 */
        public static final String AD_COMMON_WEB = ROOT + "/ad_common_web";

        /** 默认新网页 */
        public static final String DEFAULT_NEW_WEB = ROOT + "/default_new_web";


    }


    /**
     * Model 模块路由（评论页面）
     */
    public static class BookCommentPaths {
        /** Model模块根路径 */
        public static final String ROOT = "/model_book_comment";

        /** Model页面（评论页面） */
        public static final String COMMENT_RATING = ROOT + "/comment_rating";
    }


    /**
     * Model 模块路由（阅读评论页面）
     */
    public static class  ReadBookCommentPaths {
        /** Model模块根路径 */
        public static final String ROOT = "/model_read_book_comment";

        /** 终章页面 */
        public static final String FINAL_CHAPTER = ROOT + "/finalchapter";
    }
}
