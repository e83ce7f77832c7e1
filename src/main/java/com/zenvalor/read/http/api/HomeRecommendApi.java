/*
 * Requests pagerecommend/recommendList for a page identified by name, channel and position, and
 * defines the shapes of the reply. VoHomeRecommendBean is one node with its books and optional
 * rank groups, and BookRankVoList is one named rank with its books. The request side is write-only
 * through chained setters.
 */
package com.zenvalor.read.http.api;

import com.zenvalor.base.info.BookBean;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

/**
 * @description 小说首页
 */
public class HomeRecommendApi implements IRequestApi {

    private String positionType;//位置类型
    /**
     * channelType and positionType are strings here, while pageChannelType is an int.
     */
    private String channelType;
    private String pageName;
    private int pageChannelType; //渠道类型

    public HomeRecommendApi setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public HomeRecommendApi setPageChannelType(int pageChannelType) {
        this.pageChannelType = pageChannelType;
        return this;
    }

    public HomeRecommendApi setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public HomeRecommendApi setPositionType(String positionType) {
        this.positionType = positionType;
        return this;
    }

    @Override
    public String getApi() {
        return "pagerecommend/recommendList";
    }

    public static class VoHomeRecommendBean implements Serializable {
        public int nodeId;
        public List<BookBean> list;
        public int bookPageRecommendId;
        public String nodeName;
        public boolean showTitle;
        public int showType;
        public boolean isLastView;

        public List<BookRankVoList> getBookRankVoList() {
            return bookRankVoList;
        }

        public void setBookRankVoList(List<BookRankVoList> bookRankVoList) {
            this.bookRankVoList = bookRankVoList;
        }

        /**
         * Public, and also reached through the getter and setter above, which read and write this
         * same field.
         */
        public List<BookRankVoList> bookRankVoList;



    }

    public static class BookRankVoList implements Serializable {
        public List<BookBean> rankBookList;


        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }
        /**
         * Private and reached only through getRankName and setRankName, unlike the public
         * rankBookList.
         */
        private String rankName;

    }
}
