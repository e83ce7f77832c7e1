/*
 * Stand-in for Umeng Share's UMusic media (com.umeng.socialize.media), which is not served here; the
 * app only passes it on to ShareAction.
 */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
}
