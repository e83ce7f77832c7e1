/*
 * Supplies a file as a request body. The MIME type is looked up from the file name's extension,
 * the length is the file's size, and writeBody streams the file's bytes to the given output.
 */
package com.syvaren.sdk;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileContent2 extends BodyWriter<FileContent2> implements HttpCallback2 {
    public final File file;

    public FileContent2(File file) {
        this.file = file;
    }

    @Override
    public String getContentType() {
        String extension = MimeTypeMap.getFileExtensionFromUrl(this.file.getName());
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);
        // An unknown or missing extension falls back to the generic binary type; e.g. "photo.jpg"
        // gives "image/jpeg", while "data" gives "application/octet-stream".
        if (TextUtils.isEmpty(type)) {
            return "application/octet-stream";
        }
        return type;
    }

    @Override
    public long getContentLength() {
        // File.length() returns 0 for a file that does not exist.
        return this.file.length();
    }

    @Override
    public void writeBody(OutputStream os) throws IOException {
        FileInputStream fileIs = new FileInputStream(this.file);
        IoUtils.copy(fileIs, os);
        IoUtils.close(fileIs);
    }
}
