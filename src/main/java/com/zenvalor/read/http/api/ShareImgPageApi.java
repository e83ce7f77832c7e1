package com.zenvalor.read.http.api;

import s9.c;

/**
 * Has no fields, so the poster request sends no parameters.
 */
public class ShareImgPageApi  implements c {
    @Override
    public String getApi() {
        // The path ends with a slash, unlike the other paths.
        return "common/createPoster/";
    }

}
