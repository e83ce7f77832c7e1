/*
 * Stand-in for Umeng Share's share content (com.umeng.socialize), which is not served here: the
 * text and the one media a ShareAction carries. The share type follows the media: 16 for a web
 * link, 2 an image, 5 music, 4 video, 6 an emoji, 8 a WeChat mini program, 9 a QQ mini program,
 * 1 text alone, 0 nothing.
 */
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

public class ShareContent {

    public String mText;
    public BaseMediaObject mMedia;

    public int getShareType() {
        if (mMedia instanceof UMWeb) return 16;
        if (mMedia instanceof UMImage) return 2;
        if (mMedia instanceof UMusic) return 5;
        if (mMedia instanceof UMVideo) return 4;
        if (mMedia instanceof UMEmoji) return 6;
        if (mMedia instanceof UMMin) return 8;
        if (mMedia instanceof UMQQMini) return 9;
        return mText != null ? 1 : 0;
    }
}
