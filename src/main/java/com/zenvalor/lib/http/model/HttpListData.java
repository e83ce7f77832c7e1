/*
 * Specialises HttpData so its payload is one page of items with page index, page size and total
 * count, letting callers tell when the final page is reached.
 */
package com.zenvalor.lib.http.model;

import java.util.List;

public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {
        private List<T> items;
        private int pageIndex;
        private int pageSize;
        private int totalNumber;

        public List<T> getItems() {
            return this.items;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public int getTotalNumber() {
            return this.totalNumber;
        }

        /**
         * The index is compared with the page count: total 45 and size 10 give ceil(4.5)=5, so
         * index 5 is last and 4 is not; a total of 0 makes any index last; size 0 gives Infinity
         * or NaN, so no index is last.
         */
        public boolean isLastPage() {
            return ((float) this.pageIndex) >= Math.ceil((double) (((float) this.totalNumber) / ((float) this.pageSize)));
        }
    }
}
