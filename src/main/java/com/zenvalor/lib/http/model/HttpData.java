/*
 * Generic response envelope holding a status code, a message, a ret flag, a count and a typed
 * payload, read through getters and tested by isSuccess and isTokenExpired.
 */
package com.zenvalor.lib.http.model;

public class HttpData<T> {
    private int code;
    private int count;
    private T data;
    private String msg;
    private boolean ret;

    /**
     * Success is judged by code alone and ignores ret, so a fresh instance, whose code is 0,
     * reports success.
     */
    public boolean isSuccess() {
        return this.code == 0;
    }

    public boolean isTokenExpired() {
        return this.code == 1001;
    }

    public int getCode() {
        return this.code;
    }

    public int getCount() {
        return this.count;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    /** The message under the name most callers read it by. */
    public String getMessage() {
        return this.msg;
    }

    public boolean isRet() {
        return this.ret;
    }

    @Override
    public String toString() {
        return "HttpData{code=" + this.code + ", ret=" + this.ret + ", msg='" + this.msg + '\'' + ", count=" + this.count + ", data=" + this.data + '}';
    }
}
