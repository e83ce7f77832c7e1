/*
 * Sends exposure analytics events for books shown on a page, each tagged with the page name
 * captured when the reporter was built. A one-book list is sent as a single-item event with
 * item_id and item_name. Any other non-null list goes out as one event carrying a book_list of
 * BookItem entries. Both paths use the same event name and the module type the caller passes, and
 * both go through EventTracker.dispatch.
 */
package app.cydero;

import android.content.Context;

import app.stats.event.EventTracker;

import com.zenvalor.base.info.BookBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadStatReporter {

    public Context context;
    public String pageName;

    public ReadStatReporter(Context context, String pageName) {
        // The application context is stored instead of the given one, so holding a reporter does
        // not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.pageName = pageName;
    }

    public static ReadStatReporter create(Context context, String pageName) {
        return new ReadStatReporter(context, pageName, "");
    }

    public static ReadStatReporter createWithType(Context context, String pageName,
                                                  String pageType) {
        return new ReadStatReporter(context, pageName, pageType);
    }

    public ReadStatReporter(Context context, String pageName, String pageType) {
        this.context = context.getApplicationContext();
        this.pageName = pageName;

    }

    public synchronized void reportItemExposure(BookBean bookBean, String moduleType) {
        EventTracker.dispatch(context, "exp_item_slyd", EventTracker.newBuilder().with("page_name", pageName).with("item_id", bookBean.getBookId()).with("item_name", bookBean.getBookName()).with("module_type", moduleType).getParams());
    }

    public synchronized void reportListExposure(List<BookBean> bookBeans, String moduleType) {
        if (bookBeans == null) {
            return;
        }
        // Example: a list of one book sends item_id and item_name, a list of three sends book_list
        // with three entries, and an empty list still sends an event with an empty book_list.
        if (bookBeans.size() == 1) {
            reportItemExposure(bookBeans.get(0), moduleType);
            return;
        }
        List<BookItem> items = new ArrayList();
        for (BookBean bookBean : bookBeans) {
            items.add(new BookItem(bookBean.getBookName(), bookBean.getBookIdString()));
        }
        EventTracker.dispatch(context, "exp_item_slyd", EventTracker.newBuilder().with("page_name", pageName).with("book_list", items).with("module_type", moduleType).getParams());
    }

    /**
     * BookItem is a non-static inner class, so each instance holds a reference to the reporter
     * that created it.
     */
    public class BookItem implements Serializable {
        public String bookId;

        public String bookName;

        public BookItem(String bookName, String bookId) {
            this.bookId = bookId;
            this.bookName = bookName;
        }
    }
}
