/*
 * Describes a parameterless request to the common/createPoster/ path.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class ShareImgPageApi  implements IRequestApi {
    @Override
    public String getApi() {
        return "common/createPoster/";
    }

}
