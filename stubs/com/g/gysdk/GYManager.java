/*
 * Stand-in for the GeYan one-click login SDK (com.g.gysdk), which is not served here. One-click
 * login needs the carrier's network and the vendor's service, so here it is never available: no
 * pre-login result is ever valid, and a one-click login attempt fails with a "not available" answer.
 * The app then falls back to its own phone-and-code login.
 */
package com.g.gysdk;

public final class GYManager {

    private static final GYManager INSTANCE = new GYManager();

    public static GYManager getInstance() {
        return INSTANCE;
    }

    /** No pre-login has been done (or could be) here. */
    public boolean isPreLoginResultValid() {
        return false;
    }

    public GyPreloginResult getPreLoginResult() {
        return new GyPreloginResult();
    }

    /** Answers at once with a failure: one-click login is not available here. */
    public void eAccountLogin(EloginActivityParam param, int timeoutMillis, GyCallBack callBack) {
        if (callBack != null) {
            callBack.onFailed(new GYResponse(null,
                    "{\"errorCode\":-1,\"msg\":\"one-click login is not available here\"}"));
        }
    }

    private GYManager() {
    }
}
