/*
 * Request that unlocks a batch of chapters of one book, sent to the path from getApi. Fields stay
 * null or 0 until their setters run, and each setter returns the same instance so calls can be
 * chained.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public final class BookBatchPurchaseApi implements IRequestApi, Serializable {

    private String bookId;
    private String chapterId;
    private List<String> chapterIds;
    private int comboId;
    private int startChapterNo;
    private int unlockType;

    public BookBatchPurchaseApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookBatchPurchaseApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public BookBatchPurchaseApi setChapterIds(List<String> chapterIds) {
        this.chapterIds = chapterIds;
        return this;
    }

    /**
     * comboId and unlockType line up with the fields of BookBatchConfigApi.UnLockChapter, so a
     * chosen option's values can be copied straight in.
     */
    public BookBatchPurchaseApi setComboId(int comboId) {
        this.comboId = comboId;
        return this;
    }

    public BookBatchPurchaseApi setStartChapterNo(int startChapterNo) {
        this.startChapterNo = startChapterNo;
        return this;
    }

    public BookBatchPurchaseApi setUnlockType(int unlockType) {
        this.unlockType = unlockType;
        return this;
    }

    @Override
    public String getApi() {
        return "api/book/chapter/batchUnlock/v2";
    }
}
