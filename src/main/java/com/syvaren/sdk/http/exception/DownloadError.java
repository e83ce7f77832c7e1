/*
 * Carries the code and the ContentTypeParser headers of a failed download, together with either a
 * message or a cause that is handed to ReadException; both fields are final and are set once in
 * either constructor.
 */
package com.syvaren.sdk.http.exception;

import com.syvaren.sdk.ContentTypeParser;

public class DownloadError extends ReadException {
    public final int mCode;
    public final ContentTypeParser mHeaders;

    public DownloadError(int code, ContentTypeParser headers, String message) {
        super(message);
        this.mCode = code;
        this.mHeaders = headers;
    }

    public DownloadError(int code, ContentTypeParser headers, Throwable tr) {
        super(tr);
        this.mCode = code;
        this.mHeaders = headers;
    }

    public int getCode() {
        return this.mCode;
    }

    public ContentTypeParser getHeaders() {
        return this.mHeaders;
    }
}
