package mimo.resource;

/**
 * Callback interface for download. It needs {@link Downloader} to notify the result.
 */
public interface DownloadCallback {

    /**
     * All error codes are negative. HttpUrlDownloader reports only ERROR_FAILED.
     */
    int ERROR_FAILED = -1;
    int ERROR_ABORTED = -2;
    int ERROR_STORAGE = -3;

    void onSuccess(String url);

    void onFailure(String url, int errorCode);

}
