/*
 * Holds one process-wide repository that uses a disk cache in the app's mimo_res directory, capped
 * at 100 MiB, and an HTTP downloader. initialize must run first; until then getInstance returns
 * null.
 */
package mimo.resource;

import app.support.StorageDirs;

import android.content.Context;

/**
 * 资源管理中心
 * <p>
 * 负责处理资源的缓存问题，缓存从网络获取的资源，避免重复下载。
 */
public class ResourceManager extends ResourceRepository {

    /**
     * volatile, so with the double-checked lock in initialize, a thread that reads a non-null
     * instance sees it fully built.
     */
    public static volatile ResourceManager instance = null;

    public static ResourceManager getInstance() {
        return instance;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (ResourceManager.class) {
                if (instance == null) {
                    String cacheDir = StorageDirs.getSubDir(context, ResourceConstants.CACHE_DIR_NAME);
                    ResourceCache cache = ResourceDiskCache.open(cacheDir, ResourceConstants.MAX_CACHE_SIZE);
                    Downloader downloader = new HttpUrlDownloader(context);
                    instance = new ResourceManager(cache, downloader);
                }
            }
        }
    }

    public ResourceManager(ResourceCache cache, Downloader downloader) {
        super(cache, downloader);
    }

}
