/*
 * Supplies a local file as a request body. It reports the file's name and size, picks a MIME type
 * from the file extension, and streams the bytes to an output stream.
 */
package com.syvaren.sdk;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileContent extends BodyWriter<FileContent> implements ContentSource {
    public final File file;

    public FileContent(File file) {
        this.file = file;
    }

    @Override
    public String getMimeType() {
        // The extension is taken from the file name, so "report.pdf" yields "pdf"; an unknown or
        // missing extension falls back to application/octet-stream.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(type)) {
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    public long getLength() {
        // File.length() returns 0 for a missing file, so the reported length can be 0 even though
        // writeBody would fail.
        return file.length();
    }

    @Override
    public String name() {
        return file.getName();
    }

    @Override
    public void writeBody(OutputStream output) throws IOException {
        FileInputStream fileReader = new FileInputStream(file);
        IoUtils.copy(fileReader, output);
        IoUtils.closeQuietly((Closeable) fileReader);
    }
}
