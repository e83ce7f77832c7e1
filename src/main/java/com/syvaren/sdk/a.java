/*
 * Every call to f() builds a fresh PijAdFactory, so no factory state is shared between loaders;
 * TAG names this entry.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/** The SDK's own entry, found by name like the network initialisers: {@code f()} gives its default factory. */
@Keep
public class a {
    public static final String TAG = "PIJ";

    public static AdFactory f() {
        return new PijAdFactory();
    }
}
