/*
 * Stand-in for the base of Umeng Share's media (com.umeng.socialize.media), which is not served
 * here: the address of what is shared.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String url;

    public String toUrl() {
        return url;
    }
}
