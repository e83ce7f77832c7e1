/*
 * Builds an MD5 request signature. Parameters become "name=value" strings sorted in order, then
 * the method, path, joined pairs and token are joined by newlines, hashed as UTF-8 and rendered as
 * lowercase hex.
 */
package utils;

import api.http.NameValuePair;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Request signature of the api/http client. */
public final class ReplyLikeHttpCallback {

    private ReplyLikeHttpCallback() {
    }

    /**
     * MD5 (hex) of the method, the path, the parameters sorted by name as "name=value" joined by
     * '&', and the app token, one per line.
     */
    public static String computeSign(String method, String path, List<NameValuePair> params, String token) {
        List<String> pairs = new ArrayList<>();
        // Null params count as no parameters, which leaves an empty line between path and token.
        if (params != null) {
            for (NameValuePair p : params) pairs.add(p.getName() + "=" + p.getValue());
        }
        // Sorting whole "name=value" strings orders equal names by their value, and a name that is
        // a prefix of another is ordered by the character after it.
        Collections.sort(pairs);
        String text = method + "\n" + path + "\n" + String.join("&", pairs) + "\n" + token;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            // %02x on a Byte prints negative bytes as unsigned, for example -1 as "ff", so the
            // result is always 32 hex characters.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            // Any failure in digest or encoding gives an empty string instead of an exception.
            return "";
        }
    }
}
