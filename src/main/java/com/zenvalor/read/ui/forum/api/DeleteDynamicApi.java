/*
 * Describes the request that removes a dynamic entry: the caller chains setId and setUserId on a
 * new instance and hands it to the HTTP library, which calls the relative path dynamic/del.
 */
package com.zenvalor.read.ui.forum.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   :  删除动态
 */
public class DeleteDynamicApi implements IRequestApi {

    /**
     * ID
     */
    private int id;
    /**
     * 用户id
     */
    private String userId;

    public DeleteDynamicApi setId(int id) { this.id = id; return this; }

    public DeleteDynamicApi setUserId(String userId) { this.userId = userId; return this; }

    @NonNull
    @Override
    public String getApi() {
        return "dynamic/del";
    }
}
