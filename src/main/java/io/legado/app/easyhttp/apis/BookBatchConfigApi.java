/*
 * Builds a request for a chapter's unlock options and defines the shapes its reply is read into.
 * The caller chains setters for the book, the current chapter and the auto-unlock flag, then sends
 * the object to the path from getApi. The nested DataBean and UnLockChapter types hold the reply.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public final class BookBatchConfigApi implements IRequestApi, Serializable {
    /**
     * 是否自动解锁
     */
    private int autoUnlock;

    /**
     * 书籍id
     */
    private String bookId;

    /**
     * 当前章节id
     */
    private String chapterId;


    /**
     * Takes an int rather than a boolean, so the field stays 0 when this setter is never called.
     */
    public BookBatchConfigApi setAutoUnlock(int autoUnlock) {
        this.autoUnlock = autoUnlock;
        return this;
    }

    public BookBatchConfigApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookBatchConfigApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/book/chapter/unlockConfig/v3";
    }


    /**
     * Reply body: one UnLockChapter for whole-book unlocking, one for single-chapter unlocking, a
     * list of batch options, and the user's coupon count.
     */
    public static class DataBean implements Serializable{

        public int isWholeUnlock;      //整本畅读
        public UnLockChapter wholeUnlockConfig; //整本畅读解锁参数
        public UnLockChapter singleUnlockConfig; //单章解锁参数
        public List<UnLockChapter> batchUnlockConfig;
        public int userCoupons;
    }


    /**
     * One unlock option; its comboId and unlockType have the same int types as the fields
     * BookBatchPurchaseApi sends.
     */
    public static class UnLockChapter implements Serializable{

        public String desc;
        public int unlockType;
        public String payMoney; //支付金额
        public int coupons;
        public int chapterCount; //章节数
        public int isAutoUnlocked;  //是否开启自动解锁
        public String corverMark;  //角标说明
        public int offerCoupons;  //优惠费用
        public int offerType; //是否参与活动
        public String offerDesc;
        public int payCoupons;
        public int comboId;
    }
}
