/*
 * Builds the parameters for posting a comment on a book chapter or paragraph. Callers chain the
 * setters, then hand the object to the EasyHttp request layer, which takes the path from getApi
 * and the values from the fields.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookChapterCommentApi implements IRequestApi {

    private String bookId;
    private String chapterId;
    private String chapterIndex;
    private String paragraphId;
    private String commentContent;

    /**
     * Unset ints stay 0, so a comment sent without setLevel, setParentId or setUserId carries 0
     * for each.
     */
    private int level;
    private int parentId;
    private int userId;

    /**
     * Each setter returns this so calls can be chained in one expression.
     */
    public BookChapterCommentApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookChapterCommentApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public BookChapterCommentApi setChapterIndex(String chapterIndex) {
        this.chapterIndex = chapterIndex;
        return this;
    }

    public BookChapterCommentApi setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public BookChapterCommentApi setLevel(int level) {
        this.level = level;
        return this;
    }

    public BookChapterCommentApi setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
        return this;
    }

    public BookChapterCommentApi setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public BookChapterCommentApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    /**
     * This is a relative path only; the base URL is added by the request configuration.
     */
    @Override
    public String getApi() {
        return "book/bookDetailsInfo/comment";
    }

}
