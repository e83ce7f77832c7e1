/*
 * Data holder for a reading task: whether it is done and its duration in milliseconds.
 */
package io.legado.app.easyhttp.beans;

import com.zenvalor.lib.base.BaseBean;

public class ReadTickerTaskBean extends BaseBean {
    //是否完成
    public boolean isDone;
    //任务毫秒
    public long readTime;
}
