/*
 * Extends BaseComment with four counters and turns two of them into short display labels that cap
 * at "99+".
 */
package io.legado.app.easyhttp.beans;

import comment.BaseComment;

public class BookComment extends BaseComment {

    private int applaudCount;
    private int commentNum;
    private int tauntCount;
    private int tipsCount;

    public int getApplaudCount() {
        return applaudCount;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Values above 99 become "99+", so 150 gives "99+" and 42 gives "42". Zero returns "0" through
     * its own check, the same text the last line would give, and negative values print as they
     * are.
     */
    public String getCommentNumStr(){
        if(commentNum == 0) return commentNum+"";
        if(commentNum > 99) return "99+";
        return commentNum+"";
    }

    public int getTauntCount() {
        return tauntCount;
    }

    public int getTipsCount() {
        return tipsCount;
    }

    /**
     * Applies the same capping as getCommentNumStr, here to tipsCount.
     */
    public String getTipsCountStr(){
        if(tipsCount == 0) return tipsCount+"";
        if(tipsCount > 99) return "99+";
        return tipsCount+"";
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setTauntCount(int tauntCount) {
        this.tauntCount = tauntCount;
    }

    public void setTipsCount(int tipsCount) {
        this.tipsCount = tipsCount;
    }

}
