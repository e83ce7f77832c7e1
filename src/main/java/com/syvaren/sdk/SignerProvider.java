/*
 * Process-wide singleton whose sign method appends a query and a version number to the current
 * server URL.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

/**
 * Turns a request's query into the server address it is sent to: the configured server URL
 * (ThreadPools.setServerUrl) with the query and the key version. The signing keys of the
 * original service are not part of this build, so nothing is signed here.
 */
public final class SignerProvider {

    public static class Holder {
        /**
         * Created on the first getInstance call through the holder idiom. JVM class initialization
         * makes sure only one instance is built.
         */
        public static final SignerProvider INSTANCE = new SignerProvider();
    }

    public static SignerProvider getInstance() {
        return Holder.INSTANCE;
    }

    public String sign(int version, String query) {
        String base = ThreadPools.getServerUrl();
        // An empty server URL returns "" whatever the query.
        if (TextUtils.isEmpty(base)) return "";
        // The joiner is "&" when the base already carries a query. Example: base "B", query "q"
        // and version 2 give "B?q&v=2". Base "B?x=1" gives "B?x=1&q&v=2".
        return base + (base.contains("?") ? "&" : "?") + query + "&v=" + version;
    }
}
