/*
 * Plain string constants naming pages, tabs, dialogs and modules, mostly as Chinese text. Because
 * the text is the value itself, rewording a label changes the string every caller passes on. Being
 * compile-time constants, the labels are copied into callers, so a changed label needs those
 * callers recompiled.
 */
package app.stats.event;

public class PageNames {
    public final static String HOME_LUCKY_BAG = "首页福袋";
    public final static String RECOMMEND_PAGE = "推荐页";
    public final static String MALE_PAGE = "男生页";
    public final static String FEMALE_PAGE = "女生页";
    public final static String AUDIO_CHANNEL = "畅听有声";
    public final static String BOOKSHELF_PAGE = "书架页";
    public final static String BOOK_FAMINE_RESCUE = "拯救书荒";
    public final static String VOTE_RANKING = "投票榜单";
    public final static String CATEGORY_PAGE = "分类页";
    public final static String CHAPTER_END_AD_PAGE = "书籍章节末广告页";
    public final static String WELFARE_PAGE = "福利页";
    public final static String SEARCH_PAGE = "搜索页";
    public final static String LISTEN_PAGE = "听书页";
    public final static String CHAPTER_UNLOCK_PAGE = "章节解锁页";
    public final static String RED_PACKET_PAGE = "红包页";
    public final static String BOOK_COVER = "书籍封面";
    public final static String READER_SQUARE_PAGE = "书友广场页";
    public final static String LOGIN_PAGE = "登录页";
    public final static String FORUM_PAGE = "论坛页";
    public final static String PROFILE_PAGE = "个人资料页";
    public final static String PAY_PAGE = "支付页";
    public final static String PERSONAL_CENTER_PAGE = "个人中心页";
    public final static String CASHIER_FULL_SCREEN = "收银台-全屏";
    public final static String BOOK_DETAIL_DIALOG = "书籍详情弹窗";
    public final static String EXCLUSIVE_PAGE = "独家页";
    public final static String BROWSE_AROUND = "随便看看";
    public final static String REVIEW_DETAIL = "书评详情";
    public final static String MASTER_RECOMMEND = "大神推荐";
    public final static String READ_PAGE = "阅读页";
    public final static String TOPIC_DETAIL_PAGE = "话题详情页";
    public final static String POST_SQUARE = "动态广场";
    public final static String FULL_RANKING_PAGE = "完整榜单页面";
    public final static String SIMILAR_BOOKS_PAGE = "找相似书页面";
    public final static String HOME_PAGE = "首页";
    /**
     * One of the few Latin-text values, along with SL_JUMP and BANNER. Its mixed casing is part of
     * the value.
     */
    public final static String DP_LINK_CHANNEL = "dpLink_channel";
    public final static String BOOK_DETAIL_PAGE = "书籍详情页";
    /**
     * Latin text in camel case, with no Chinese label.
     */
    public final static String SL_JUMP = "SlJump";
    public final static String READ_HISTORY = "阅读历史";
    public final static String READ_HISTORY_TICKET_GIFT = "阅读历史送推荐票";
    public final static String USER_BOOK_LIST = "用户书籍列表";
    public final static String MY_RECOMMEND_TICKETS = "我的推荐票";
    public final static String BOOK_DOWNLOAD_MANAGER = "书籍下载管理";
    public final static String READER_SQUARE_POSTS = "书友广场-动态";
    public final static String USER_COMMENT_LIST_PAGE = "用户评论列表页";
    public final static String USER_BOOKSHELF_PAGE = "用户书架页";
    public final static String READER_SQUARE_CIRCLE_COMMENTS = "书友广场-书友圈评论";
    public final static String SPLASH_PAGE = "开屏页";
    public final static String HOME_MORE_CATEGORY_LIST = "首页_更多分类列表";
    public final static String BOOK_TAG_DETAIL = "书籍标签详情";
    /**
     * Shares its constant name with EventNames.EventName.READ_PREFERENCE and
     * AnalyticsKeys.ParamKeys.READ_PREFERENCE, which hold different strings, so qualify it by
     * class.
     */
    public final static String READ_PREFERENCE = "阅读偏好";
    public final static String CHAT_ROOM = "聊天室";
    public final static String READER = "阅读器";
    /**
     * This and some later constants use 'static final', while others use 'final static'. Java
     * treats both orders the same.
     */
    public static final String EDITOR_RECOMMEND = "主编推荐";
    public final static String RANKING_LIST = "排行榜";
    public final static String READER_SQUARE = "书友广场";
    public static final String HOT_PICKS = "热门精选";
    public static final String RISING_POPULARITY = "人气飙升";
    public static final String RECENT_READING = "最近阅读";
    public static final String GUESS_YOU_LIKE = "猜你喜欢";
    public static final String RECOMMENDED_BOOKS = "推荐书籍";
    public static final String ICON_GRID = "金刚区";
    public static final String SUB_CATEGORY_LIST = "分类下二级分类列表";
    public static final String READER_EXIT_RECOMMEND_DIALOG = "阅读器退出推荐书籍弹窗";
    public static final String CHAPTER_END_RECOMMEND_PAGE = "章尾推荐页";
    /**
     * Same text as VOTE_RANKING, so values from either constant cannot be told apart by the
     * string.
     */
    public static final String VOTE_RANKING_LIST = "投票榜单";
    public static final String TODAY_GUIDE = "今日导读";
    public static final String CHAPTER_UNLOCK_POPUP = "章节解锁浮窗";
    public static final String FEEDBACK_SUBMIT_PAGE = "意见反馈提交页";
    /**
     * Same text as CHAT_ROOM, so the two constants yield identical values.
     */
    public static final String CHAT_ROOM_PAGE = "聊天室";
    /**
     * Lowercase 'banner' rather than a Chinese label; comparisons on the string are
     * case-sensitive.
     */
    public static final String BANNER = "banner";
    public static final String FULL_BOOK_UNLOCK_POPUP = "全书解锁浮窗";
    public static final String BATCH_UNLOCK_PANEL = "批量解锁面板";
    public static final String FEEDBACK_SCENE_LIST_PAGE = "意见反馈场景列表页";
    public static final String GLOBAL_RECOMMEND_DIALOG = "全局推荐书籍弹窗";
}
