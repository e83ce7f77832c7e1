package com.syvaren.sdk;

/**
 * 仅用作 HttpRequest2.Builder 构造器的占位参数类型。
 */
public class AdPlaceholder {
}
