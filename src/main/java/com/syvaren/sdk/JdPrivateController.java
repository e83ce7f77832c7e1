/*
 * Answers the JD SDK's location and phone-state queries from the shared ConfigHelper instance at
 * each call, so config changes apply to later queries.
 */
package com.syvaren.sdk;

import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.syvaren.sdk.client.ConfigHelper;

/** Tells the JD network what the host allows it to read, from the SDK config. */
public class JdPrivateController extends JADPrivateController {
    @Override
    public boolean isCanUseLocation() {
        return ConfigHelper.getInstance().canReadLocation();
    }

    @Override
    public boolean isCanUsePhoneState() {
        return ConfigHelper.getInstance().canReadPhoneState();
    }
}
