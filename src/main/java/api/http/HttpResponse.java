/*
 * Plain holder for the status, length and body stream of one HTTP reply; isOk accepts only code
 * 200.
 */
package api.http;

import java.io.InputStream;

public class HttpResponse {

	public long contentLength = 0L;
	public int statusCode;
	public String statusMessage;
	/**
	 * Null for non-200 replies built by UrlConnectionClient; reading and closing the stream is
	 * left to the caller.
	 */
	public InputStream content;

	public HttpResponse(int statusCode, String statusMessage, long contentLength,
			InputStream content) {
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		this.content = content;
		this.contentLength = contentLength;
	}

	public long getContentLength() {
		return contentLength;
	}

	public InputStream getContent() {
		return content;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public boolean isOk() {
		return statusCode == 200;
	}
}
