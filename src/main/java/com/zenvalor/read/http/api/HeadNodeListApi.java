/*
 * Request for page/pageHead with no parameters of its own, plus VoHeadNode, the shape of one head
 * node in the reply, with its three page-type constants.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import app.account.UserSession;

import com.hjq.http.config.IRequestApi;

public class HeadNodeListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "page/pageHead";
    }

    /**
     * Not static, so each instance needs an enclosing HeadNodeListApi. channelType is read from
     * the current UserSession each time an instance is constructed.
     */
    public final class VoHeadNode implements Serializable {
        public static final int PAGE_TYPE_NULL = 1;
        public static final int PAGE_TYPE_LISTENER = 2;
        public static final int PAGE_TYPE_BOOK_LIST = 3;

        public int id;
        public String name;
        public int bannerPositionType;
        /**
         * Copies id during construction, while id is still 0, so value starts at 0 and does not
         * follow later writes to id.
         */
        public int value = id;
        public int pageChannelType;
        public int showLikeFlag = 1;
        public int channelType = UserSession.getInstance().getUserDetailsVo().getChannelType();
        public int pageType;
        public int showIconFlag = 1;
    }
}
