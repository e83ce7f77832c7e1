/*
 * Stand-in for Umeng Push's registration callback of later releases (com.umeng.message.api), which
 * push 6.0.1, the release served here, lacks: the same callback as its IUmengRegisterCallback.
 */
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
