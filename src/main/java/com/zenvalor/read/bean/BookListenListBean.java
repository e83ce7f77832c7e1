/*
 * Wraps one page of BookBean rows together with paging numbers, a table name and three display
 * flags. The paging fields are private with accessors, while showTitle, showType and isLastView
 * are public and can also be set directly.
 */
package com.zenvalor.read.bean;

import com.zenvalor.base.info.BookBean;

import java.io.Serializable;
import java.util.List;

public class BookListenListBean implements Serializable {
    public boolean showTitle;   //是否展示标题
    public int showType;    //展示样式
    public boolean isLastView;  //是否为最后view
    private int pageIndex;
    private int pageSize;
    private String tableName;
    /**
     * total is stored apart from rows, so it need not match rows.size().
     */
    private int total;
    /**
     * rows may be null if never set. Serializing an instance succeeds only if every BookBean in it
     * is serializable.
     */
    private List<BookBean> rows;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<BookBean> getRows() {
        return rows;
    }

    public int getShowType() {
        return showType;
    }

    public String getTableName() {
        return tableName;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLastView() {
        return isLastView;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    /**
     * Writes isLastView; the setter drops the "is" prefix while the getter keeps it.
     */
    public void setLastView(boolean lastView) {
        isLastView = lastView;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<BookBean> rows) {
        this.rows = rows;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
