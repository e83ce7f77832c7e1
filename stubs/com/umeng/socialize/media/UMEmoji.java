/*
 * Stand-in for Umeng Share's UMEmoji media (com.umeng.socialize.media), which is not served here; the
 * app only passes it on to ShareAction.
 */
package com.umeng.socialize.media;

public class UMEmoji extends BaseMediaObject {
}
