/*
 * Has no fields, so the configuration request goes out with no parameters of its own, only the
 * endpoint path.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 获取基础配置 (the system configuration asked for without a configType)
 */
public final class BaseConfigApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sysConfig/getSysConfig";
    }
}
