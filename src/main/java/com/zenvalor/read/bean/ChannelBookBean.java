/*
 * Public-field record of a book's flag, id, channel type and chaptersId.
 */
package com.zenvalor.read.bean;

public class ChannelBookBean {

    public int activeFlag;
    public String bookId;
    public String channelType;
    public String chaptersId;

}
