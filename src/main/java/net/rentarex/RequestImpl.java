/*
 * Mutable request description handed to the networking layer, holding the URL string, method (GET
 * by default), timeouts, retry count, body, headers, a cookie flag and free-form extras. The
 * header list and extras map stay null until the first add, so their getters can return null. URL
 * and URI objects are parsed lazily from urlString on first get and cached. A parse failure is
 * logged and yields null. Headers live in a list, so addHeader keeps duplicates while setHeader
 * replaces by case-insensitive name.
 */
package net.rentarex;

import api.BodyHandler;
import api.HeaderEntry;
import api.KeyValue;
import api.Request2;

import android.text.TextUtils;

import anet.channel.request.BodyEntry;
import anet.channel.util.ALog;

import anetwork.channel.entity.BodyHandlerEntry;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestImpl implements Request2 {
    @Deprecated
    public URL url; // URL may be null when create by URI.
    public String urlString;
    /** URI may be null when created by URL. */
    @Deprecated
    public URI uri;
    public List<KeyValue> params;
    public String method = "GET";
    public int connectTimeout;
    public int readTimeout;
    public int retryTimes = 2; // 默认重试两次
    public String bizId;
    public String charset = "utf-8";
    public String bodyContent;
    public BodyEntry bodyEntry = null;
    public List<HeaderEntry> headers;
    public boolean cookieEnabled = true;
    public Map<String, String> extras;

    public RequestImpl() {
    }

    @Deprecated
    public RequestImpl(URI uri) {
        this.uri = uri;
        // urlString is derived from the given URI, so a null argument throws NullPointerException
        // here.
        this.urlString = uri.toString();
    }

    @Deprecated
    public RequestImpl(URL url) {
        this.url = url;
        this.urlString = url.toString();
    }

    public RequestImpl(String urlString) {
        this.urlString = urlString;
    }

    @Override
    public void addHeader(String name, String value) {
        // A null name or value is silently dropped rather than stored; repeated names are
        // appended, not merged.
        if (name == null || value == null) {
            return;
        }

        if (headers == null) {
            headers = new ArrayList<>();
        }

        HeaderEntry header = new BasicHeader(name, value);
        headers.add(header);
    }

    @Override
    public List<HeaderEntry> getHeaders() {
        // Returns the live list, or null if no header was ever added or set.
        return headers;
    }

    @Override
    public void setCookieEnabled(boolean enabled) {
        this.cookieEnabled = enabled;
    }

    @Override
    public boolean isCookieEnabled() {
        return this.cookieEnabled;
    }

    @Override
    public List<KeyValue> getParams() {
        return this.params;
    }

    @Override
    public void setParams(List<KeyValue> params) {
        this.params = params;
    }

    @Override
    public int getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    @Override
    public int getReadTimeout() {
        return readTimeout;
    }

    @Override
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public int getRetryTimes() {
        return retryTimes;
    }

    @Override
    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    @Override
    public String getBizId() {
        return bizId;
    }

    @Override
    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    @Override
    public String getUrlString() {
        return this.urlString;
    }

    @Override
    @Deprecated
    public URL getUrl() {
        if (url != null) {
            return url;
        }

        // The parsed URL is cached in the field. On failure it stays null, so each later call
        // tries to parse again.
        if (urlString != null) {
            try {
                url = new URL(urlString);
            } catch (Exception e) {
                ALog.e("anet.RequestImpl", "url error", bizId, e);
            }
        }

        return url;
    }

    @Deprecated
    public void setUrl(URL url) {
        this.url = url;
        this.urlString = url.toString();
    }

    @Override
    @Deprecated
    public URI getUri() {
        if (uri != null) {
            return uri;
        }

        if (urlString != null) {
            try {
                uri = new URI(urlString);
            } catch (Exception e) {
                ALog.e("anet.RequestImpl", "uri error", bizId, e);
            }
        }
        return uri;
    }

    @Override
    @Deprecated
    public void setUri(URI uri) {
        this.uri = uri;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String getBodyContent() {
        return bodyContent;
    }

    @Override
    public void setBodyContent(String content) {
        this.bodyContent = content;
    }

    @Override
    @Deprecated
    public void setBodyContentInt(int content) {
        // Stores the decimal text, for example 42 becomes "42".
        this.bodyContent = String.valueOf(content);
    }

    @Override
    @Deprecated
    public BodyHandler getBodyHandler() {
        // Always null; a handler passed to setBodyHandler is only reachable wrapped in
        // BodyHandlerEntry via getBodyEntry.
        return null;
    }

    @Override
    public void setBodyHandler(BodyHandler handler) {
        // Overwrites any body entry set earlier, so the last call to setBodyHandler or
        // setBodyEntry wins.
        this.bodyEntry = new BodyHandlerEntry(handler);
    }

    @Override
    public BodyEntry getBodyEntry() {
        return bodyEntry;
    }

    @Override
    public void setBodyEntry(BodyEntry bodyEntry) {
        this.bodyEntry = bodyEntry;
    }

    @Override
    public String getCharset() {
        return charset;
    }

    @Override
    public void setCharset(String charset) {
        this.charset = charset;
    }

    @Override
    public void setHeaders(List<HeaderEntry> list) {
        headers = list;
    }

    @Override
    public void removeHeader(HeaderEntry header) {
        if (headers != null) {
            headers.remove(header);
        }
    }

    @Override
    public void setHeader(HeaderEntry header) {
        if (header == null) {
            return;
        }
        if (headers == null) {
            headers = new ArrayList<>();
        }
        // Only the first case-insensitive match is replaced. Example: with [Accept, Host],
        // setHeader("host") replaces index 1 and breaks with i = 1, which is not equal to size 2,
        // so nothing is appended. With no match the loop ends at i = len = size and the header is
        // appended.
        int len = headers.size();
        int i = 0;
        for (; i < len; i++) {
            String name = headers.get(i).getName();
            if (header.getName().equalsIgnoreCase(name)) {
                headers.set(i, header);
                break;
            }
        }
        // no header with the same name was replaced, so append it
        if (i == headers.size()) {
            headers.add(header);
        }
    }

    @Override
    public HeaderEntry[] getHeadersByName(String name) {
        // Returns null, not an empty array, for a null name or when no header matches; null
        // entries and entries with null names are skipped.
        if (name == null) {
            return null;
        }
        ArrayList<HeaderEntry> result = new ArrayList<>();
        HeaderEntry[] array = null;

        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                if (headers.get(i) != null && headers.get(i).getName() != null &&
                    headers.get(i).getName().equalsIgnoreCase(name)) {
                    result.add(headers.get(i));
                }
            }
            if (result.size() > 0) {
                array = new HeaderEntry[result.size()];
                result.toArray(array);
            }
        }
        return array;
    }

    @Override
    @Deprecated
    public void setEnableCookie(boolean enable) {
        // Stored as a string extra under EnableCookie, separately from the cookieEnabled field
        // used by setCookieEnabled and isCookieEnabled.
        addExtra("EnableCookie", enable ? "true" : "false");
    }

    @Override
    @Deprecated
    public boolean isEnableCookie() {
        // True unless the extra is exactly "false", so a request that never set it counts as
        // enabled.
        return !"false".equals(getExtra("EnableCookie"));
    }

    @Override
    public void addExtra(String key, String value) {
        // A null or empty key is ignored. A null value is stored, and a repeated key overwrites
        // the earlier value.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (extras == null) {
            extras = new HashMap<String, String>();
        }
        extras.put(key, value);
    }

    @Override
    public String getExtra(String key) {
        if (extras == null) {
            return null;
        } else {
            return extras.get(key);
        }
    }

    @Override
    public Map<String, String> getExtras() {
        // Returns the live map, or null if addExtra never stored anything.
        return extras;
    }
}
