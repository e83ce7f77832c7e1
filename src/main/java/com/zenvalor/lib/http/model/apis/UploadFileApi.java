/*
 * Form-encoded upload request whose endpoint is the URL given at construction and whose file is
 * set through the chainable setImage.
 */
package com.zenvalor.lib.http.model.apis;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;

public class UploadFileApi implements IRequestApi, IRequestType {
    private File multipartFile;
    @HttpIgnore
    private final String url;

    public UploadFileApi(String url) {
        this.url = url;
    }

    @Override
    @NonNull
    public String getApi() {
        return this.url;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public UploadFileApi setImage(File file) {
        this.multipartFile = file;
        return this;
    }
}
