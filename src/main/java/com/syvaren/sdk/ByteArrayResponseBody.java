/*
 * Response body held fully in memory: the bytes are returned as they are, streamed from a new
 * ByteArrayInputStream, or decoded to text with the charset from the Content-Type.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteArrayResponseBody implements ResponseBody {
    public final String contentType;
    public byte[] content;

    public ByteArrayResponseBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public void close() throws IOException {
        // After close, readBytes returns null and stream throws NullPointerException, because the
        // array has been dropped.
        content = null;
    }

    @Override public byte[] readBytes() throws IOException {
        return content;
    }

    @Override public String readString() throws IOException {
        // Uses the charset parameter of contentType when it is present, and otherwise falls back
        // to ByteDecoder's default decode.
        String charset = HeaderUtil.parseValue(contentType, "charset", null);
        return TextUtils.isEmpty(charset) ? ByteDecoder.decode(content) : ByteDecoder.decode(content, charset);
    }

    @Override public InputStream stream() throws IOException {
        return new ByteArrayInputStream(content);
    }
}
