// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.dl.model;

public class JADSlot {
    public String slotId = "";
    public int width, height, adType;
    public float tolerateTime;

    public static class Builder {
        final JADSlot slot = new JADSlot();

        public Builder setSlotID(String id) { slot.slotId = id == null ? "" : id; return this; }

        public Builder setSize(int w, int h) { slot.width = w; slot.height = h; return this; }

        public Builder setImageSize(int w, int h) { return setSize(w, h); }

        public Builder setTolerateTime(float seconds) { slot.tolerateTime = seconds; return this; }

        /**
         * Ignored in this stub, like the next three setters; the JD SDK applies each to the slot.
         */
        public Builder setSkipTime(int seconds) { return this; }

        public Builder setSplashClickAreaType(int type) { return this; }

        public Builder setSkipButtonHidden(boolean hidden) { return this; }

        public Builder setCloseButtonHidden(boolean hidden) { return this; }

        public Builder setAdType(int type) { slot.adType = type; return this; }

        public JADSlot build() { return slot; }
    }
}
