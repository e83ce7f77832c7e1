/*
 * Keeps one DownloadTask per ad-info key in a map held by a lazily created singleton.
 * getOrCreateTask registers a task on first use, wraps the caller's callback in a logging
 * forwarder, and starts the download unless one is running. getTask only looks a task up.
 * deleteTask later removes the file and the map entry on ExecutorHolder's executor.
 */
package app.download;

import app.files.RouterHelper;

import app.support2.ExecutorHolder;

import android.content.Context;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.util.HashMap;
import java.util.Map;

import app.support.Logger;

/**
 * 按业务 key {@code T} 持有下载任务实例，在异步线程 {@link #deleteTask}。
 */
public class AdDownloadRegistry<T extends BaseAdInfo> {
  public static final String TAG="DownloadManager";
  public volatile static AdDownloadRegistry instance = null;
  /**
   * Keyed by the ad-info object itself, so lookups depend on its equals and hashCode; entries
   * leave only through deleteTask.
   */
  public Map<T, DownloadTask> tasks = new HashMap();
  public AdDownloadRegistry(){

  }
  public static AdDownloadRegistry getInstance(){
    if (instance==null){
      synchronized (AdDownloadRegistry.class) {
        if (instance == null) {
          instance=new AdDownloadRegistry();
        }
      }

    }
    return instance;
  }
  /**
   * The callback is attached only when the task is first created; on later calls for the same key
   * it is wrapped but never set, and the existing listener stays.
   */
  public DownloadTask getOrCreateTask(Context context, T key, DownloadCallback callback){
    DownloadCallback forwardingCallback = null;
    if (callback != null) {
      forwardingCallback = new ForwardingCallback(callback);
    }
    DownloadTask task = (DownloadTask)this.tasks.get(key);
    if (task == null) {
      task = new DownloadTask(context);
      if (forwardingCallback != null) {
        task.setListener(forwardingCallback);
      }
      this.tasks.put(key, task);
    }
    // 任务已在下载中时避免重复 start。
    if (!task.downloading) {
      // A finished task is not downloading, so a repeat call reaches start again, which reports
      // finished from the cached file if it exists rather than enqueueing.
      task.start(key.getActionUrl(), key.getPackageName());
    }
    return task;
  }

  public void deleteTask(T key){
    if (key == null) {
      return;
    }
    // A null key returns before scheduling; otherwise the lookup, file delete and removal run
    // later on the executor, so the entry may still be present right after this call returns.
    ExecutorHolder.getInstance().execute(new Runnable(){

      @Override
      public void run() {
        DownloadTask task = (DownloadTask)AdDownloadRegistry.this.tasks.get(key);
        if (task != null) {
          // 删除已下载文件后从注册表移除。
          RouterHelper.deleteFile(task.filePath);
          AdDownloadRegistry.this.tasks.remove(key);
        }
      }
    });
  }

  public DownloadTask getTask(T t){
    DownloadTask task = (DownloadTask)this.tasks.get(t);
    return task;
  }

  /**
   * Logs every event and forwards the five download events to the delegate; cancel and install
   * events are only logged.
   */
  public static class ForwardingCallback implements DownloadCallback {
    public DownloadCallback delegate;

    public ForwardingCallback(DownloadCallback delegate) {
      this.delegate = delegate;
    }

    @Override
    public void onDownloadFailed(DownloadTask task, int code) {
      Logger.debugValue(TAG, "onDownloadFailed code=", code);
      this.delegate.onDownloadFailed(task, code);
    }

    @Override
    public void onDownloadStarted(DownloadTask task) {
      Logger.debug(TAG, "onDownloadStarted");
      this.delegate.onDownloadStarted(task);
    }

    @Override
    public void onDownloadFinished(DownloadTask task, String filePath) {
      Logger.debugValue(TAG, "onDownloadFinished filePath=", filePath);
      this.delegate.onDownloadFinished(task, filePath);
    }

    @Override
    public void onDownloadPaused(DownloadTask task) {
      Logger.debug(TAG, "onDownloadPaused");
      this.delegate.onDownloadPaused(task);
    }

    @Override
    public void onDownloadProgressUpdated(DownloadTask task, int progress) {
      Logger.debugValue(TAG, "onDownloadProgressUpdated progress=", progress);
      this.delegate.onDownloadProgressUpdated(task, progress);
    }

    @Override
    public void onCancelDownload() {
      Logger.debug(TAG, "onCancelDownload");
    }

    @Override
    public void onInstallFailed(int code) {
      Logger.warn(TAG, "onInstallFailed code=" + code);
    }

    @Override
    public void onInstallStart() {
      Logger.debug(TAG, "onInstallStart");
    }

    @Override
    public void onInstallSuccess() {
      Logger.debug(TAG, "onInstallSuccess");
    }
  }
}
