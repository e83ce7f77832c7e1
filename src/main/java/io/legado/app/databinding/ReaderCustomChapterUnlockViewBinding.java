/*
 * Wraps a layout whose root is a CustomChapterUnLockLayout and has no child views to bind, so bind
 * only checks the root and casts it. Either inflate overload inflates the layout and passes its
 * root to bind, and getRoot returns that same view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.layouts.CustomChapterUnLockLayout;

public final class ReaderCustomChapterUnlockViewBinding implements ViewBinding {
  @NonNull
  private final CustomChapterUnLockLayout rootView;

  private ReaderCustomChapterUnlockViewBinding(@NonNull CustomChapterUnLockLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomChapterUnLockLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCustomChapterUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCustomChapterUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so that the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.reader_custom_chapter_unlock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCustomChapterUnlockViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime; without this check a null root would pass the cast and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a CustomChapterUnLockLayout.
    return new ReaderCustomChapterUnlockViewBinding((CustomChapterUnLockLayout) rootView);
  }
}
