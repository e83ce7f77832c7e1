/*
 * Plain fields filled from the record response; money is kept as text and shown as sent.
 */
package com.zenvalor.read.bean;

/**
 * One row of the welfare shop's exchange record (exchange/log): what was exchanged, when, and the
 * amount it cost.
 */
public class ExchangeRecordBean {

    public String title;
    public String createTime;
    public String money;
}
