/*
 * Stand-in for the GeYan one-click login SDK's answer (com.g.gysdk), not served here: the user id
 * the SDK assigns and the message (JSON text) it returns.
 */
package com.g.gysdk;

public final class GYResponse {

    private final String gyuid;
    private final String msg;

    public GYResponse(String gyuid, String msg) {
        this.gyuid = gyuid;
        this.msg = msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    public String getMsg() {
        return msg;
    }
}
