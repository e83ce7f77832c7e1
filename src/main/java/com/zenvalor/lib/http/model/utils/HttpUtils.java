/*
 * Static helpers for request URLs and parameters that share only a date formatter and a fixed
 * signing key. Signing copies the parameters into key order, joins them, appends that key and
 * hashes the string with md5, which yields lowercase hex.
 */
package com.zenvalor.lib.http.model.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class HttpUtils {

    public static SimpleDateFormat DATE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private static final String secretKey = "YOUR_SECRET_KEY";

    /**
     * 在链接后面附带时间戳
     *
     * @param url       请求链接
     */
    public static String appendTimestamp(String url) {
        // A null url yields an empty string, not a timestamp-only query.
        if (url == null) return "";
        // Example: "a" becomes "a?timestamp=<ms>", and "a?b=1" becomes "a?b=1&timestamp=<ms>".
        // "a?b=1&" gets no second '&'.
        if (url.indexOf("?") < 0) {
            url += "?timestamp=" + System.currentTimeMillis();
        } else if (url.charAt(url.length() - 1) != '&') {
            url += "&timestamp=" + System.currentTimeMillis();
        } else {
            url += "timestamp=" + System.currentTimeMillis();
        }
        return url;
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return DATE_DATE_FORMAT.format(date);
    }

    /**
     * 按键排序拼接参数，附加密钥后取 MD5
     */
    public static String buildSignedQuery(HashMap<String, Object> map) {
        if (map == null) return "";
        // The TreeMap sorts keys in String order, so {b=2, a=1} joins as "a=1b=2" with no
        // separator between pairs, and a null value is written as "null".
        Map<String, Object> sortMap = new TreeMap<>(map);
        String query = "";
        for (Map.Entry<String, Object> e : sortMap.entrySet()) {
            query += e.getKey() + "=" + e.getValue();
        }
        query += secretKey;
        return md5(query);
    }

    public static HashMap<String, Object> parseQuery(String url) {
        // A '?' must come after index 0; otherwise the method returns null rather than an empty
        // map, even when '?' is the first character. A null url throws.
        int startIndex = url.indexOf("?");
        if (startIndex > 0) {
            HashMap<String, Object> map = new HashMap<>();
            String query = url.substring(startIndex + 1);
            String[] params = query.split("&");
            for (int i = 0; i < params.length; i++) {
                String pStr = params[i];
                // A pair needs a non-empty value: "k=" splits to one part and is dropped, "k=v=w"
                // stores only "v", and a repeated key keeps its last value.
                String[] pa = pStr.split("=");
                if (pa.length > 1) {
                    map.put(pa[0], pa[1]);
                }
            }
            return map;
        } else {
            return null;
        }
    }

    public static String md5(String value) {
        // Null or empty input gives "", as does any exception in the try block, since the catch
        // leaves resultString empty.
        if (TextUtils.isEmpty(value)) return "";
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] data = md.digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder(data.length * 2);
            for (byte b : data) {
                // Masking with 0xff makes the byte unsigned, and values under 0x10 get a leading
                // zero, so 0x0a becomes "0a" and each byte always gives two hex digits.
                int len = b & 0xff;
                if (len < 0x10) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(len));
            }
            resultString = hexString.toString();
        } catch (Exception e) {

        }
        return resultString;
    }
}
