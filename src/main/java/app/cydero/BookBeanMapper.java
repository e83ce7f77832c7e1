/*
 * Builds a BookBean from a reading-history record by copying its id, author, cover, description,
 * name and channel type. A null record yields a new empty BookBean instead of null, so callers get
 * a bean to work with in both cases.
 */
package app.cydero;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.read.bean.UserReadHistoryInfo;

public class BookBeanMapper {
    public static BookBean toBookBean(UserReadHistoryInfo userReadHistoryInfo) {
        BookBean bookBean;
        if (userReadHistoryInfo == null) {
            bookBean = new BookBean();
        } else {
            bookBean = new BookBean();
            bookBean.setBookId(userReadHistoryInfo.getBookId());
            bookBean.setAuthor(userReadHistoryInfo.getAuthor());
            bookBean.setCover(userReadHistoryInfo.getCover());
            bookBean.setBookDesc(userReadHistoryInfo.getBookDesc());
            bookBean.setBookName(userReadHistoryInfo.getBookName());
            // Any BookBean field not copied above keeps the default of a newly constructed bean.
            bookBean.setChannelType(userReadHistoryInfo.getChannelType());
        }
        return bookBean;
    }
}
