package list.change;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * @param <T> 列表元素的类型
 */
public interface ListChangeListener<T> {

  /**
   * 当前列表已发生变化
   *
   * @param previousList 原来的列表
   * @param currentList  变化后的列表
   */
  void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
