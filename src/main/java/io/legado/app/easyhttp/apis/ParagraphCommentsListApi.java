/*
 * Request for per-paragraph comment counts in one chapter. The book and chapter ids are ints that
 * stay 0 unless set.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class ParagraphCommentsListApi implements IRequestApi {
    private int bookId;
    private int chapterId;

    public ParagraphCommentsListApi setBookId( int bookId){
        this.bookId = bookId;
        return this;
    }
    public ParagraphCommentsListApi setChapterId( int chapterId){
        this.chapterId = chapterId;
        return this;
    }



    @Override
    public String getApi() {
        return "book/userComment/fragmentCommentCount";
    }
}
