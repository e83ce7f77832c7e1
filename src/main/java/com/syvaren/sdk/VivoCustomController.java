/*
 * Answers the vivo ads SDK's privacy questions from ConfigHelper: the IMEI, location and
 * phone-state flags come from it, and personal recommendation is always allowed.
 */
package com.syvaren.sdk;

import com.vivo.mobilead.model.VCustomController;
import com.syvaren.sdk.client.ConfigHelper;

public class VivoCustomController extends VCustomController {
    @Override // com.vivo.mobilead.model.VCustomController
    public String getImei() {
        return ConfigHelper.getInstance().getImei();
    }

    @Override // com.vivo.mobilead.model.VCustomController
    public boolean isCanPersonalRecommend() {
        return true;
    }

    @Override // com.vivo.mobilead.model.VCustomController
    public boolean isCanUseLocation() {
        return ConfigHelper.getInstance().canReadLocation();
    }

    @Override // com.vivo.mobilead.model.VCustomController
    public boolean isCanUsePhoneState() {
        return ConfigHelper.getInstance().canReadPhoneState();
    }

    @Override // com.vivo.mobilead.model.VCustomController
    public boolean isCanUseWifiState() {
        // Wi-Fi state access follows the phone-state flag; there is no separate Wi-Fi setting.
        return ConfigHelper.getInstance().canReadPhoneState();
    }
}
