/*
 * Serves resource files by URL. A cache hit returns the read path at once. A miss starts a
 * background download into the cache's edit path and returns null. Completion arrives through
 * downloadListener, which clears the URL from pendingUrls, commits or aborts the cache entry and
 * then tells every registered ResourceCallback. A caller that got null learns the result only
 * through such a callback.
 */
package mimo.resource;

import android.text.TextUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.support.Logger;

public class ResourceRepository {

    public static final String TAG = "ResourceRepository";

    public ResourceCache cache;

    public Downloader downloader;

    /**
     * URLs whose download has started and not yet been reported back; every access synchronizes on
     * the list itself.
     */
    public List<String> pendingUrls;

    /**
     * Copy-on-write, so a callback may add or remove listeners during notification without
     * breaking the loop.
     */
    public CopyOnWriteArraySet<ResourceCallback> listeners;

    public interface ResourceCallback {
        void onSuccess(String url);

        void onFailure(String url);
    }

    public DownloadCallback downloadListener = new DownloadCallback() {
        @Override
        public void onSuccess(String url) {
            synchronized (pendingUrls) {
                pendingUrls.remove(url);
            }
            // A download counts as successful only if the cache commit succeeds too; otherwise
            // listeners see a failure.
            if (cache.commit(url, true)) {
                notifySuccess(url);
            } else {
                notifyFailure(url);
            }
        }

        @Override
        public void onFailure(String url, int errorCode) {
            synchronized (pendingUrls) {
                pendingUrls.remove(url);
            }
            // Committing with false aborts the edit, so nothing is published for this URL.
            cache.commit(url, false);
            notifyFailure(url);
        }
    };


    public ResourceRepository(ResourceCache cache, Downloader downloader) {
        this.cache = cache;
        this.downloader = downloader;

        this.pendingUrls = new ArrayList<>();
        this.listeners = new CopyOnWriteArraySet<>();

        // The repository becomes the downloader's single listener, replacing any earlier one.
        this.downloader.setListener(downloadListener);
    }

    public String getResource(String url) {
        return getResourcePath(url, false);
    }

    public String getResourcePath(String url, boolean requireWifi) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Example: the first call for a URL misses, starts a download and returns null; once
        // onSuccess has committed the entry, the same call returns the cached path.
        String path = getCachedPath(url);
        if (path == null) {
            startDownload(url, requireWifi);
        } else {
            Logger.d(TAG, "Resource is cached: ", url);
        }
        return path;
    }

    public String getCachedPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return cache.getReadPath(url);
    }

    public void startDownload(String url, boolean requireWifi) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Deduplicates per URL until the download callback removes it. pendingUrls is shared with
        // the callback thread, so both sides lock it.
        synchronized (pendingUrls) {
            if (pendingUrls.contains(url)) {
                // It is being downloaded.
                return;
            }
            pendingUrls.add(url);
        }
        Logger.d(TAG, "Start to download resource: ", url);
        // getEditPath runs after the URL is marked pending. If it returns null because the entry
        // is already being edited, HttpUrlDownloader drops the request for its empty path.
        downloader.download(url, cache.getEditPath(url), requireWifi);
    }

    public void preload(String url) {
        startDownload(url, false);
    }

    public synchronized void addListener(ResourceCallback cb) {
        listeners.add(cb);
    }

    public synchronized void removeListener(ResourceCallback cb) {
        listeners.remove(cb);
    }

    /**
     * Synchronized with addListener and removeListener, so notifications are delivered one at a
     * time.
     */
    public final synchronized void notifySuccess(String url) {
        Logger.d(TAG, "Download resource successful: ", url);
        for (ResourceCallback listener : listeners) {
            if (listener != null) {
                listener.onSuccess(url);
            }
        }
    }

    public final synchronized void notifyFailure(String url) {
        Logger.e(TAG, "Download resource failed: " + url);
        for (ResourceCallback listener : listeners) {
            if (listener != null) {
                listener.onFailure(url);
            }
        }
    }
}
