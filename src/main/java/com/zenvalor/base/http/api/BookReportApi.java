/*
 * Request object for reporting a book, built with chained setters. It is also Serializable, so a
 * whole instance can be put in a Bundle or Intent.
 */
package com.zenvalor.base.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

/**
 *   desc   : 小说报告接口
 */
public final class BookReportApi implements IRequestApi, Serializable {

    /* 用户id */
    private int userId;
    /* 业务id */
    private int busId ;
    /* 举报类型*/
    private int reportType = 1;
    /* 内容*/
    private String contentOption ;
    /* 内容描述*/
    private String reportOption;
    /* 评论内容*/
    private String commentContent;

    public BookReportApi setBusId(int busId) {
        this.busId = busId;
        return this;
    }

    public BookReportApi setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public BookReportApi setContentOption(String contentOption) {
        this.contentOption = contentOption;
        return this;
    }

    public BookReportApi setReportOption(String reportOption) {
        this.reportOption = reportOption;
        return this;
    }

    /**
     * Replaces the report type of 1 that the field starts with. The other int fields start at 0.
     */
    public BookReportApi setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    public BookReportApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "common/bookReport";
    }
}
