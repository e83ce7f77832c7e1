package list.change;

import androidx.annotation.NonNull;

/**
 * 列表变更事件源
 *
 * @param <T> 列表中的元素类型
 */
public interface ListChangeSource<T> {

  /**
   * 添加列表变化事件监听器
   */
  void addListener(@NonNull ListChangeListener<T> listener);
}
