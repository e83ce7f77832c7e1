/*
 * Pairs a paragraph index with its comment count and offers a static lookup by index over a list
 * of such pairs.
 */
package io.legado.app.data.entities;

import java.io.Serializable;
import java.util.List;

public class ParagraphVoList implements Serializable {
    private int commentCount = 0;
    private int index = 0;

    /**
     * Linear scan that returns the first element whose index equals the argument; a null list, a
     * negative index or no match yields null. For example, with indexes [0, 3, 3], have(3, list)
     * returns the element at position 1. Elements must be non-null, since getIndex is called on
     * each one.
     */
    public static  ParagraphVoList have(int index,List<ParagraphVoList>lists){
        if (lists!=null){
            if (index>=0){
                int size = lists.size();
                ParagraphVoList bean;
                for (int i = 0; i < size; i++) {
                    bean = lists.get(i);
                    if (bean.getIndex()==index){
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getIndex() {
        return index;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "ParagraphVoList{" +
                "commentCount=" + commentCount +
                ", index=" + index +
                '}';
    }
}
