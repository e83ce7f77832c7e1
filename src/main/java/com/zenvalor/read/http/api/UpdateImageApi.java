/*
 * Uploads one image file. setImage stores the File in multipartFile, and that field is the one
 * parameter this request carries.
 */
package com.zenvalor.read.http.api;

import java.io.File;

import com.hjq.http.config.IRequestApi;

public final class UpdateImageApi implements IRequestApi {
    private File multipartFile;

    public UpdateImageApi setImage(File file) {
        this.multipartFile = file;
        return this;
    }

    @Override
    public String getApi() {
        return "common/upload/uploadImg";
    }
}
