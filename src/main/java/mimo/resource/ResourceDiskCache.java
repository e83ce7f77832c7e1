/*
 * Maps each remote URL to a DiskLruCache entry keyed by the MD5 text of the URL. getEditPath opens
 * an editor and returns the file path to write, keeping the editor per URL in editors. commit then
 * looks that editor up, commits or aborts it, and flushes the cache. getReadPath returns a path
 * only when the cache yields a snapshot for the key, and open returns null instead of throwing
 * when the directory cannot be opened.
 */
package mimo.resource;

import app.support.HashUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A disk LRU cache for resource.
 * <p>
 * It uses {@link DiskLruCache} underneath.
 */
public class ResourceDiskCache implements ResourceCache {
    public static final String TAG = "ResourceDiskLruCache";

    public DiskLruCache diskCache;

    public ConcurrentHashMap<String, DiskLruCache.Editor> editors = new ConcurrentHashMap<>();

    public String cacheDir;

    public static ResourceDiskCache open(String cacheDir, long maxSize) {
        try {
            ResourceDiskCache cache = new ResourceDiskCache();
            cache.cacheDir = cacheDir;
            // App version 1 and one value per entry, so every path below uses value index 0.
            cache.diskCache = DiskLruCache.open(new File(cacheDir), 1, 1, maxSize);
            return cache;
        } catch (IOException e) {
            Logger.exception(TAG, "Failed to open DiskLruCache", e);
        }
        return null;
    }

    /**
     * The same URL always yields the same key, so edit, read and getFilePath all address one
     * entry.
     */
    public final String hashKey(String url) {
        return HashUtils.md5Text(url);
    }

    @Override
    public String getEditPath(String url) {
        try {
            if (diskCache == null) {
                return null;
            }
            DiskLruCache.Editor editor = diskCache.edit(hashKey(url));
            // The cache's edit returns null for an entry already being edited. putIfAbsent also
            // rejects a second editor registered for the same URL. Either way the caller gets null
            // instead of a path.
            if (editor != null && editors.putIfAbsent(url, editor) == null) {
                return editor.getOutputPath(0);
            }
        } catch (IOException e) {
            Logger.exception(TAG, "Failed to get edit filename", e);
        }
        return null;
    }

    @Override
    public boolean commit(String url, boolean success) {
        // The editor is removed before it is used, so a second commit for the same URL finds none
        // and returns true without touching the cache.
        DiskLruCache.Editor editor = editors.get(url);
        editors.remove(url);
        if (editor != null) {
            try {
                if (success) {
                    editor.commit();
                } else {
                    editor.abort();
                }
                if (diskCache == null) {
                    return false;
                }
                diskCache.flush();
            } catch (IOException e) {
                Logger.exception(TAG, "Fail to commit file cache", e);
                return false;
            } catch (IllegalStateException e) {
                Logger.exception(TAG, "Fail to commit file cache", e);
                return false;
            }
        }
        // Also true when no editor was registered for the URL, for example after getEditPath
        // returned null.
        return true;
    }

    @Override
    public String getReadPath(String url) {
        String readFileName = null;
        try {
            if (diskCache == null) {
                return null;
            }
            DiskLruCache.Snapshot snapshot = diskCache.get(hashKey(url));
            // A null snapshot means there is no readable value, and the result stays null.
            if (snapshot != null) {
                readFileName = snapshot.getInputPath(0);

                // Only the path is kept, so the snapshot is closed at once and the cache is
                // flushed.
                snapshot.close();
                diskCache.flush();
            }
        } catch (IOException e) {
            Logger.exception(TAG, "getReadFileName IOException:", e);
        }
        return readFileName;
    }

    public String getFilePath(String url) {
        // Builds the value file name directly as cacheDir + key + ".0"; cacheDir must end with a
        // separator for this to name a file inside it.
        return cacheDir + hashKey(url) + ".0";
    }
}
