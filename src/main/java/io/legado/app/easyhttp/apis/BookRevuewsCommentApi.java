/*
 * Request that sends a comment on a book to the book-details comment path. Along with the text and
 * user id it carries a level and a parent id, all ints that stay 0 until their setters run.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public final class BookRevuewsCommentApi implements IRequestApi {

    private String bookId;
    private String commentContent;
    private int level;
    private int parentId;
    private int userId;



    /**
     * 书籍 id
     *
     */
    public BookRevuewsCommentApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }
    public BookRevuewsCommentApi setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public BookRevuewsCommentApi setLevel(int level) {
        this.level = level;
        return this;
    }
    /**
     * Takes an int, while BookCommentApi holds its parentId as a String.
     */
    public BookRevuewsCommentApi setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public BookRevuewsCommentApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }


    @Override
    public String getApi() {
        return "book/bookDetailsInfo/comment";
    }


}
