/*
 * Reports each item's load outcome back to a BatchLoader: success stores the result, then success,
 * failure and empty all count the item as finished through failWith.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

/**
 * 广告回调适配器
 *
 * @param <I> 元数据类型
 * @param <O> 加载后的广告类型
 */
public class LoadCallbackAdapter<I, O> implements LoadCallback<I, O> {

  //batch loader
  public final BatchLoader<I, O> loader;

  //with batch loader
  public LoadCallbackAdapter(BatchLoader<I, O> loader) {
    this.loader = loader;
  }

  @Override
  public void onSuccess(@NonNull I key, @NonNull O value) {
    // The result is stored before the item is counted, so it is already in results if this was the
    // last pending item and the ranker runs.
    loader.results.put(key, value);
    BatchLoader.failWith(loader, 0, "");
  }

  @Override
  public void onFailed(int code, String message) {
    BatchLoader.failWith(loader, code, message);
  }

  @Override
  public void onEmpty() {
    BatchLoader.failWith(loader, 0, "");
  }
}
