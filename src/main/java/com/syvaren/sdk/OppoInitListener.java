/*
 * Neither callback stores the init outcome or passes it on, so nothing here tells a loader whether
 * init succeeded.
 */
package com.syvaren.sdk;

import com.heytap.msp.mobad.api.listener.IInitListener;

/** OPPO's init result, only logged: loads made before a successful init fail on their own. */
public class OppoInitListener implements IInitListener {
    @Override
    public void onSuccess() {
        new StringBuilder().append("O -> init: success");
    }

    @Override
    public void onFailed(String reason) {
        new StringBuilder().append("O -> init: ").append(reason);
    }
}
