/*
 * Each privacy query from the Kuaishou SDK reads the ConfigHelper singleton anew on that call; the
 * phone-state switch comes from canReadPhoneState.
 */
package com.syvaren.sdk;

import com.syvaren.sdk.client.ConfigHelper;

/** Feeds the Kuaishou SDK's privacy switches from ConfigHelper. */
public class KsCustomController extends com.kwad.sdk.api.KsCustomController {
    @Override
    public boolean canReadLocation() {
        return ConfigHelper.getInstance().canReadLocation();
    }

    @Override
    public boolean canUsePhoneState() {
        return ConfigHelper.getInstance().canReadPhoneState();
    }

    @Override
    public String getImei() {
        return ConfigHelper.getInstance().getImei();
    }
}
