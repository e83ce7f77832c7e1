/*
 * Retry policy that allows retrying in general and for any status code, but never after an error.
 */
package com.syvaren.sdk;

public class DefaultRetryPolicy implements Request2.RetryPolicy {
    @Override
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public boolean shouldRetryOnError(String str, int i, HeaderUtil headerUtil) {
        return false;
    }

    @Override
    public boolean shouldRetryOnStatus(int i, HeaderUtil headerUtil) {
        return true;
    }
}
