/*
 * Callback base whose lifecycle hooks do nothing and whose failure type is always String. The
 * success type is the first type argument of the subclass's generic superclass, so an anonymous
 * TypeTokenCallback<User> subclass reports User. A subclass without a concrete type argument at
 * that level fails the ParameterizedType cast.
 */
package com.syvaren.sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeTokenCallback<V> extends RequestCallback<V, String> {

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public Type getSucceedType() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass == null) {
            return null;
        }
        return ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
    }

    @Override
    public Type getFailedType() {
        return String.class;
    }
}
