/*
 * Serializable record of one network call: request URL, method, headers and params, response code
 * and body, send and receive times, plus several response details. Each value sits in a plain
 * field behind a getter and a setter. Fields start null and stay null until their setter runs.
 */
package com.zenvalor.lib.http.model.http;

import java.io.Serializable;
import java.util.Date;

/**
 * 记录网络请求日志
 */
public class NetWorkLog implements Serializable {
    /**
     * A fixed serialVersionUID keeps entries written earlier readable after compatible field
     * changes, since the runtime would otherwise derive a new ID from the class shape.
     */
    private static final long serialVersionUID = 1910064889933752238L;
    //请求的时间
    private Date addTime;
    // 状态码
    private String code;
    private String connection;
    private String contentType;
    private String cookie;
    private String date;
    private String expires;
    /**
     * 请求头
     */
    private String headers;
    private String options;
    private String p3p;
    /**
     * 请求的参数
     */
    private String params;
    private String protocol;
    private String reContentType;
    /**
     * 接收到响应的时间戳(毫秒)
     */
    private Long receivedMillis;
    /**
     * 请求方式
     */
    private String requestType;
    /**
     * 返回请求的结果
     */
    private String result;
    /**
     * 发送请求的时间戳(毫秒)
     */
    private Long sentMillis;
    private String server;
    private String transfer;
    /**
     * 请求的地址
     */
    private String url;

    /**
     * Creates an empty entry with every field null; all values arrive through the setters.
     */
    public NetWorkLog() {
    }

    /**
     * java.util.Date is mutable, and the getter and setter hand over the same object, so changing
     * it outside alters this entry.
     */
    public Date getAddTime() {
        return this.addTime;
    }

    /**
     * The status code is kept as text, unlike HttpData's int code, so compare it with string
     * equality.
     */
    public String getCode() {
        return this.code;
    }

    public String getConnection() {
        return this.connection;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getCookie() {
        return this.cookie;
    }

    public String getDate() {
        return this.date;
    }

    public String getExpires() {
        return this.expires;
    }

    /**
     * Headers and params are each kept as a single string, so any structure in them must be parsed
     * back by the reader.
     */
    public String getHeaders() {
        return this.headers;
    }

    public String getOptions() {
        return this.options;
    }

    public String getP3p() {
        return this.p3p;
    }

    public String getParams() {
        return this.params;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public String getReContentType() {
        return this.reContentType;
    }

    /**
     * Boxed Long that is null when unset, so unboxing it throws; with both times set, elapsed time
     * is receivedMillis minus sentMillis, for example sent 1000 and received 1250 gives 250 ms.
     */
    public Long getReceivedMillis() {
        return this.receivedMillis;
    }

    public String getRequestType() {
        return this.requestType;
    }

    /**
     * The whole response text is held in memory and serialized with the entry, so large bodies
     * make each stored log larger.
     */
    public String getResult() {
        return this.result;
    }

    public Long getSentMillis() {
        return this.sentMillis;
    }

    public String getServer() {
        return this.server;
    }

    public String getTransfer() {
        return this.transfer;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setP3p(String p3p) {
        this.p3p = p3p;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setReContentType(String reContentType) {
        this.reContentType = reContentType;
    }

    public void setReceivedMillis(Long receivedMillis) {
        this.receivedMillis = receivedMillis;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSentMillis(Long sentMillis) {
        this.sentMillis = sentMillis;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
