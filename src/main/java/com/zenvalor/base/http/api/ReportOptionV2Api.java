/*
 * A request for the report options; the DataBean lists fill the report dialog, where each
 * OptionListBean carries its own selection mark.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The reasons a user may pick when reporting something of the given report type
 * ({@link ReportApi.ReportType}): first-level options and the content options under them.
 */
public class ReportOptionV2Api implements IRequestApi {
    /**
     * Report type to ask for, set through the chained setter; it is zero until set.
     */
    private int reportType;

    public ReportOptionV2Api setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    @Override
    public String getApi() {
        // Relative path, which the HTTP library joins to its configured server address.
        return "v2/common/reportOption";
    }

    /** The two option lists of a report type. */
    public static class DataBean {
        public List<OptionListBean> optionList;
        public List<OptionListBean> contentList;
    }

    /** One reason; selected is the dialog's own mark, not sent by the server. */
    public static class OptionListBean {
        private int id;
        private String name;
        /**
         * Gson skips transient fields, so every parsed option starts unselected.
         */
        private transient boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
