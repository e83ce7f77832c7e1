/*
 * Holds one carousel item in public fields that callers read and write directly. There are no
 * accessors or checks, so any field may be null unless the code that fills it sets it.
 */
package com.zenvalor.base.info;

import java.io.Serializable;

/**
 * 轮播图实体
 */
public class BannerBean implements Serializable {


    /**
     * "content": "bcdf0d12be5befc4914e53990128457c",
     * "bannerType": 2,
     * "background": "#FEEEA9",
     * "title": "新人首领红包",
     * "bookName": "14",
     * "categoryName": "六夕",
     * "channelName": "二次元",
     */
    public String imgUrl;
    public String content;
    public int bannerType;
    public String background;
    public String title;
    public String bookName;

    //      书籍分类
    public String categoryName;
    //      渠道
    public String channelName;

    /**
     * Prints only imgUrl, content, bannerType, background and title, under a label that differs
     * from the class name, so bookName, categoryName and channelName never appear in this output.
     */
    @Override
    public String toString() {
        return "VoBookCaseBanner{" +
                "imgUrl='" + imgUrl + '\'' +
                ", content='" + content + '\'' +
                ", bannerType=" + bannerType +
                ", background='" + background + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
