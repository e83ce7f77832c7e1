/*
 * Collects the fields of a book report and returns the report endpoint path. Because it is
 * Serializable, a partly filled object can be passed through an Intent or Bundle.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public final class BookReportApi implements IRequestApi, Serializable{

    private int busId;
    private String commentContent;
    private String contentOption;
    private String reportOption;
    /**
     * reportType is the only field with a non-zero default: a report sent without setReportType
     * carries 1, while busId and userId carry 0.
     */
    private int reportType = 1;
    private int userId;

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
