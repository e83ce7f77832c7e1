/*
 * Wraps a layout whose root is a CustomCoverLayout and has no child views to bind. The inflate
 * overloads inflate the layout and hand its root to bind, which checks it for null and casts it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.layouts.CustomCoverLayout;

public final class ReaderCustomCoverViewBinding implements ViewBinding {
  @NonNull
  private final CustomCoverLayout rootView;

  private ReaderCustomCoverViewBinding(@NonNull CustomCoverLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomCoverLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCustomCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCustomCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.reader_custom_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCustomCoverViewBinding bind(@NonNull View rootView) {
    // Explicit check, because @NonNull does not stop a null root from passing the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a CustomCoverLayout.
    return new ReaderCustomCoverViewBinding((CustomCoverLayout) rootView);
  }
}
