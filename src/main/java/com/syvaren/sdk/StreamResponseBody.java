/*
 * Wraps one InputStream with its content-type string; stream, bytes and text all read that same
 * stream, so only one of them can read the body.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class StreamResponseBody implements ResponseBody {
    public final String string;
    public final InputStream stream;

    public StreamResponseBody(String string, InputStream inputStream) {
        this.string = string;
        this.stream = inputStream;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.stream.close();
    }

    @Override // com.syvaren.sdk.ResponseBody
    public InputStream stream() throws IOException {
        return this.stream;
    }

    @Override // com.syvaren.sdk.ResponseBody
    public byte[] bytes() throws IOException {
        return IoUtils.readBytes(this.stream);
    }

    @Override // com.syvaren.sdk.ResponseBody
    public String text() throws IOException {
        // The charset parameter comes from the content type: "text/html; charset=GBK" decodes with
        // GBK, and a missing charset falls back to readString.
        String charset = ContentTypeParser.getValue(this.string, "charset", null);
        return TextUtils.isEmpty(charset) ? IoUtils.readString(this.stream) : IoUtils.decodeString(this.stream, charset);
    }
}
