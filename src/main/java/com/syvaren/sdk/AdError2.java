package com.syvaren.sdk;

/** 加载错误：错误码加信息或原因异常。 */
public class AdError2 extends AdException {

    public AdError2(int code, String message) {
        super(code, message);
    }

    public AdError2(int code, Throwable cause) {
        super(code, cause);
    }
}
