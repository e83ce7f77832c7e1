/*
 * Groups a chapter's total comment count with per-paragraph counts and one top comment; the total
 * is not derived from the list.
 */
package io.legado.app.data.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 段评列表
 */
public class ChapterInfoVoList  implements Serializable {

    private int commentCount = 0;
    /**
     * May be null when unset. ParagraphVoList.have accepts a null list and returns null, so
     * lookups through it need no extra null check.
     */
    private List<ParagraphVoList> paragraphVoList;
    private ChapterTopCommentBean topComment;

    public int getCommentCount() {
        return commentCount;
    }
    public List<ParagraphVoList> getParagraphVoList() {
        return paragraphVoList;
    }
    public ChapterTopCommentBean getTopComment() {
        return topComment;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
    public void setParagraphVoList(List<ParagraphVoList> paragraphVoList) {
        this.paragraphVoList = paragraphVoList;
    }
    public void setTopComment(ChapterTopCommentBean topComment) {
        this.topComment = topComment;
    }

}
