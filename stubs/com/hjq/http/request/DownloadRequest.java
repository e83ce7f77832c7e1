// Stand-in for EasyHttp (com.hjq.http, not served here): downloads a URL into a file on OkHttp's threads, checks the
// MD5 when one is given, and reports on the main thread; nothing is reported once the owner is destroyed.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class DownloadRequest {

    private final LifecycleOwner mLifecycleOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private String mMd5;
    private OnDownloadListener mListener;
    private Call mCall;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest file(String path) {
        return file(new File(path));
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest md5(String md5) {
        mMd5 = md5;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public DownloadRequest start() {
        HttpRequest.MAIN.post(this::run);
        return this;
    }

    public DownloadRequest stop() {
        if (mCall != null) {
            mCall.cancel();
        }
        return this;
    }

    private boolean isAlive() {
        return mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private void run() {
        if (!isAlive()) {
            return;
        }
        mListener.onStart(mFile);
        if (mMd5 != null && mFile.isFile() && mMd5.equalsIgnoreCase(md5Of(mFile))) {
            mListener.onComplete(mFile, true);
            mListener.onEnd(mFile);
            return;
        }
        Request request = new Request.Builder().url(mUrl)
                .method(mMethod.toString(), mMethod == HttpMethod.POST ? RequestBody.create(new byte[0]) : null)
                .build();
        mCall = EasyConfig.getInstance().getClient().newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                finish(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new ResponseException("下载失败（" + r.code() + "）", r);
                    }
                    save(r);
                    if (mMd5 != null && !mMd5.equalsIgnoreCase(md5Of(mFile))) {
                        mFile.delete();
                        // A failed MD5 check throws a plain HttpException in this stub, where
                        // EasyHttp throws its own MD5Exception.
                        throw new HttpException("文件 MD5 校验失败");
                    }
                    finish(null);
                } catch (Exception e) {
                    finish(e);
                }
            }
        });
    }

    private void save(Response response) throws IOException {
        File parent = mFile.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long total = response.body().contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(mFile)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                int progress = total > 0 ? (int) (done * 100 / total) : -1;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    long current = done;
                    HttpRequest.MAIN.post(() -> {
                        if (isAlive()) {
                            mListener.onByteProgress(mFile, current, total);
                        }
                    });
                }
            }
        }
    }

    private void finish(Exception error) {
        HttpRequest.MAIN.post(() -> {
            if (!isAlive()) {
                return;
            }
            if (error == null) {
                mListener.onComplete(mFile, false);
            } else {
                mListener.onError(mFile, error);
            }
            mListener.onEnd(mFile);
        });
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
