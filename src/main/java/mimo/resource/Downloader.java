package mimo.resource;

/**
 * download only responsible for download, it is not responsible of any other operations.
 */
public abstract class Downloader {

    /**
     * Only one listener is held: setListener replaces any earlier one, and notifications are
     * dropped while it is null.
     */
    public DownloadCallback listener;

    /**
     * Download remote content to local path.
     *
     * @param url         remote url
     * @param path        local file path
     * @param requireWifi only under Wifi environment?
     */
    public abstract void download(String url, String path, boolean requireWifi);

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    /**
     * Called from the thread that ran the download, which may not be the caller's thread.
     */
    public void notifySuccess(String url) {
        if (listener != null) {
            listener.onSuccess(url);
        }
    }

    public void notifyFailure(String url, int errorCode) {
        if (listener != null) {
            listener.onFailure(url, errorCode);
        }
    }

}
