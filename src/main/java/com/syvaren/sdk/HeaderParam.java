/*
 * Holds a request's text payload, replacing null with an empty string so readers never get null.
 */
package com.syvaren.sdk;

/** A request's text payload (the report or strategy parameters), sent as the POST body. */
public class HeaderParam {
    public final String content;

    public HeaderParam(String content) {
        this.content = content == null ? "" : content;
    }
}
