/*
 * Listener contract for a download's life: five download events carry the DownloadTask, while
 * cancel and install events carry at most an error code.
 */
package app.download;

/**
 * 下载/安装生命周期回调。
 */
public interface DownloadCallback {
  void onDownloadFailed(DownloadTask task, int errorCode);

  void onDownloadStarted(DownloadTask task);

  void onDownloadFinished(DownloadTask task, String filePath);

  void onDownloadPaused(DownloadTask task);

  void onDownloadProgressUpdated(DownloadTask task, int progress);

  void onCancelDownload();

  void onInstallFailed(int errorCode);

  void onInstallStart();

  void onInstallSuccess();
}
