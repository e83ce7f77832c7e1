/*
 * Request object for creating a payment order, filled through chained setters that each return
 * this. It carries what the order is for (book, chapter, unlock count, gift or recharge config)
 * and how it is paid. The nested PayType holds int codes, and the names of those codes match
 * payment kinds.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public final class BookOrederApi implements IRequestApi {

    private int payConfigId; //充值表配置id
    /**
     * giftId and num are boxed Integers, so they stay null until set. The other number fields are
     * primitives and default to 0.
     */
    private Integer giftId; //礼物id
    private int comboId; //连击id
    private String chaptersId; //章节Id
    private Integer num;// 解锁张数
    private int screenType;//屏幕类型
    private int payType; //充值方式
    private String packageName; //包名
    private String osType;//操作系统类型
    private int orderType;
    private int userId;
    private int unlockType; //解锁方式
    private String bookId;

    public BookOrederApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookOrederApi setPayConfigId(int payConfigId) {
        this.payConfigId = payConfigId;
        return this;
    }

    /**
     * The setter is named setGifId but writes the giftId field.
     */
    public BookOrederApi setGifId(Integer giftId) {
        this.giftId = giftId;
        return this;
    }

    public  BookOrederApi setComboId(int comboId){
        this.comboId =comboId;
        return this;
    }

    /**
     * The setter is named setChapterId but writes the chaptersId field.
     */
    public  BookOrederApi setChapterId(String chaptersId){
        this.chaptersId=chaptersId;
        return this;
    }

    public  BookOrederApi setNum(Integer num){
        this.num=num;
        return this;
    }

    public BookOrederApi setScreenType(int screenType){
        this.screenType=screenType;
        return this;
    }

    /**
     * The value is stored as given; nothing here checks it against the PayType codes.
     */
    public BookOrederApi setPayType(int payType){
        this.payType=payType;
        return this;
    }

    public BookOrederApi setPackageName(String packageName){
        this.packageName=packageName;
        return this;
    }
    public BookOrederApi setOsType(String osType){
        this.osType=osType;
        return this;
    }

    public BookOrederApi setOrderType(int orderType){
        this.orderType=orderType;
        return this;
    }

    public BookOrederApi setUserId(int userId){
        this.userId=userId;
        return this;
    }

    public BookOrederApi setUnlockType(int unlockType){
        this.unlockType=unlockType;
        return this;
    }



    @Override
    public String getApi() {
        return "order/createPay/v2";
    }


   /**
    * The codes run 1, 2, 3 and 6, skipping 4 and 5. Fields in an interface are implicitly public
    * static final.
    */
   public interface PayType {

        /** vip */
        int pay_vip = 1;
        /** 阅币 */
        int pay_voucher = 2;
        /** 红包 */
        int pay_reward = 3;
        /** 小说解锁 */
        int pay_unlock_chapter = 6;

    }
}
