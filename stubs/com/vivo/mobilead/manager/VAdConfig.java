// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.model.VCustomController;

public class VAdConfig {
    public final String mediaId;
    public final boolean debug;
    public final VCustomController controller;

    VAdConfig(Builder b) {
        mediaId = b.mediaId;
        debug = b.debug;
        controller = b.controller;
    }

    public static class Builder {
        String mediaId;
        boolean debug;
        VCustomController controller;

        public Builder setMediaId(String mediaId) { this.mediaId = mediaId; return this; }

        public Builder setDebug(boolean debug) { this.debug = debug; return this; }

        public Builder setCustomController(VCustomController controller) { this.controller = controller; return this; }

        public VAdConfig build() { return new VAdConfig(this); }
    }
}
