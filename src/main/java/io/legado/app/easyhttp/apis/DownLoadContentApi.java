/*
 * Request for a chapter's content for download, by book id and chapter id. Unlike
 * BookChapterContentApi, it calls a different path and sends no chapter number.
 */
package io.legado.app.easyhttp.apis;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class DownLoadContentApi implements IRequestApi {

    private String bookId;
    private String chaptersId;




    public DownLoadContentApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public DownLoadContentApi setChaptersId(String chaptersId) {
        this.chaptersId = chaptersId;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return "api/book/chapter/bookContent/download";
    }
}
