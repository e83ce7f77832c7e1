/*
 * Gathers endpoint paths and page addresses as public static final String constants, so callers
 * use a name instead of repeating a literal. Most values are relative service paths with no host,
 * and some carry a version segment, a leading slash or a fixed query string. BASE_URL is a
 * separate absolute address that nothing in this class joins to those paths. The page addresses at
 * the end are built once, during class initialization, by putting the result of getBaseUrl() in
 * front of each fixed page path. No value changes after loading, and getBaseUrl is the class's
 * only method.
 */
package app.api;

/**
 * 接口地址管理类
 * 统一管理API接口路径
 */
public class WelfareUrls {
    
    // 基础URL
    public static final String BASE_URL = "https://api.example";
    
    /**
     * 图片上传接口
     */
    public static final String UPLOAD_IMG = "common/upload/uploadImg";
    
    /**
     * Relative path with no scheme, host or leading slash, the form most constants below share. As
     * a compile-time constant String, its value is copied into each class that reads it when that
     * class is compiled, so an edited path reaches callers only after they are recompiled. The
     * same holds for every literal-valued path here.
     */
    public static final String GROWN_REWARD = "user/grown/getGrownReward";	//领取成长值奖励
    public static final String APP_VERSION_LIST = "app/appVersion/list";	//版本列表
    public static final String BOOK_PRODUCT_CONFIG = "config/bookProductConfig";	//书籍商品配置
    /**
     * BOOKSHELF_LIST, BOOKSHELF_DELETE, BOOKSHELF_SAVE, BOOKSHELF_UPDATE_READ_TIME and
     * BOOKSHELF_ADD_BOOK sit under user/bookshelf/. BOOKSHELF_SHOW and BOOKSHELF_INTRODUCTION use
     * other roots despite the shared name.
     */
    public static final String BOOKSHELF_LIST = "user/bookshelf/list"; // 书架列表
    public static final String BOOKSHELF_DELETE = "user/bookshelf/delete";	// 删除书籍
    public static final String COUPON_LIST = "user/coupon/list";	//优惠券列表
    public static final String GROWN_LIST = "user/grown/grownList";	//成长值列表
    public static final String COUPON_TO_USE = "user/coupon/toUse";	//获取立即使用路由
    public static final String BOOK_DETAILS_INFO = "book/bookDetailsInfo/getBookDetailsInfo";	//书籍详情简介信息
    public static final String BOOK_VOTE_RANK = "book/bookUserVote/bookVoteRank"; //投票排行
    /**
     * Starts with api/, a prefix shared by several chapter and book-info paths such as
     * CHAPTER_CONTENT_INFO, BATCH_UNLOCK_V2 and BOOK_AUXILIARY, whereas BOOK_CHAPTERS_INFO and
     * BOOK_DETAILS_INFO begin directly with book/. The two families are different strings, so
     * moving a constant from one to the other changes the path it names.
     */
    public static final String CHAPTER_ABSTRACT_CONTENT_INFO = "api/book/chapter/abstract/contentInfo";	//章节目录摘要内容接口（目录页内容使用。
    /**
     * Ends in the same getBookDetailsInfo segment as BOOK_DETAILS_INFO but sits under
     * api/book/info/ instead of book/bookDetailsInfo/, so the two constants name separate paths.
     */
    public static final String API_BOOK_DETAILS_INFO = "api/book/info/getBookDetailsInfo";	//新书籍详情简介信息

    /**
     * Has no trailing description. It shares the api/book/chapter/bookContent/ prefix with
     * CHAPTER_CONTENT_INFO and differs from it only in the last segment: download versus
     * contentInfo.
     */
    public static final String CHAPTER_CONTENT_DOWNLOAD= "api/book/chapter/bookContent/download";
    public static final String PAGE_RECOMMEND_MODULE_LIST = "pagerecommend/moduleList";	//查询分页推荐模块列表
    public static final String CATEGORY_TAG = "book/category/getTag";	//标签/主分类/书单列表
    public static final String CATEGORY_BOOK = "book/category/getCategoryBook";	//分类/特签下面书列表
    /**
     * Lives under book/manage/search/, apart from the plain search/ root used by SEARCH_BOOK_LIST,
     * QUERY_EXACT_MATCH and the search/v2/ paths.
     */
    public static final String SEARCH_RECOMMEND = "book/manage/search/recommend";	//根据搜索条件获取推荐书籍
    public static final String BOOK_CHAPTERS_INFO = "book/bookChaptersInfo/getBookChaptersInfo";	//获取书籍章节信息（目录）
    public static final String NODE_RANK_TREE_LIST = "book/node/rankTreeList";	//标签树形排行数据
    public static final String TAG_DETAIL = "book/manage/queryTagDetail";	//标签详情
    public static final String NODE_RANK = "book/node/rank"; // 根据标签获取书籍排行接口
    public static final String BOOKSHELF_SAVE = "user/bookshelf/save";	//保存书籍至书架
    public static final String BOOK_CHAPTERS_INFO_LIST = "book/bookChaptersInfo/queryBookChaptersInfoList"; //书籍章节目录接口
    public static final String AUDITION_SAVE = "bookListen/audition/save"; //新增试听记录接口
    /**
     * Has the same final two segments as BOOK_CHAPTERS_INFO_LIST,
     * bookChaptersInfo/queryBookChaptersInfoList, but sits under api/book/chapter/ rather than
     * book/. The two values are therefore separate paths, not variants of one string.
     */
    public static final String API_BOOK_CHAPTERS_INFO_LIST = "api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList"; //书籍章新目录接口
    public static final String CHAPTER_CONTENT_INFO = "api/book/chapter/bookContent/contentInfo"; //书籍章节内容接口
    public static final String CHAPTER_LIST_UNLOCK_COUPON = "api/book/chapter/chapterListUnlockCoupon"; // 章节目录优惠券解锁章节获取金额
    public static final String SHARE_INFO = "book/shareInfo";	//分享中心信息
    public static final String FEEDBACK_SAVE = "feedback/save"; //意见反馈
    /**
     * The Verify segment is capitalised here and in LOGOUT, while GET_MOBILE and ApiLogger's
     * POMELO_AUTHENTICATION spell it verify in lower case. These are different strings, so keep
     * each exactly as written rather than normalising the case.
     */
    public static final String VERIFY_LOGIN = "userInfo/Verify/verifyLogin"; //验证登录
    public static final String GUESS_LIKE_BOOKSHELF = "book/manage/guessLikeBookShelf";
    public static final String FEEDBACK_RECORD = "feedbackRecord/feedback";	//意见反馈
    public static final String SECONDARY_CLASSIFICATION = "book/category/getSecondaryClassification";	//二级标签分类1：封神榜；2：飙升榜
    public static final String GUESS_LIKE = "book/manage/guessLike";	//书籍猜你喜欢
    public static final String BOOK_LIST = "bookList";	//书单列表
    public static final String SEND_SMS = "userInfo/ApiSendSms/sendSms"; //发送验证码
    public static final String LOGOUT = "userInfo/Verify/logout";	//登出
    /**
     * Here the version comes first, as v3/. For search/v2/ paths such as MULTIPLE_SEARCH it sits
     * in the middle, and for CREATE_PAY_V2's order/createPay/v2 it comes last. No single rule
     * turns an unversioned path into its versioned form.
     */
    public static final String LOGIN = "v3/userInfo/UserInfoLogin/login";	//登录
    public static final String UPDATE_USER_DETAILS = "userDetailsInfo/UserDetails/updateUserDetails";	//新增/修改用户详情


    public static final String BIND_REG_ID = "userInfo/bindRegId";	//推送绑定用户id
    public static final String MESSAGE_LIST = "message/list";	//推送消息列表接口
    /**
     * Starts with a slash, as do MY_FORUM, PAY_CHANNEL_LIST, MEMBER_COMBO_CONFIG_V2,
     * DIS_AD_COMBO_CONFIG and EXCHANGE_COUPONS_CONFIG, whereas most paths here are relative
     * without one. The slash is part of the stored value exactly as written.
     */
    public static final String APPLY_WRITE_OFF = "/user/applyWriteOff";	//申请注销
    public static final String SEND_WRITE_OFF_SMS = "userInfo/ApiSendSms/sendWriteOffSms";	//注销短信
    public static final String GET_MOBILE = "userInfo/verify/getMobile";	//根据id查询手机号
    public static final String UPDATE_READ_STATUS = "message/updateReadStatus";	//更新推送消息状态
    public static final String RELATED_BOOKS = "book/manage/relatedBooks";	//标签关联书籍接口
    public static final String HOT_TAGS = "book/node/hotTags";	//热门标签接口
    public static final String USER_HISTORY_LIST = "userInfo/userHistory/list"; //用户历史记录列表接口
    public static final String USER_HISTORY_ADD = "userInfo/userHistory/add"; //用户录新增接口
    public static final String USER_HISTORY_CLEAR = "userInfo/userHistory/clearUserHistory"; // 清空用户历史记录接口
    public static final String PAY_CONFIG = "config/payConfig";	//充值配置
    public static final String BOOK_RECOMMEND_CONFIG = "config/book/recommend";	//书籍推荐配置
    public static final String CONJECTURE_BOOK_LIST = "search/conjecture/bookList";	//搜索猜测-书籍列表（完整,悬浮搜索列表）
    public static final String SEARCH_BOOK_LIST = "search/bookList";	//查询书籍列表
    public static final String QUERY_EXACT_MATCH = "search/queryExactMatch";	//精准匹配（搜索上面的标签）
    public static final String MULTIPLE_SEARCH = "search/v2/multipleSearch";	//多种搜索合集 包括累计有声 书单 作者
                                                                             			
    //搜索
    public static final String SEARCH_TAB_LIST = "search/v2/searchTabList";
    /**
     * Equals CONJECTURE_BOOK_LIST with v2/ inserted after search/: search/conjecture/bookList
     * becomes search/v2/conjecture/bookList. Both constants exist side by side.
     */
    public static final String V2_CONJECTURE_BOOK_LIST = "search/v2/conjecture/bookList";

    public static final String CREATE_PAY_V2 = "order/createPay/v2";	//创建支付订单接口v2

    public static final String WELFARE_CONFIG = "config/v2/welfare";	//获取福利配置
    public static final String SYS_CONFIG_LIST = "sysConfig/getSysConfigList";	//获取系统配置列表
    public static final String DEBLOCKING_COINS = "activity/getDeblockingCoins";	//获取书籍限时解锁活动配置
    public static final String REPORT_OPTION = "v2/common/reportOption";	//举报原因列表
    /**
     * USER_SCORE_LOG_LIST and USER_SCORE_LOG_LIMIT carry the same trailing description. Their
     * paths still differ in the last segment, userScoreLogList versus userScoreLogLimit, so they
     * are two separate paths.
     */
    public static final String USER_SCORE_LOG_LIST = "book/bookDetailsInfo/userScoreLogList";	//查询书籍评分日志(查询评分)
    public static final String USER_SCORE_LOG_LIMIT = "book/bookDetailsInfo/userScoreLogLimit";	//查询书籍评分日志(查询评分)
    public static final String DETAILS_COMMENT = "book/bookDetailsInfo/comment";	//书籍详情-短评
    public static final String DETAILS_DELETE_COMMENT = "book/bookDetailsInfo/deleteComment";	//删除书籍短评
    /**
     * Holds the same text as USER_COMMENT_DELETE_ALT further down. Because Java interns identical
     * string literals, both fields refer to one String object, and either name yields the same
     * path.
     */
    public static final String USER_COMMENT_DELETE = "book/userComment/delete";	//删除书评
    public static final String URGE_INCR = "book/urge/incr";	//催更+1
    public static final String URGE = "book/urge";	//催更状态
    public static final String DRY_MEAL_ALLOWANCE = "book/task/dryMealAllowance";	//获取干饭宝箱
    public static final String RED_PACKET_VIDEO_COINS = "activity/redPacketWatchTheVideoAndGetCoins";	//天天赚金币-看视频得金币
    public static final String CHAPTER_END_GOLD = "activity/userChapterEndIsOrNotGetGold";	//是否开启章节得金币（章节末尾看视频得好礼开关状态）
    public static final String TIPS = "book/tips";	//获取小费
    public static final String AD_PLACEMENT_BOOK_MESSAGE = "operate/adPlacement/listForBookMessage";	//广告列表数据
    public static final String CHAPTERS_DEBLOCKING = "book/bookChaptersInfo/chaptersDeblocking";	//章节解锁
    public static final String TIPS_RANK = "book/tips/rank";	//小费榜排行
    /**
     * Puts v2 between book/task/ and signupList, while TASK_SIGNUP_WATCH_VIDEO and the other
     * book/task/ paths around it carry no version segment.
     */
    public static final String TASK_SIGNUP_LIST = "book/task/v2/signupList";	//干饭宝箱-签到列表(v2)（账户余额）
    public static final String SHARE_GROWTH_RECORD_UPDATE = "book/share/updateGrowthRecord";	//记录渠道成长
    public static final String TASK_SIGNUP_WATCH_VIDEO = "book/task/signupWatchVideo";	//观看视频签到
    public static final String VIDEO_CONFIG = "config/video";	//视频配置接口
    public static final String RECOMMEND_BOOKS = "book/manage/getRecommendBooks";	//获取指定推荐书
    public static final String AD_CONFIG = "advertise/getAdConfig";	//广告配置接口
    public static final String SURPLUS_VOTE_NUM = "book/bookUserVote/getUserSurplusVoteNum";	//获取用户剩余票数
    public static final String USER_COMMENT_COUNT = "book/userComment/count";	//获取书籍评论总数
    public static final String BOOK_TOTAL_VOTE = "book/bookUserVote/bookTotalVote";	//获取书籍总票数及投票区间
    public static final String BOOK_USER_VOTE_LIST = "book/bookUserVote/bookUserVoteList";	//书籍投票记录分页查询
    public static final String USER_VOTE_INFO = "book/bookUserVote/userVoteInfo";	//用户今日投票信息
    public static final String BOOK_VOTE_SAVE = "book/bookUserVote/save";	//书籍投票
    public static final String RECOMMEND_END_BOOK = "book/manage/getRecommendEndBook";	//获取已完结推荐书
    public static final String INTERESTS = "userInfo/interests";	//保存兴趣标签
    public static final String TALK_COMMENTS_INTERACTION = "talk/commentsInteraction";	//评论互动
    public static final String COMMENTED_OR_LIKE_LIST = "message/queryUserCommentedOrLikeList";	//被评论或者点赞消息列表
    public static final String TOPIC_BOOK_LIST = "topic/book/list";	//挑战页接口
    /**
     * Differs from SYS_CONFIG_LIST only in the last segment, getSysConfig versus getSysConfigList.
     * CONFIG_ROUTER on the next line shares the same sysConfig/ root.
     */
    public static final String SYS_CONFIG = "sysConfig/getSysConfig";	//获取系统配置
    public static final String CONFIG_ROUTER = "sysConfig/getConfigRouter";	//获取跳转路由
    public static final String FORUM_DETAIL = "forum/forumDetail";	//获取帖子详情接口
    public static final String FRAGMENT_COMMENT_COUNT = "book/userComment/fragmentCommentCount";	//获取片段评论数
    public static final String USER_MESSAGE_COUNT = "message/queryUserMessageCount";	//查询用户消息总数（系统消息/他人评论/他人点赞/他人回复）
    public static final String EXCHANGE_MIC_NUM = "trans/exchageMicNum";	//兑换麦豆
    public static final String UPDATE_MESSAGE_READ_STATUS = "message/updateMessageReadStatus";	//更新消息已读状态
    public static final String DELETE_FORUM = "forum/deleteForum";	//删除帖子
    public static final String PUSH_CONFIG_LIST = "sysUserPushConfig/list";	//获取推送开关状态
    public static final String REPLY_COMMENT = "book/userComment/replyComment";	//评论回复
    public static final String USER_COMMENT_BOOK_DETAILS = "book/userComment/bookDetails";	//查询书评详细与片断
    public static final String PUSH_CONFIG_UPDATE = "sysUserPushConfig/update";	//更新推送配置
    public static final String FORUM_LIST = "forum/forumList";	//获取帖子列表
    public static final String FORUM_PUBLISH = "forum/publish";	//发布帖子
    public static final String REWARD_INFO = "book/reward/info";	//获取打赏信息
    public static final String MY_FORUM = "/forum/myForum";	//查询我发布的帖子
    public static final String REPLY_LIST = "book/userComment/replyList";	//获取回复列表
    public static final String FORUM_GIVE_A_LIKE = "forum/forumGiveALike";	//帖子点赞
    /**
     * Same text as DELETE_FORUM above, forum/deleteForum, so both names give one path and, as
     * identical literals, one interned String object.
     */
    public static final String DELETE_FORUM_ALT = "forum/deleteForum";	//删除帖子（备用）
    public static final String BATCH_UNLOCK_V2 = "api/book/chapter/batchUnlock/v2";	//批量解锁
    public static final String MY_FEEDBACK_DETAIL = "feedbackRecord/myFeedbackDetail";	//查询用户反馈记录详情
    public static final String MY_FEEDBACK = "feedbackRecord/myFeedback";	//查询我的反馈
    public static final String DYNAMIC_LIST = "dynamic/getList";	//动态列表（所有话题）
    public static final String TALK_ITEM_DELETE = "talk/talkItem/delete";	//删除话题或回复
    public static final String MIN_PRODUCT_MONEY = "productSku/minProductMoney";	//最低商品金额
    public static final String SHAKING_VIDEO_GOLD_COINS = "book/task/shakingWatchTheVideoGetGoldCoins";	//摇一摇获取金币任务列表
    public static final String GET_POP = "app-pop-up/getPop";	//获取弹窗
    public static final String TALK_THUMBS = "talk/thumbs";	//话题点赞
    public static final String DYNAMIC_PUBLISH = "dynamic/publish";	//发布动态
    public static final String DYNAMIC_DELETE = "dynamic/del";	//删除动态
    /**
     * Same text as USER_COMMENT_DELETE, book/userComment/delete, so replacing one name with the
     * other changes nothing at run time.
     */
    public static final String USER_COMMENT_DELETE_ALT = "book/userComment/delete";	//删除评论
    public static final String DELETE_ISSUE = "user/interflow/deleteIssue";	//删除问题接口
    public static final String DYNAMIC_FABULOUS = "dynamic/fabulous";	//动态点赞
    public static final String GET_ICON = "config/getIcon";	//获取图标
    public static final String DYNAMIC_COMMENT_LIST = "dynamic/getDynamicComment";	//查询动态评论列表
    public static final String DYNAMIC_DETAIL = "dynamic/getDynamicDetail";	//查询动态详情
    public static final String DYNAMIC_REPLY_LIST = "dynamic/getReplyList";	//查询该评论下的回复列表
    public static final String DYNAMIC_COMMENT = "dynamic/comment";	//评论/回复动态
    public static final String GET_TYPEFACE = "config/getTypeface";	//获取字体
    /**
     * Sits under dynamic/v2/, while DYNAMIC_FABULOUS uses dynamic/fabulous with no version, so the
     * two like paths are distinct strings.
     */
    public static final String DYNAMIC_FABULOUS_V2 = "dynamic/v2/fabulous";	//动态点赞（取消点赞）
    public static final String EXCHANGE = "exchange/exchange";	//兑换/抵扣
    public static final String QUERY_ACTIVITY = "book/activity/activity/queryActivity";	//获取书籍活动
    public static final String FEEDBACK_COUNT = "feedbackRecord/feedbackCount";	//查询反馈记录数量
    public static final String ASSIGNED_BOOK = "book/activity/assignedBook";	//查询专栏书籍信息(分页)
    public static final String FEEDBACK_READ = "feedbackRecord/feedbackRead";	//反馈已读
    public static final String VALUE_VO_LIST = "sysSetValue/getValueVoList";	//获取设置选项
    public static final String UPDATE_READ_STATUS_BY_USER = "message/updateReadStatusByUserId";	//用户所有系统消息设置已读
    public static final String SET_BUBBLE = "config/setBubble";	//设置气泡
    /**
     * Starts with a slash like APPLY_WRITE_OFF, whereas CHANNEL_TYPE_CFG, also a config/ path,
     * does not.
     */
    public static final String PAY_CHANNEL_LIST = "/config/getPayChannelList";	//获取支付渠道配置
    public static final String CHAPTER_RECOMMEND_LIST = "book/chapter/recommend/list";	//章节推荐列表
    public static final String GET_BACKGROUND = "config/getBackground";	//获取背景
    public static final String MEMBER_COMBO_CONFIG = "config/memberComboConfig";	//获取会员组合配置
    /**
     * Compared with MEMBER_COMBO_CONFIG on the line above, this value adds both a leading slash
     * and a v2 segment: config/memberComboConfig versus /config/v2/memberComboConfig.
     */
    public static final String MEMBER_COMBO_CONFIG_V2 = "/config/v2/memberComboConfig";	//获取v2配置
    public static final String MIC_TASK_LIST = "booktask/micTaskList";	//查看列表接口
    public static final String DIS_AD_COMBO_CONFIG = "/config/disAdComboConfig";	//获取取消广告配置
    public static final String POPUP_DETAIL = "user/popup/detail";	//获取弹窗配置
    public static final String GET_BUBBLE = "config/getBubble";	//获取气泡
    public static final String POPUP_BEHAVIOR_SUBMIT = "user/popup/behaviorSubmit";	//提交弹窗配置
    public static final String FINISH_TASK = "book/task/finishTask";	//完成任务接口
    public static final String SAVE_SHOP_TASK_RECORD = "book/task/saveShopTaskRecord";	//保存小店任务记录接口
    public static final String GIVE_SHARE_QUERY = "bookGiveShare/query";	//赠送次数查询接口
    public static final String NODE_LIST = "book/node/nodeList";	//分类列表接口
    public static final String EXCHANGE_LIST = "exchange/list";	//兑换记录列表查询
    public static final String GOLD_COIN_CONSUMPTION_RECORD = "userInfo/getGoldCoinConsumptionRecord";	//获取金币日志列表接口
    public static final String EXCHANGE_CASH = "config/exchangeCash";	//金币购买
    public static final String EXCHANGE_CONFIG = "config/exchangeConfig";	//兑换选项列表接口
    public static final String EXCHANGE_LOG = "exchange/log";	//兑换日志

    public static final String ZENVALOR_FINISH_TASK = "book/task/zenvalor/finishTask";	//书籍完成任务UST接口
    public static final String CONFIG_MAP = "config/configMap";	//获取配置映射
    public static final String USER_RECOMMEND = "userInfo/recommend";	//推荐用户
    public static final String ZENVALOR_CHECK_TASK = "book/task/zenvalor/checkTask";	//书录检查任务接口
    public static final String RECOMMEND_USER_LIST = "userInfo/recommendUserList";	//推荐用户列表
    public static final String CHAPTER_TAIL_COMMENT = "book/userComment/chapterTailComment";	//章节尾部评论
    public static final String LISTEN_LIST = "bookListen/list";	//书籍自动播放列表接口
    public static final String PAGE_RECOMMEND_LIST = "pagerecommend/recommendList";	//查询分页推荐书籍列表
    public static final String BOUTIQUE_RECOMMEND_LIST = "bookListen/boutiqueRecommendList";	//精品推荐
    /**
     * SIGN_AGREEMENT sits under order/userInfo/, but UN_SIGN_AGREEMENT is order/unSignAgreement
     * with no userInfo segment. Neither path can be derived from the other by adding or removing
     * an un prefix.
     */
    public static final String SIGN_AGREEMENT = "order/userInfo/signAgreement";	//周卡次卡续费签约信息
    public static final String USER_READ_TIME = "userInfo/userReadTime";	//用户阅读时间统计接口
    public static final String MEMBER_HISTORY_LIST = "userInfo/memberHistoryList";	//获取用户领取记录
    public static final String REC_BOOK_LIST = "book/manage/getRecBookList";	//获取指定推荐书籍列表
    public static final String EXCHANGE_INFO = "config/exchangeInfo";	//兑换购买会员详情
    /**
     * Distinct from EXCHANGE, whose value is exchange/exchange. This one is config/exchange, next
     * to EXCHANGE_INFO's config/exchangeInfo.
     */
    public static final String EXCHANGE_ENDPOINT = "config/exchange";	//兑换购买会员
    /**
     * Carries a fixed query string after the path, so the value already contains a question mark.
     * Any further parameters appended to it have to start with an ampersand to keep the URL well
     * formed. The number is part of the literal as given and is not built from any other constant.
     */
    public static final String EXCHANGE_COUPONS_CONFIG = "/config/exchangeCouponsConfig?productType=2";	//兑换优惠券配置（麦粒）
    public static final String REASON = "userInfo/reason";	//注销原因接口
    public static final String HEAD_NODE_LIST = "book/node/headNodeList";	//获取头部节点列表
    public static final String WATCH_VIDEO_COINS = "activity/watchVideoGetCoins";	//观看视频得麦粒
    public static final String MORE_GOLD = "book/task/moreGold";	//更多活动（每日任务）
    public static final String PAGE_HEAD = "page/pageHead";	//页头
    public static final String BOOKSHELF_UPDATE_READ_TIME = "user/bookshelf/updateReadTime";	//更新书籍阅读时间
    public static final String BOOKSHELF_ADD_BOOK = "user/bookshelf/addBookToShelf";	//一键加入书架接口
    public static final String CREATE_PAY_OF_STRATEGY = "order/createPayOfStrategy";	//按策略创建支付订单
    public static final String DYNAMIC_SHARE = "dynamic/share";	//获取动态分享信息
    public static final String DYNAMIC_SHARE_H5 = "dynamic/shareH5";	//H5动态分享信息回调
    public static final String GIVE_SHARE_REASON = "bookGiveShare/reason";	//分享取消原因
    public static final String DYNAMIC_SHARE_H5_SAVE = "dynamic/shareH5Save";	//H5分享回调
    public static final String GIVE_SHARE_JOIN = "bookGiveShare/join";	//批量生成分享参与记录
    public static final String FINISH_VOTE_READ_TASK = "book/task/finishVoteReadTask";	//完成阅读任务攒龙票接口
    public static final String CHANNEL_TYPE_CFG = "config/channelTypeCfg";	//支付渠道配置
    public static final String APP_ACTIVITY_BOX = "config/book/getAppActivityBox";	//获取app活动箱配置
    public static final String FULL_RECOMMEND_BOOKS = "full/recommend/books";	//查询cps配置及推荐信息
    public static final String ACTIVITY_RESULT_EXPOSURE = "book/activity/result/exposure";	//红包记录曝光
    public static final String SELECT_CHAPTER = "book/chapter/recommend/selectChapter";	//章节末尾选章
    public static final String TALK_ITEM_GROUP_BANNER = "talk/talkItemGroupBanner";	//查询模块圈子Banner
    public static final String BOOK_VOTE_INFO = "book/bookUserVote/bookVoteInfo";	//获取书籍投票信息
    public static final String CHAPTERS_AUXILIARY = "api/book/chapter/bookChaptersInfo/queryBookChaptersAuxiliary";	//书籍章节辅助接口
    public static final String BOOK_AUXILIARY = "api/book/info/bookAuxiliary";	//书籍辅助接口（投票区间，总票数，书籍评论总数)
    public static final String IS_RECEIVE_COINS = "api/book/chapter/bookChaptersInfo/isReceiveCoins";	//章节是否领取麦粒
    public static final String VALUE_LIST = "sysSetValue/getValueList";	//获取设置列表
    /**
     * ADV_UNLOCK_CONFIG and ADV_BATCH_UNLOCK share the api/book/chapter/adv/ prefix.
     * UNLOCK_CONFIG_V3 and BATCH_UNLOCK_V2 sit directly under api/book/chapter/ with a version
     * suffix instead.
     */
    public static final String ADV_UNLOCK_CONFIG = "api/book/chapter/adv/unlockConfig";	//广告章节解锁配置
    public static final String BOOKSHELF_SHOW = "book/signUp/bookShelfShow";	//书架展示查询
    public static final String TALK_GROUP_LOGIN_PAGE = "talk/talkGroupLoginPage";	//获取圈子登录页面
    public static final String BOOKSHELF_INTRODUCTION = "appBookShelf/introduction";	//获取书架介绍推荐视频
    public static final String APP_RECOMMEND_BOX = "book/appRecommend/box";	//app推荐阅读
    public static final String ADV_BATCH_UNLOCK = "api/book/chapter/adv/batchUnlock";	//广告章节批量解锁
    public static final String HOT_TAIL_COMMENT = "book/userComment/hotTailComment";	//热门章节评论
    public static final String EMPTY_VALUE = "";
    public static final String UN_SIGN_AGREEMENT = "order/unSignAgreement";//关闭周卡免密支付
    public static final String USER_PACKAGE_LIST = "appUserPackage/list"; //用户权益包列表
    public static final String USER_PACKAGE_INSERT = "appUserPackage/insert"; //新增用户权益包
    public static final String PUSH_CALLBACK = "push/callBack"; //推送回调

    public static final String FOLLOW_DETAIL =  "userInfo/followDetail";
    public static final String USER_DETAIL = "userInfo/detail";	//用户详情
    public static final String MIC_GOD_NOTICE = "micGod/notice";
    public static final String CIRCLE_IS_OWNER = "chat/circle/isOwner";	//是否圈主
    public static final String CHAT_CREATE_DYNAMIC = "chat/dynamic/createDynamic";	//圈子发布动态
    public static final String GIFT_QUERY_INCOME = "chat/gift/queryIncome";	//礼物收益查询
    public static final String FOLLOWER_LIST = "userInfo/followerList";	//关注列表
    public static final String FANS_LIST = "userInfo/fansList";	//粉丝列表
    public static final String BOOK_CHAPTERS_DETAIL_INFO = "book/bookChaptersInfo/queryBookChaptersDetailInfo";	//书籍章节详情
    public static final String USER_COMMENT_SAVE = "book/userComment/save";	//保存评论
    public static final String BOX_SPEED_UP = "book/task/setBoxSpeedUp";	//宝箱加速
    public static final String GOLD_LOG = "userInfo/goldLog";	//金币日志
    public static final String SAVE_FOLLOWER = "userInfo/saveFollower";	//关注用户
    public static final String UNLOCK_CONFIG_V3 = "api/book/chapter/unlockConfig/v3";	//章节解锁配置v3
    public static final String USER_EXCHANGE_LOG = "userInfo/exchangeLog";	//用户兑换日志
    public static final String BOOK_REPORT = "common/bookReport";	//书籍举报
    public static final String WELFARE_SHOW_BUBBLE = "config/welfare/showBubble";	//福利气泡展示
    public static final String REPORT = "v2/common/report";	//举报
    public static final String FORUM_REPLY_LIST = "forum/forumReplyList";	//帖子回复列表
    public static final String USER_FLOW_LIST = "user/flow/list";
    public static final String LOGIN_GRANT = "api/task/loginGrant";	//登录奖励
    public static final String USER_COMMENT_HISTORY_SAVE = "book/userCommentHistory/save";	//保存评论历史
    /**
     * The path runs under v2/book/task/shulu/, not the book/task/zenvalor/ prefix that
     * ZENVALOR_FINISH_TASK, ZENVALOR_CHECK_TASK and ZENVALOR_FINISH_SIGNUP share.
     */
    public static final String ZENVALOR_FINISH_READ_TASK = "v2/book/task/shulu/finishReadTask";	//完成阅读任务
    public static final String READ_TIME_INFO = "v2/book/task/readTimeInfo";	//阅读时长信息
    public static final String ZENVALOR_FINISH_SIGNUP = "book/task/zenvalor/finishSignup";	//完成签到
    public static final String USER_AGREEMENT_STATUS = "order/userAgreementStatus";	//用户签约状态
    public static final String BOOK_SCORE = "book/bookDetailsInfo/score";	//书籍评分
    public static final String CATEGORY_LIST = "book/categoryList";	//分类列表
    public static final String VOTE_READ_TASK_INFO = "book/task/voteReadTaskInfo";	//阅读攒票任务信息
    public static final String BOOK_BANNER_LIST = "book/banner/queryBookBannerList";	//书籍Banner列表
    public static final String BATCH_CONFIG_LIST = "book/bookChaptersInfo/batchConfigList";	//批量解锁配置列表
    /**
     * Ends in the same fixed productType query as EXCHANGE_COUPONS_CONFIG, but starts without a
     * slash, so the two config values differ in form as well as in path.
     */
    public static final String EXCHANGE_MEMBER_CONFIG = "config/exchangeMemberConfig?productType=2";	//兑换会员配置
    public static final String BOOK_USER_COMMENT_LIST = "book/userComment/queryBookUserCommentList";	//书籍评论列表
    /**
     * Pairs with DYNAMIC_DELETE, whose value is dynamic/del. For comments it uses
     * dynamic/commentDel rather than a nested comment/ segment.
     */
    public static final String DYNAMIC_COMMENT_DELETE = "dynamic/commentDel";	//删除动态评论

    // H5页面地址
    public static final String INVITE_FRIENDS_URL = getBaseUrl() + "/ss-web-app/lnvite-friends";
    /**
     * These page addresses are not compile-time constants because they call getBaseUrl(). Each is
     * evaluated once, in textual order, when the class is initialized, and later calls do not
     * update it. The forward call is legal because only simple field references, not method calls,
     * are restricted before a declaration. This one becomes the getBaseUrl() result followed
     * directly by /ss-web-app/writer-forwind.
     */
    public static final String WRITER_FORWARD_URL = getBaseUrl() + "/ss-web-app/writer-forwind";
    public static final String BENEFITS_PAGE_URL = getBaseUrl() + "/ss-web-app/benefits-page";
    /**
     * MY_LEVEL_URL and LEVEL_DESC_URL share the /ss-web-app/level/ prefix, and the two
     * achievement-center addresses below share /ss-web-app/achievement-center/. Each full address
     * is the base, then that prefix, then one page segment.
     */
    public static final String MY_LEVEL_URL = getBaseUrl() + "/ss-web-app/level/my-level";
    public static final String LEVEL_DESC_URL = getBaseUrl() + "/ss-web-app/level/desc";
    public static final String ACHIEVEMENT_CENTER_URL = getBaseUrl() + "/ss-web-app/achievement-center/index";
    public static final String ACHIEVEMENT_MEDAL_URL = getBaseUrl() + "/ss-web-app/achievement-center/medal";
    /**
     * Nested one level deeper, under /ss-web-app/static-pages/. The pages that follow sit directly
     * under /ss-web-app/.
     */
    public static final String RECOMMEND_RULES_URL = getBaseUrl() + "/ss-web-app/static-pages/recommend-rules";
    public static final String PARTY_RULES_URL = getBaseUrl() + "/ss-web-app/party-rules";
    public static final String GOD_PAGE_URL = getBaseUrl() + "/ss-web-app/god";
    public static final String CIRCLE_RULE_URL = getBaseUrl() + "/ss-web-app/circle-rule";
    public static final String LV_RULE_URL = getBaseUrl() + "/ss-web-app/lv-rule";
    public static final String DJ_RULE_URL = getBaseUrl() + "/ss-web-app/dj-rule";
    /**
     * Like every page address above it, this is the base immediately followed by a path starting
     * with a slash. The base must therefore not end in a slash, or the joined address would
     * contain a doubled separator.
     */
    public static final String GIFT_PAGE_URL = getBaseUrl() + "/ss-web-app/gift-rule";

    /**
     * H5页面基础地址
     */
    public static String getBaseUrl() {
        // Every call returns the same literal, a different host from the one BASE_URL holds. The
        // page fields above capture it once at class initialization. Because those fields come
        // from a method call, their values are resolved at run time rather than copied into
        // callers at compile time, so an edit here reaches them without recompiling callers.
        return "https://app.example";
    }
}
