/*
 * Plain data holder for a book's ad-watch time, vote total and tip total.
 */
package io.legado.app.easyhttp.beans;

import com.zenvalor.lib.base.BaseBean;

public class BookRelevantBean extends BaseBean {
    //激励视频观看时间
    public Long freeAdTime = 0L;
    //投票总数
    public int voteCount;
    //打赏总数
    public int tipsCount;
}
