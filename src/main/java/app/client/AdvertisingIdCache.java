/*
 * Caches the advertising id in a PropertyStore under one key; reads return an empty string when
 * nothing was stored.
 */
package app.client;

import app.support.PropertyStore;

public class AdvertisingIdCache {
    public static final String GAID_KEY = "google_advertising_id";
    public static PropertyStore store = new PropertyStore(GAID_KEY);
    
    public static String getGoogleAdvertisingId() {
        return store.getString(GAID_KEY, "");
    }

    public static void setGoogleAdvertisingId(String id) {
        store.putString(GAID_KEY, id);
    }
}
