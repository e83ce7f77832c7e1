/*
 * Generic loader contract: each implementation chooses the input meta type and the output ad type,
 * and results go back through the LoadCallback.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

/** 按一条元数据加载广告。 */
public interface AdLoader<I, O> {

    void load(@NonNull I meta, LoadCallback<I, O> callback);
}
