package com.zenvalor.module.pexin;

/**
 *
 * 广告代码
 *
 */
public enum ADCode {

    //------------------------BANNER 底部Banner 横幅广告-----------------

    //BANNER 阅读页底部Banner
    BANNER_READ_B(2, "84", "阅读页", "底部Banner"),

    //BANNER 搜索页底部Banner
    BANNER_SEARCH(2, "85", "搜索页", "底部Banner"),

    //BANNER 福利页底部Banner
    BANNER_WELFARE(2, "86", "福利页", "底部Banner"),

    //BANNER 书籍封面页广告位
    BANNER_INTRODUCTION(2, "87", "书籍封面", "自渲染"),

    //BANNER 论坛页
    BANNER_FORUM(2, "109", "论坛页", "自渲染"),

    //BANNER 福利页 金币赢
    BANNER_REWARD_GOLD_WIN(2, "111", "福利页", "自渲染"),

    //BANNER 动态广场
    BANNER_DYNAMIC(2, "112", "动态广场", "自渲染"),



    //-----------------------插页 插屏广告-----------------------

    //插页 id:88 阅读页
    INSERT_READ(2, "88", "阅读页", "插页"),

    //插页 id:253 阅读页章节头
    INSERT_READ_CHAPTER_HEAD(2, "253", "阅读页", "插页"),

    //插页 id:89 章节末插页广告
    INSERT_READ_END(2, "89", "书籍章节末广告页", "插页"),

    //自渲染 书架页
    INSERT_BOOK_SHELF(2, "90", "书架页", "自渲染"),

    //自渲染 话题详情页
    INSERT_SQUARE_DETAIL(2, "null", "话题详情页", "自渲染"),

    //--------------------------开屏 启动广告-------------------

    //开屏页 id:91 冷启
    SPLASH_COLD(1, "91", "开屏页", "开屏冷启"),

    //开屏页 id:92 热启
    SPLASH_HOT(6, "92", "首页", "开屏热启"),




    //-----------------------插屏 全屏广告-----------------------

    //插屏 id:93 首页双开屏插屏
    INTERSTITIAL_SPLASH_DOUBLE(6, "93", "首页", "插屏"),

    //插屏 id:94 首页场景互动插屏
    INTERSTITIAL_SCENE_EXCHANGE(6, "94", "首页", "插屏"),

    //插屏 id:95 书籍详情弹窗
    INTERSTITIAL_READ(6, "95", "书籍详情弹窗", "插屏"),




    //-----------------------激励 激励广告-----------------------

    //激励 id:96 阅读页激励视频
    REWARD_READ(4, "96", "阅读页", "激励视频"),

    //激励 id:97 阅读页激励视频弹窗
    REWARD_READ_DIALOG(4, "97", "阅读页", "激励视频"),

    //激励 id:99 下载小说激励视频
    REWARD_READ_DOWNLOAD(4, "99", "阅读页", "激励视频"),

    //激励 id:100 听书激励视频
    REWARD_READ_LISTEN(4, "100", "阅读页", "激励视频"),

    //激励 id:101 福利页抽奖
    REWARD_WELFARE_LOTTERY(4, "101", "福利页", "激励视频"),

    //激励 id:102 福利页签到
    REWARD_WELFARE_SIGN_IN(4, "102", "福利页", "激励视频"),

    //激励 id:103 福利页宝箱
    REWARD_WELFARE_BOX(4, "103", "福利页", "激励视频"),

    //激励 id:104 福利页金币
    REWARD_WELFARE_GOLD(4, "104", "福利页", "激励视频"),

    //激励 id:105 首页福袋
    REWARD_HOME_BOX_GOLD(4, "105", "首页福袋", "激励视频"),

    //激励 id:106 章节解锁页
    REWARD_READ_UNLOCK_CHAPTER(4, "106", "章节解锁页", "激励视频"),

    //激励 id:107 书籍章节末广告页
    REWARD_READ_RED(4, "107", "书籍章节末广告页", "激励视频"),

    //激励 id:108 章节解锁页 金币
    REWARD_UNLOCK_GOLD(4, "108", "章节解锁页", "激励视频"),

    //激励 id:110 福利页
    REWARD_GOLD_WIN(4, "110", "福利页", "激励视频"),

    //插屏 id:235 阅读页超时
    INSERT_READ_TIMEOUT(6, "235", "阅读页", "插屏"),

    //激励 阅读金币激励  用adCode区分阅读金币获取广告，adCode：阅读金币翻倍：237，其他：239
    REWARD_READ_GOLD(4, "239", "阅读页", "激励视频"),

    //激励 阅读金币翻倍激励  用adCode区分阅读金币获取广告，adCode：阅读金币翻倍：237，其他：239
    REWARD_READ_DOUBLE_GOLD(4, "237", "阅读页", "激励视频"),

    //激励 阅读页倒计时激励弹窗
    REWARD_READ_TIMEOUT(4, "252", "阅读页", "激励视频");


    /**
     * The type numbers 1, 2, 4 and 6 coincide with AD.SPLASH, AD.NATIVE, AD.REWARD and AD.INSERT.
     * Banner rows use 2, not AD.BANNER (7).
     */
    public int type = 0;

    public String code = "";

    public String pageName = "";

    public String space = "";

    /**
     * The constructor always overwrites the field initializers above.
     */
    ADCode(int type, String code, String pageName, String space) {
        this.type = type;
        this.code = code;
        this.pageName = pageName;
        this.space = space;
    }

    /**
     * Matches either the code string or the constant name, checking code first. The first match in
     * declaration order wins. Returns null when nothing matches, and throws NullPointerException
     * for a null argument. INSERT_SQUARE_DETAIL has the literal text "null" as its code, so
     * getCode("null") returns that constant.
     */
    public static ADCode getCode(String code) {

        final ADCode[] values = values();

        for (ADCode value : values) {
            if (code.equals(value.code) || code.equals(value.name())) {
                return value;
            }
        }

        return null;
    }

    /**
     * Only the placements listed below have a test id. Every other constant falls through to an
     * empty string. A null argument throws NullPointerException at the switch.
     */
    public static String getTestCode(ADCode adCode) {

        switch (adCode) {

            // 阅读页/搜索页底部Banner
            case BANNER_READ_B:
            case BANNER_SEARCH:
                return "2839765128XX";
            //阅读页/章节末
            case INSERT_READ:
            case INSERT_READ_END:
                return "2839888008XX";
            //书籍封面
            case BANNER_INTRODUCTION:
                return "2878715272XX";
            //书架页
            case INSERT_BOOK_SHELF:
                return "2878387592XX";
            //开屏页 冷启动
            case SPLASH_COLD:
                return "2839171208KP";
            //开屏页 热启动
            case SPLASH_HOT:
                return "2878060424KP";
            //激励 阅读页  福利页
            case REWARD_READ:
            case REWARD_READ_DIALOG:
            case REWARD_READ_DOWNLOAD:
            case REWARD_READ_LISTEN:
            case REWARD_WELFARE_LOTTERY:
            case REWARD_WELFARE_SIGN_IN:
            case REWARD_WELFARE_BOX:
            case REWARD_WELFARE_GOLD:
                return "2888692104SP";
        }

        return "";
    }

}
