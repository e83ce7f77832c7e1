/*
 * An ARouter provider that handles a call action for a path with JSON parameters. checkCallable
 * returns true unless an implementation overrides it to decide whether the page may open.
 */
package com.zenvalor.lib.router.inter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

public interface IRouterCall extends IProvider {

    /**
     * 该原生页面是否可直接打开，子类可根据自定义需求判断
     *
     * @return Boolean
     */
    default Boolean checkCallable() {
        return true;
    }


    /**
     * 处理page_type 为rn、native的拦截处理，响应 action_type=call的情况
     */
    void handCall(Context context, String path, JsonObject params);
}
