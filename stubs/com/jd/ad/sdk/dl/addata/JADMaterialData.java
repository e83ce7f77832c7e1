// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.dl.addata;

import java.util.Collections;
import java.util.List;

public class JADMaterialData {
    public final String title;
    public final String description;
    public final List<String> imageUrls;

    public JADMaterialData(String title, String description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrls = Collections.singletonList(imageUrl);
    }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public List<String> getImageUrls() { return imageUrls; }
}
