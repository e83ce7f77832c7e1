/*
 * Holds an AD configuration next to an object of type T in two public fields set by the
 * constructor.
 */
package com.zenvalor.module.pexin.bean;

import java.io.Serializable;

/**
 * 缓存的广告对象<p>
 */

public class CacheAd<T> implements Serializable {
    public AD ad;
    public T source;

    public CacheAd(AD ad, T source) {
        this.ad = ad;
        this.source = source;
    }
}
