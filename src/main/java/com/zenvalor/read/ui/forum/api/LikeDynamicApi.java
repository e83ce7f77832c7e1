/*
 * Describes the request that likes or unlikes a dynamic entry. setGiveALikeType, setId and
 * setUserId each store one value and return the same instance, so they chain, and getApi names the
 * relative path dynamic/fabulous.
 */
package com.zenvalor.read.ui.forum.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   :  点赞和取消点赞
 */
public class LikeDynamicApi implements IRequestApi {

    /**
     * 点赞类型
     */
    private int giveALikeType;

    /**
     * ID
     */
    private int id;

    /**
     * 用户id
     */
    private String userId;

    public LikeDynamicApi setGiveALikeType(int giveALikeType) { this.giveALikeType = giveALikeType; return this; }

    public LikeDynamicApi setId(int id) {this.id = id; return this;}

    public LikeDynamicApi setUserId(String userId) { this.userId = userId; return this; }

    @NonNull
    @Override
    public String getApi() {
        return "dynamic/fabulous";
    }
}
