/*
 * Generic callback that receives a result value together with an int.
 */
package com.syvaren.sdk;

public interface ResultCallback<T> {
    void onResult(T t, int i);
}
