package com.syvaren.sdk;

import java.io.IOException;

/**
 * 请求链参与者。
 *
 * <ul>
 *   <li>{@link #request()}</li>
 *   <li>{@link #proceed(BaseHttpRequest)}</li>
 *   <li>{@link #call()}</li>
 * </ul>
 *
 */
public interface Chain {
    /**
     * HTTP 请求抽象。
     *
     * @return HTTP 请求对象。
     */
    BaseHttpRequest request();

    /**
     * 拦截器执行响应处理，转发请求。
     *
     * @param request 请求对象。
     * @return 响应对象。
     * @throws IOException 连接请求过程异常，包括响应超时、网络异常。
     */
    Response2 proceed(BaseHttpRequest request) throws IOException;

    /**
     * Kept alongside call(); new code uses call().
     */
    @Deprecated
    Call2 getCall();

    /**
     * 取消类，取消请求，回收请求连接的线程。
     *
     * @return 请求实体。{@link Call2 Call}
     */
    Call2 call();
}
