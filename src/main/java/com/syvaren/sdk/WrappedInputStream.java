/*
 * Response body stream that passes every read, skip, mark and reset to the wrapped stream, and
 * ties the HTTP connection's lifetime to it. Closing it closes the body and then the connection,
 * so a reader only needs to close this stream.
 */
package com.syvaren.sdk;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class WrappedInputStream extends InputStream {

    public final HttpConnection resource;

    public final InputStream stream;

    public WrappedInputStream(HttpConnection resource, InputStream body) {
        this.resource = resource;
        this.stream = body;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        // The body is closed before the connection it reads from.
        IoUtils.closeQuietly((Closeable) stream);
        IoUtils.closeQuietly(resource);
    }

    @Override
    public synchronized void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return stream.skip(n);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Forwards as the three-argument read over the whole buffer.
        return stream.read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return stream.read(buffer, offset, count);
    }
}
