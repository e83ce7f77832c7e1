/*
 * Runs a CacheRequest through a Call2 and returns that call's result as the response. The call is
 * kept in reader so that release can act on it later.
 */
package com.syvaren.sdk;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 流类型的网络请求。使用该请求需手动关闭资源！
 *
 */
public final class StreamResponseHandler<S, F> extends Task<CacheRequest, S, F> {

    public Call2 reader;

    public StreamResponseHandler(CacheRequest request, Type succeedType, Type failedType) {
        super(request, succeedType, failedType);
    }

    @Override
    public Response2 openResponse(CacheRequest request) throws IOException {
        // 必须保证最终关闭
        reader = new Call2(request);
        return reader.execute();
    }

    // 手动关闭数据
    @Override
    public void release() {
        // Does nothing if no request has been opened yet or if the call was canceled.
        if (reader != null && !reader.isCanceled()) {
            reader.start();
        }
    }
}
