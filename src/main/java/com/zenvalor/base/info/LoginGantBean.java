package com.zenvalor.base.info;

import java.io.Serializable;

/**
 * 登录成功获取赠送的书币or红包
 */
public class LoginGantBean implements Serializable {
    //赠送的书币数量
    public int goldN;
    //赠送的代金券数量
    public int couponN;
}
