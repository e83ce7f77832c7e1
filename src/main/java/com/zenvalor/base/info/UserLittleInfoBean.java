package com.zenvalor.base.info;

import java.io.Serializable;

/**
 * 我的小主页，少量用户信息
 */
public class UserLittleInfoBean implements Serializable {

    //用戶唯一ID
    public int userId;
    //用戶類型
    public int userType;
    //用戶下書幣總量
    public int userGold;
    //等级
    public int level;
    //用戶昵稱
    public String nickName;
    //用戶頭像
    public String hardUrl;
    //用戶等級图标
    public String medalUrl;
    //用戶就职大佬信息
    public String describe;
    //用戶性別1男2女
    public int gender;
    //是否是会员1是0不是
    public int isVip;

    //=1表示当前关注,=0表示未关注
    public int followStatus;

}
