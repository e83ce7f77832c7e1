/*
 * Request object for reading one system config entry, chosen by configType. ConfigType lists the
 * known keys. Data models the returned fields, and because it is a non-static inner class,
 * creating it needs an enclosing CommConfigApi.
 */
package com.zenvalor.base.http.api;

import androidx.annotation.NonNull;

import java.util.List;

import com.hjq.http.config.IRequestApi;

public class CommConfigApi implements IRequestApi {

    private String configType;

    public CommConfigApi() {
    }

    /**
     * The ConfigType strings, such as ConfigType.poster, are the known keys; any other string is
     * accepted without a check.
     */
    public CommConfigApi setConfigType(String configType) {
        this.configType = configType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "sysConfig/getSysConfig";
    }

    public class Data{

        public String is_open;
        public String jump_url;
        public String icon;
        public String exchange1Chapter;
        public List<String> male;
        public List<String> img_url;
        public List<String> female;

    }

    public interface ConfigType {
        String hot_update = "hot_update";
        String red_envelope_end_of_chapter = "red_envelope_end_of_chapter";
        String head_default = "head_default";
        String interactive_advertising = "interactive_advertising";
        String exchange_chapter = "exchange_chapter";

        /** 获取推广海报 */
        String poster = "poster";
    }
}
