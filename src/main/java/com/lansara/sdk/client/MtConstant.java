/*
 * Integer constants shared by the client API: video play modes, cover kinds, app download states,
 * info types, download confirm modes, size values and scenes.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class MtConstant {

    public static final int VIDEO_AUTO_PLAY = 0;
    public static final int VIDEO_MANU_PLAY = 1;

    public static final int COVER_UNKNOWN = 0;
    public static final int COVER_SINGLE = 1;
    public static final int COVER_MULTI = 2;
    public static final int COVER_GIF = 3;
    public static final int COVER_VIDEO = 4;
    public static final int COVER_HORIZON_IMG = 5;
    public static final int COVER_VERTICAL_IMG = 6;
    public static final int COVER_HORIZON_VID = 7;
    public static final int COVER_VERTICAL_VID = 8;

    /**
     * Download states are 0 and 1, followed by the single bits 1<<2 through 1<<5, which are 4, 8,
     * 16 and 32.
     */
    public static final int INFO_APP_NODL = 0;
    public static final int INFO_APP_INSTALLED = 1;
    public static final int INFO_APP_DLING = 1 << 2;
    public static final int INFO_APP_DLED = 1 << 3;
    public static final int INFO_APP_DLFAIL = 1 << 4;
    public static final int INFO_APP_PAUSE = 1 << 5;

    public static final int INFO_TYPE_NORMAL = 0;
    public static final int INFO_TYPE_APP = 1;

    /**
     * DOWNLOAD_NO_CONFIRM equals MtBanner's unset value, so setting it there leaves dls unsent,
     * while MtNativeLoader treats only -1 as unset and sends 0.
     */
    public static final int DOWNLOAD_NO_CONFIRM = 0;
    public static final int DOWNLOAD_CONFIRM_DEFAULT = 1;

    /**
     * These equal Android's ViewGroup.LayoutParams WRAP_CONTENT (-2) and MATCH_PARENT (-1).
     */
    public static final int AUTO_HEIGHT = -2;
    public static final int FULL_WIDTH = -1;

    public static final int SCENES_NATIVE = 1;
    public static final int SCENES_H5 = 2;

}
