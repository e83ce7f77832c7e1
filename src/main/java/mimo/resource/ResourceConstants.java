/*
 * Resource directory names and the cache cap of 100 × 1024 × 1024 = 104,857,600 bytes.
 */
package mimo.resource;

public class ResourceConstants {
    public static final String CACHE_DIR_NAME = "mimo_res";
    public static final String DOWNLOAD_DIR_NAME = "mimoDownload";
    public static final long MAX_CACHE_SIZE = 100 * 1024 * 1024;
}
