package com.zenvalor.lib.http.model.apis;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.File;

import httpannotation.ApiUrl;

import httpconfig.RequestTypeConfig;
import com.hjq.http.config.IRequestServer;

public class UploadFileApi implements IRequestServer, RequestTypeConfig {
    private File multipartFile;
    @ApiUrl
    private final String url;

    public UploadFileApi(String str) {
        this.url = str;
    }

    @Override
    @NonNull
    public String getApi() {
        return this.url;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        // Sent as a form body.
        return BodyType.FORM;
    }

    /**
     * Returns this so it can be chained into requestApi.
     */
    public UploadFileApi setImage(File file) {
        this.multipartFile = file;
        return this;
    }
}
