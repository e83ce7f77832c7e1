// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    public static volatile Map<String, Boolean> privacy;

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) { privacy = info; }
}
