/*
 * Exposes a top comment's fields as public members that are read and written directly, without
 * accessors.
 */
package io.legado.app.data.entities;

import com.zenvalor.lib.base.BaseBean;

public class ChapterTopCommentBean extends BaseBean {

    public String content;
    public String head;
    public int id;
    public int isVip;
    public int level;
    public int uid;
    public String uname;
}
