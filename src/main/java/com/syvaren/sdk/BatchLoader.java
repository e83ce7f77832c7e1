package com.syvaren.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告批量加载
 *
 * @param <I> 元数据
 * @param <O> 加载后的广告类型
 */
public class BatchLoader<I, O> {

  //work items
  public final List<I> items;

  //finished flag
  public final AtomicBoolean finished;

  //pending count
  public final AtomicInteger pendingCount;

  //result over callback
  public LoadCallback<I, O> callback;

  //result items
  public final ConcurrentMap<I, O> results;

  //over result selector
  public Ranker<I, O> ranker;

  //deliver result handler
  public final Handler handler;

  //timeout duration
  public final long timeout;

  /**
   * The handler posts to the main thread and holds this loader only through a soft reference.
   */
  public BatchLoader(List<I> items, long timeoutMs) {
    super();
    this.finished = new AtomicBoolean(false);
    this.pendingCount = new AtomicInteger();
    this.results = new ConcurrentHashMap<>();
    this.items = items;
    this.timeout = timeoutMs;
    this.handler = new ResultHandler<>(this);
  }

  //called by the load callback when an item has finished
  public static void failWith(BatchLoader loader, int code, String message) {
    loader.notifyFailure(code, message);
  }

  /**
   * Resets state for a new run. With no items, it calls onEmpty synchronously and returns. When
   * timeout is above 0, a message with no text is queued that ends the batch early, giving onEmpty
   * when the ranker picks nothing. pendingCount is set before any item is dispatched.
   */
  public void start(Ranker<I, O> ranker, AdLoader<I, O> loadServer, LoadCallback<I, O> callback) {
    this.ranker = ranker;
    this.callback = callback;
    this.finished.set(false);
    //no items be set
    if (this.items == null || this.items.isEmpty()) {
      if (this.callback != null) {
        this.callback.onEmpty();
        this.callback = null;
      }
      this.ranker = null;
      return;
    }
    //timeout message
    if (timeout > 0) this.handler.sendEmptyMessageDelayed(0, timeout);
    //pending count
    this.pendingCount.set(items.size());
    //do loader
    for (int i = 0; i < items.size(); i++) {
      //deliver to sub thread
      try {
        TaskExecutor.getInstance().execute(new WorkerThread<>(items.get(i), this, loadServer));
      } catch (Throwable ignore) {
        // If the executor rejects the task, the item runs on the calling thread instead.
        handleItem(items.get(i), loadServer);
      }
    }
  }

  private boolean isFinished() {
    return finished.get();
  }

  private void handleItem(I meta, AdLoader<I, O> loadServer) {
    //if task had finished
    if (isFinished()) return;
    //do request
    if (loadServer != null && meta != null) {
      // Items that arrive after the batch has finished are skipped.
      loadServer.load(meta, new LoadCallbackAdapter<>(this));
    }
  }

  private void notifyFailure(int code, String message) {
    //task had finished then exited
    if (finished.get()) return;
    //decrement
    if (pendingCount.decrementAndGet() == 0) {
      // Only the last item to finish gets here. It cancels the pending timeout and sends the final
      // message.
      handler.removeMessages(0);
      Message msg = Message.obtain();
      msg.what = 0;
      msg.arg1 = code;
      msg.obj = message;
      handler.sendMessage(msg);
    }
  }

  //loader worker thread
  public static class WorkerThread<I, O> extends Thread {

    //loader server
    public AdLoader<I, O> loader;

    //async task of loader
    public BatchLoader<I, O> worker;

    //loader data
    public final I meta;

    //with item and worker thread
    public WorkerThread(I meta, BatchLoader<I, O> worker, AdLoader<I, O> handler) {
      this.meta = meta;
      this.worker = worker;
      this.loader = handler;
    }

    @Override
    public void run() {
      if (worker != null) {
        worker.handleItem(meta, loader);
        worker = null;
        loader = null;
      }
    }
  }

  //delivers the result on the main thread
  public static class ResultHandler<I, O> extends Handler {

    //reference to core
    public SoftReference<BatchLoader<I, O>> ownerRef;

    public ResultHandler(BatchLoader<I, O> owner) {
      super(Looper.getMainLooper());
      this.ownerRef = new SoftReference<>(owner);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // After the owner is marked finished, results that arrive later are ignored. The ranker's
      // choice wins over any failure message.
      final BatchLoader<I, O> owner = ownerRef.get();
      if (owner == null) return;
      //set flag
      owner.finished.set(true);
      //check core state
      if (owner.callback == null) return;
      //result key
      I key = null;
      //if selector be set
      if (owner.ranker != null) {
        key = owner.ranker.select(owner.results);
        //destroy resource
        owner.ranker = null;
      }
      //callback with result filter
      try {
        if (key != null) {
          //give loaded result by callback
          owner.callback.onSuccess(key, owner.results.get(key));
        } else if (msg.obj instanceof String) {
          //give fail code and message
          owner.callback.onFailed(msg.arg1, (String) msg.obj);
        } else {
          //nothing
          owner.callback.onEmpty();
        }
      } catch (Exception e) {
        // An exception thrown by a callback is reported as onFailed with code 1005.
        owner.callback.onFailed(1005, e.getMessage());
      }
      // Results are cleared and the callback dropped, so each run delivers at most one outcome.
      owner.results.clear();
      //destroy loader resource
      owner.callback = null;
    }
  }

}
