/*
 * Describes a request to config/vipTip that carries no fields of its own.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class VipIntroductionApi implements IRequestApi {
    @Override
    public String getApi() {
        return "config/vipTip";
    }

}
