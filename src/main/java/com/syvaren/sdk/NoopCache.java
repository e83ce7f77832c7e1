/*
 * Keeps nothing: put, remove and clear report success, and get always returns null, so every
 * lookup misses.
 */
package com.syvaren.sdk;

import com.syvaren.sdk.http.simple.cache.Cache;

public class NoopCache implements CacheStore {
    @Override
    public boolean put(String str, Cache cache) {
        return true;
    }

    @Override
    public Cache get(String str) {
        return null;
    }

    @Override
    public boolean remove(String str) {
        return true;
    }

    @Override
    public boolean clear() {
        return true;
    }
}
