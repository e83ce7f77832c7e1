/*
 * Retries the rest of the interceptor chain after an IOException until the construction-time
 * budget runs out, then rethrows.
 */
package com.syvaren.sdk;

import java.io.IOException;

public class RetryInterceptor implements Interceptor {
    public int retryCount = 0;

    public RetryInterceptor(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            return chain.proceed(request);
        } catch (IOException e) {
            // The budget belongs to the instance and is never restored, so later requests get only
            // what remains.
            if (retryCount <= 0) {
                throw e;
            } else {
                retryCount--;
                return intercept(chain);
            }
        }
    }
}
