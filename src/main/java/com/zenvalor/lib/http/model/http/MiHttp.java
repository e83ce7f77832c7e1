/*
 * Static factory that starts a MiPostRequest bound to the given lifecycle owner.
 */
package com.zenvalor.lib.http.model.http;

import androidx.lifecycle.LifecycleOwner;

/**
 * 注意是调用okhttp请求
 */
public class MiHttp {
    public static MiPostRequest newPostRequest(LifecycleOwner lifecycleOwner) {
        return new MiPostRequest( lifecycleOwner );
    }
}
