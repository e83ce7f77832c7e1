// Stand-in for EasyHttp (com.hjq.http, not served here): a File that stands for a content:// Uri; uploads read it through the ContentResolver.
package com.hjq.http.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileContentResolver extends File {

    private final ContentResolver mContentResolver;
    private final Uri mContentUri;

    public FileContentResolver(Context context, Uri uri) {
        this(context, uri, String.valueOf(uri.getLastPathSegment()));
    }

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(fileName);
        mContentResolver = context.getContentResolver();
        mContentUri = uri;
    }

    @NonNull
    public Uri getContentUri() {
        return mContentUri;
    }

    public InputStream openInputStream() throws FileNotFoundException {
        return mContentResolver.openInputStream(mContentUri);
    }

    public String getContentType() {
        return mContentResolver.getType(mContentUri);
    }
}
