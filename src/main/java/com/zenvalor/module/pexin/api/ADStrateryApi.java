/*
 * Request for an ad placement by ad type and page type. DataBean describes the placement that
 * comes back: its code, its id and a list of per-page entries. Every type here is Serializable, so
 * results can be written with Java serialization.
 */
package com.zenvalor.module.pexin.api;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public final class ADStrateryApi implements IRequestApi, Serializable {
    private int adType;
    private int pageType;

    public ADStrateryApi setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public ADStrateryApi setPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }


    @Override
    public String getApi() {
        return "operate/adPlacement/request";
    }


    public static class DataBean implements Serializable {

        /**
         * Gson reads the JSON key "adType" into adTypeX through SerializedName; the field name
         * itself is not used as the key.
         */
        @com.google.gson.annotations.SerializedName("adType")
        public int adTypeX;
        public String adCode;
        public int id;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            @com.google.gson.annotations.SerializedName("adType")
            public int adTypeX;
            public int bannerSeconds;
            public int flowRatio;
            public int ownType;
            public int pageIndex;
            public int pageNum;
            public int reqNum;
            public int reqTime;
            public int showType;
            public String upperAdCode;
        }
    }
}
