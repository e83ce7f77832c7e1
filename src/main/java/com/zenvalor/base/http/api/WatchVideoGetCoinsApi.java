/*
 * Describes a request to claim coins after watching a video. It holds a user id and a coin count
 * set through chained setters; an unset coin count remains 0.
 */
package com.zenvalor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

// 看视频领取金币
public class WatchVideoGetCoinsApi implements IRequestApi {

    // 用户id
    private String userId;
    // 金币数量
    private int coinsNum;

    public WatchVideoGetCoinsApi setCoinsNum(int coinsNum) {
        this.coinsNum = coinsNum;
        return this;
    }

    public WatchVideoGetCoinsApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "activity/watchVideoGetCoins";
    }
}
