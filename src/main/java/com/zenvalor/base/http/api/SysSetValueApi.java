/*
 * Carries a settings key for the value-list endpoint; setSysSetCode returns the same object, so it
 * chains straight into the request call.
 */
package com.zenvalor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

// 根据参数获取具体值
public class SysSetValueApi implements IRequestApi {

    // 根据键获取具体值
    private String sysSetCode;

    public SysSetValueApi setSysSetCode(String sysSetCode) {
        this.sysSetCode = sysSetCode;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "sysSetValue/getValueList";
    }
}
