// Stand-in for the MiMo (Xiaomi) SDK's server error kinds, which no registry here serves.
package com.miui.zeus.mimo.sdk.server.http;

public enum Error {
    EXCEPTION, NULL_RESPONSE, INVALID_RESPONSE, SERVER, NO_CONTENT
}
