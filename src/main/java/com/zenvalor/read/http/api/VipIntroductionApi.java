package com.zenvalor.read.http.api;

import s9.c;

/**
 * Has no parameters; fetches the VIP tip text.
 */
public class VipIntroductionApi implements c {
    @Override
    public String getApi() {
        return "config/vipTip";
    }

}
