/*
 * Plain data holder for a book's last update time and shelf flag.
 */
package io.legado.app.easyhttp.beans;

import com.zenvalor.lib.base.BaseBean;

public class BookUpdateBean extends BaseBean {
    //书籍最后更新时间
    public long bookUpLong;
    //书架状态
    public boolean shelfFlag;
}
