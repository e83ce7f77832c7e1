/*
 * Request object for the v2 report endpoint. It covers many report targets through busType, busId
 * and reportType, and it is Serializable, so a whole instance can be put in a Bundle or Intent.
 * ReportType holds nine int codes, 1 to 9, whose names are report targets. Nothing in the class
 * ties those codes to one field.
 */
package com.zenvalor.base.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class ReportApi implements IRequestApi, Serializable {

            private int  busType;
    /* 业务Id*/
    private int busId;
    /* 用户id */
    private int userId;
    /* 举报类型*/
    private int reportType;
    /* 书籍内容描述*/
    private String repostDescribe;

    /**
     * bookReportType is a separate int from reportType and stays 0 unless setBookReportType is
     * called.
     */
    private int bookReportType;

    public interface ReportType {
        int report_square = 1; //广场
        int report_book_comment = 2; //书籍评论
        int report_chapter_comment =3; //章节评论
        int report_duan_comment=4;//短篇评论
        int report_forum=5;//论坛
        int report_book=6;//举报小说
        int report_dy = 7;  //抖音
        int report_comment_dy = 8;//抖音评论
        int report_question = 9;
    }

    public ReportApi setBookReportType(int bookReportType) {
        this.bookReportType = bookReportType;
        return this;
    }

    public ReportApi setBusId(int busId) {
        this.busId = busId;
        return this;
    }

    public ReportApi setBusType(int busType) {
        this.busType = busType;
        return this;
    }

    public ReportApi setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    /**
     * The field and its setter both use the spelling repostDescribe.
     */
    public ReportApi setRepostDescribe(String repostDescribe) {
        this.repostDescribe = repostDescribe;
        return this;
    }

    public ReportApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "v2/common/report";
    }


}
