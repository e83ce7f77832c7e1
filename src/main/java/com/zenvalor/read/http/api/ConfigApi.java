/*
 * Request for config/bookProductConfig that picks a configuration by int configType for a user
 * whose id is held as a string; setters chain by returning this.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 获取配置文件
 */
public final class ConfigApi implements IRequestApi {

    private int configType;
    private String userId;

    public ConfigApi setConfigType(int configType) {
        this.configType = configType;
        return this;
    }

    public ConfigApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/bookProductConfig";
    }

}
