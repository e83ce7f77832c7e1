package com.syvaren.sdk;

import java.io.IOException;

/** 网络请求拦截器。 */
public interface HttpInterceptor {

    /**
     * 拦截当前请求。
     *
     * @param request 当前请求封装对象
     * @return 连接对象
     */
    HttpConnection intercept(BaseHttpRequest request) throws IOException;
}
