/*
 * Fluent SDK configuration in which setters return this for chaining. Every setting except the
 * phone info provider is written straight into the ConfigHelper singleton, so those settings are
 * process-wide and shared by every builder instance. getToken reads back from that singleton and
 * returns whatever token was last set through any builder.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

import com.lansara.sdk.config.ConfigHelper;

@Keep
@SuppressWarnings("unused")
public class MtConfigBuilder {
    /**
     * The only setting held per instance; read back through getProvider.
     */
    public MtPhoneInfoProvider mProvider;

    @Keep
    public String getToken() {
        return ConfigHelper.getInstance().getToken();
    }

    /**
     * 配置Token
     *
     * @param token Token
     */
    @Keep
    public MtConfigBuilder setToken(String token) {
        ConfigHelper.getInstance().setToken(token);
        return this;
    }

    /**
     * 配置设备信息提供者
     */
    @Keep
    public MtConfigBuilder setPhoneInfoProvider(MtPhoneInfoProvider provider) {
        mProvider = provider;
        return this;
    }

    /**
     * 设置广告代码是debug
     */
    @Keep
    public MtConfigBuilder setDebug() {
        // Only turns debug on; this class offers no way to turn it back off, and
        // disableSDKSafeMode likewise only goes one way.
        ConfigHelper.getInstance().setDebug(true);
        return this;
    }

    @Keep
    public MtPhoneInfoProvider getProvider() {
        return mProvider;
    }

    /**
     * 设置是否启用多进程
     */
    @Keep
    public MtConfigBuilder enableMultiProcess(boolean enable) {
        ConfigHelper.getInstance().setMultiProcess(enable);
        return this;
    }

    /**
     * 设置是否打印日志
     */
    @Keep
    public MtConfigBuilder withLog(boolean isWith) {
        ConfigHelper.getInstance().setWithLog(isWith);
        return this;
    }

    /**
     * 关闭SDK安全模式
     */
    @Keep
    public MtConfigBuilder disableSDKSafeMode() {
        ConfigHelper.getInstance().setSafeMode(false);
        return this;
    }
}
