/*
 * Describes the request that publishes a dynamic entry for a user, with its text, its list of
 * image strings and its type. Each setter stores one value and returns the same instance so they
 * chain, and getApi gives the relative path dynamic/publish.
 */
package com.zenvalor.read.ui.forum.api;

import androidx.annotation.NonNull;

import java.util.List;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   :  发布动态
 */
public class ReleaseDynamicApi implements IRequestApi {

    /**
     * 用户ID
     */
    private String userId;
    /**
     * 内容
     */
    private String counter;
    /**
     * 图片数组
     */
    private List<String> image;
    /**
     * 动态类型
     */
    private int dynamicType;

    public ReleaseDynamicApi setUserId(String userId) { this.userId = userId; return this; }

    public ReleaseDynamicApi setCounter(String counter) { this.counter = counter; return this; }

    public ReleaseDynamicApi setImage(List<String> image) { this.image = image; return this; }

    public ReleaseDynamicApi setDynamicType(int dynamicType) { this.dynamicType = dynamicType; return this; }


    @NonNull
    @Override
    public String getApi() {
        return "dynamic/publish";
    }
}
