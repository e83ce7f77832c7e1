/*
 * Drives one APK download through the platform DownloadManager and reports its life to one
 * DownloadCallback. start validates input, stops early when the hashed file is already cached, and
 * otherwise enqueues a request and registers a StatusObserver. Each change notification makes the
 * observer query this download's row and map its status to started, progress, paused, finished or
 * failed callbacks. The observer writes downloading, downloadId and filePath, which the registry
 * and cancel read.
 */
package app.download;

import app.files.RouterHelper;

import app.device.AndroidUtils;
import app.support.HashUtils;
import app.support.StorageDirs;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.support.Logger;

/**
 * 单个广告下载的状态机。
 */
public class DownloadTask implements TaskControl {
  public static final int STATUS_SUCCESS_CODE = 8;
  public static final String TAG="DownloadTask";
  /**
   * True from the first RUNNING report until success or failure; AdDownloadRegistry reads it to
   * skip a second start.
   */
  public boolean downloading;
  public String filePath;
  public Context context;
  public DownloadManager downloadManager;
  /**
   * Zero means nothing is queued: it is reset on success or failure, and cancel then skips the
   * remove call.
   */
  public long downloadId;
  public DownloadCallback listener;
  public Handler handler;
  public int lastStatus=DownloadManager.STATUS_PENDING;
  public DownloadTask(Context context){
    this.context = context.getApplicationContext();
    this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    this.downloading = false;
    // The handler is on the main looper, so observer callbacks, and with them all listener calls
    // from status changes, run on the main thread.
    this.handler = new Handler(Looper.getMainLooper());
  }
  public void setListener(DownloadCallback listener) {
    this.listener = listener;
  }
  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  public void start(String url,String fileName) {
    // A missing download directory or an empty URL fails at once with code -100 and enqueues
    // nothing.
    if (StorageDirs.getDownloadDir(context) == null || TextUtils.isEmpty(url)) {
      if (listener!=null) {
        listener.onDownloadFailed(this, -100);
      }
      return;
    }
    if (isAlreadyDownloaded(url)){
      return;
    }
    // The file name doubles as the notification title; when it is empty, the current time in
    // milliseconds is used instead.
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))    
    .setTitle(TextUtils.isEmpty(fileName)? String.valueOf(System.currentTimeMillis()) :fileName)
    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);  
    // The on-disk name is the MD5 of the URL plus .apk, the same name isAlreadyDownloaded looks
    // for, so one URL maps to one file.
    request.setDestinationInExternalFilesDir(context,"mimoDownload",HashUtils.md5Text(url)+".apk");
    downloadId = downloadManager.enqueue(request);
    StatusObserver observer = new StatusObserver(downloadId,HashUtils.md5Text(url)+".apk");    
    // Observes all descendants of the downloads URI, so any change there triggers a query filtered
    // to this downloadId.
    context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer);
  }
  // 监听系统下载记录变化，查询状态后转发给回调。
  public class StatusObserver extends ContentObserver {
    public long downloadId;
    public String fileName;
    public StatusObserver(long id, String fileName) {
      super(handler);
      downloadId = id;
      this.fileName = fileName;
    }

    public final void queryStatus() {
      Cursor cursor = null;
      try {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
          long downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
          long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
          int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
          Logger.debugValue(TAG, "downloadStatus: ", downloadStatus);
          // The first RUNNING report marks the task as downloading and reports started; only later
          // RUNNING reports carry progress.
          switch (downloadStatus) {
            case DownloadManager.STATUS_RUNNING:
              Logger.debug(TAG,"STATUS_RUNNING");
              if (downloading) {
                Logger.debugValue(TAG,"downloadedBytes: ", downloadedBytes, " totalBytes: ", totalBytes);
                if (totalBytes > 0) {
                  // Multiplying before dividing keeps the result in long arithmetic: 512 of 2048
                  // bytes gives 51200 / 2048 = 25, where 512 / 2048 first would give 0. A total of
                  // zero or less sends no progress.
                  notifyProgress((int)((downloadedBytes * 100L / totalBytes)));
                }
                break;
              }
              downloading = true;
              notifyStarted();
              break;
            case DownloadManager.STATUS_PAUSED:
              notifyPaused();
              break;
            case DownloadManager.STATUS_SUCCESSFUL:
              downloading = false;
              DownloadTask.this.downloadId=0L;
              Logger.info(TAG,"STATUS_SUCCESSFUL in");
              String cacheDir = StorageDirs.getDownloadDir(context);
              if (cacheDir != null) {
                // filePath is set only if the directory still resolves; otherwise no finish is
                // reported, but the observer is still unregistered.
                filePath = cacheDir + "/" + fileName;
                notifyFinished(filePath);
              }
              // Unregistering on success or failure stops further queries for this download id.
              context.getContentResolver().unregisterContentObserver(this);
              break;
            case DownloadManager.STATUS_FAILED:
              downloading = false;
              DownloadTask.this.downloadId=0L;
              notifyFailed();
              context.getContentResolver().unregisterContentObserver(this);
              break;
          }
          // Recorded for every row read, including PENDING and any other status the switch
          // ignores.
          lastStatus = downloadStatus;
        }
      } catch (Exception e) {
        Logger.warn(TAG, "updateDownloadStatus e : ", e);
      } finally {
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Exception e) {
            Logger.warn(TAG, "updateDownloadStatus close exception e : ", e);
          }
        }
      }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
      super.onChange(selfChange, uri);
      queryStatus();
    }
  }
  public final void notifyProgress(int progress) {

    if(listener!=null) {
      listener.onDownloadProgressUpdated(this, progress);
    }

  }
  public final void notifyFinished(String filePath) {
    if(listener!=null) {
      listener.onDownloadFinished(this, filePath);
    }
  }
  public void installDownloaded() {
    // Installs only when filePath names an existing file, which the success branch or a cached
    // start sets.
    if (RouterHelper.fileExists(this.filePath)) {
      AndroidUtils.installApk(context,filePath);
    }
  }
  /**
   * On a cache hit it reports finished with that path and returns true, so start returns without
   * enqueueing.
   */
  public final boolean isAlreadyDownloaded(String url){
    String path = HashUtils.md5Text(url) + ".apk";
    String cacheDir = StorageDirs.getDownloadDir(context);
    if (cacheDir != null) {
      String filePath = cacheDir + "/" + path;
      boolean fileExist = RouterHelper.fileExists(filePath);
      if (fileExist) {
        notifyFinished(filePath);
        return true;
      }
    }
    return false;
  }
  @Override
  public void cancel(){
    if (downloadId!=0L) {
      downloadManager.remove(downloadId);
    }
  }
  public final void notifyFailed() {
    Logger.warn(TAG, "notifyDownloadFailed");
    if(listener!=null) {
      listener.onDownloadFailed(this, -100);
    }
  }
  public final void notifyPaused() {

    if(listener!=null) {
      listener.onDownloadPaused(this);
    }
  }
  public final void notifyStarted() {

    if(listener!=null) {
      listener.onDownloadStarted(this);
    }
  }
}
