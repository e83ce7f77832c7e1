/*
 * Stand-in for the GeYan one-click login SDK's pre-login result (com.g.gysdk), not served here.
 * No pre-login happens here, so the result is never valid and names no carrier agreement.
 */
package com.g.gysdk;

public final class GyPreloginResult {

    public boolean isValid() {
        return false;
    }

    public String getPrivacyName() {
        return "";
    }

    public String getPrivacyUrl() {
        return "";
    }
}
