/*
 * Downloads a URL into a local file on a pool of four threads and reports the outcome through the
 * inherited listener. download screens each request on the caller's thread: it rejects a URL
 * already in flight, a request that needs Wi-Fi when there is none, and an empty path. A request
 * that passes is recorded in downloadingUrls and queued as a DownloadTask. The task performs the
 * HTTP request, streams the body into the file and then calls notifySuccess or notifyFailure.
 */
package mimo.resource;

import api.http.HttpResponse;
import api.http.UrlConnectionClient;

import app.support.TimeUtils;

import app.utils.NetworkUtils;

import common.HttpHelper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.support.Logger;

/**
 * Downloads resources with {@link UrlConnectionClient} on a fixed thread pool.
 */
public class HttpUrlDownloader extends Downloader {
    public static final String TAG = "HttpURLConnectionDownloader";

    /**
     * Request timeout handed to performRequest, three times the shared base value.
     */
    public static final int TIMEOUT = TimeUtils.BASE_TIMEOUT * 3;

    /**
     * Four worker threads, so at most four downloads run at once; further tasks wait in the pool's
     * queue.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * URLs that are queued or in flight. A repeat request for one of them is dropped until its
     * task removes it. This set is touched from both caller and pool threads, so it is synchronized.
     */
    public Set<String> downloadingUrls = Collections.synchronizedSet(new HashSet<>());

    public Context context;

    public HttpUrlDownloader(Context context) {
        // Keeps the application context, so the downloader does not hold on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public void download(String url, String path, boolean requireWifi) {
        // None of these early returns calls the listener, and none of them touches
        // downloadingUrls.
        if (downloadingUrls.contains(url)) {
            return;
        }
        if (requireWifi && !NetworkUtils.isWifi(context)) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The URL is marked before the task is queued, so a second call made while the task still
        // waits in the pool is dropped by the contains check.
        downloadingUrls.add(url);
        executor.execute(new DownloadTask(url, path));
    }

    public class DownloadTask implements Runnable {
        public String url;

        public String path;

        public DownloadTask(String url, String path) {
            this.url = url;
            this.path = path;
        }

        @Override
        public void run() {
            // A fresh client per task; the request runs synchronously on the pool thread.
            UrlConnectionClient client = new UrlConnectionClient();
            HttpRequest request = HttpRequest.create(url);
            HttpResponse response = client.performRequest(request, TIMEOUT);
            // Only an OK response is written to disk; a null or non-OK response takes the failure
            // branch below.
            if (response != null && response.isOk()) {
                InputStream input = response.getContent();
                FileOutputStream output = null;
                if (input != null) {
                    try {
                        // From Android O the java.nio Files API is available, and REPLACE_EXISTING
                        // lets it overwrite a file already at path; older versions use the manual
                        // stream loop.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Files.copy(input, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
                        } else {
                            output = new FileOutputStream(path);
                            byte[] buffer = new byte[8192];
                            int readLength = 0;
                            // Each pass reads up to 1024 bytes and writes exactly the count read,
                            // stopping when read returns -1 at end of stream.
                            while ((readLength = input.read(buffer, 0, 1024)) != -1) {
                                output.write(buffer, 0, readLength);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Failed to download because of " + e.getMessage() + ", url = " + url);
                        // Returning here skips the success notification below; the finally block
                        // still runs first.
                        notifyFailure(url, DownloadCallback.ERROR_FAILED);
                        return;
                    } finally {
                        HttpHelper.closeQuietly(output);
                        HttpHelper.closeQuietly(input);

                        // Runs whether the copy succeeded or threw, freeing the URL for a later
                        // download request.
                        if (downloadingUrls != null && !downloadingUrls.isEmpty()) {
                            downloadingUrls.remove(url);
                        }
                    }
                }
                // Success is reported only after any copy has finished and the streams are closed.
                notifySuccess(url);
            } else {
                // Tells a null response apart from a non-OK status and adds the status message
                // only when it is non-empty; for example, status 404 with an empty message gives
                // "Failed to download because of invalid response, statusCode = 404, url = "
                // followed by the URL.
                String errMessage = response == null ? " Failed to download because of response is null"
                        : (TextUtils.isEmpty(response.getStatusMessage())
                        ? "Failed to download because of invalid response, statusCode = " + response.getStatusCode()
                        : "Failed to download because of invalid response, statusCode = " + response.getStatusCode()
                        + ", statusMessage = " + response.getStatusMessage()) + ", url = " + url;
                Logger.e(TAG, errMessage);
                // The URL is released before notifying, so a listener that retries at once is not
                // dropped as a duplicate.
                downloadingUrls.remove(url);
                notifyFailure(url, DownloadCallback.ERROR_FAILED);
            }
        }
    }
}
