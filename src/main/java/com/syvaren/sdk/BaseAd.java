/*
 * Default adapter whose dispatchEvent passes every event and its arguments unchanged to
 * onInvokeFallback.
 */
package com.syvaren.sdk;

/**
 * 平台适配器基类：平台回调经 AdEventBridge 的代理按方法名进入 dispatchEvent，
 * 默认再交给 onInvokeFallback，子类覆写其中之一处理事件。
 */
public class BaseAd extends AdInvocationProxy {

    public void dispatchEvent(String event, Object... args) {
        onInvokeFallback(event, args);
    }
}
