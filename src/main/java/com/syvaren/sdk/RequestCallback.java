/*
 * Abstract request callback with lifecycle hooks, plus helpers that recover its Succeed and Failed
 * type arguments at runtime.
 */
package com.syvaren.sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 抽象请求回调
 *
 */
public abstract class RequestCallback<Succeed, Failed> {
    public abstract void onStart();

    public abstract void onComplete();

    public abstract void onError(Exception e);

    public abstract void onCancel();

    /**
     * 请求成功
     *
     * @param response 请求响应体
     */
    public abstract void onSuccess(HttpResponse<Succeed, Failed> response);

    public Type getSucceedType() {
        // Reads the direct superclass of the runtime class. For new RequestCallback<String,
        // Error>() {} it gives String. When that superclass is not parameterized, the cast throws
        // ClassCastException.
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        return genericSuperclass == null ? null : ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
    }

    public Type getFailedType() {
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        return genericSuperclass == null ? null : ((ParameterizedType) genericSuperclass).getActualTypeArguments()[1];
    }
}
