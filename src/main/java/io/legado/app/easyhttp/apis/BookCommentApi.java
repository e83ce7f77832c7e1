/*
 * Request that saves a user's comment on a book, which can be tied to a chapter and to a parent
 * comment. The caller fills only the fields it needs through chained setters.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookCommentApi implements IRequestApi{
    private String bookId;
    private int userId;
    private String commentContent;
    /**
     * A boxed Integer, so it stays null rather than 0 until setCommentType runs; the int setter
     * autoboxes its argument.
     */
    private Integer commentType;
    private String chapterIndex;
    private String chapterId;
    /**
     * parentId is a String here, while BookRevuewsCommentApi takes an int for a field of the same
     * name.
     */
    private String parentId;
    /**
     * Stays 0 when setLevel is never called.
     */
    private int level;
    private String userName;



    public BookCommentApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }
    public BookCommentApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public BookCommentApi setChapterIndex(String chapterIndex) {
        this.chapterIndex = chapterIndex;
        return this;
    }
    public BookCommentApi setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public BookCommentApi setCommentType(int commentType) {
        this.commentType = commentType;
        return this;
    }
    public BookCommentApi setLevel(int level) {
        this.level = level;
        return this;
    }

    public BookCommentApi setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
    public BookCommentApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public BookCommentApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }


    @Override
    public String getApi() {
        return "book/userComment/save";
    }


}
