/*
 * Base for request tasks: each task carries identifier params, which can be read as JSON or turned
 * into an encoded payload by a subclass.
 */
package com.syvaren.sdk;

public abstract class BaseTask {
    public RequestParams identifier = new RequestParams();

    /**
     * 获取标识符
     *
     * @return 标识符字符串
     */
    public String getIdentifier() {
        return identifier.toJsonString();
    }

    /**
     * 构建请求数据
     *
     * @return 请求数据字符串
     */
    public abstract String buildPayload();

}
