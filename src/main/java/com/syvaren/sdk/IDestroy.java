/*
 * A single release hook for ad types that hold platform resources.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/** 释放广告资源。 */
@Keep
public interface IDestroy {

    void destroy();
}
