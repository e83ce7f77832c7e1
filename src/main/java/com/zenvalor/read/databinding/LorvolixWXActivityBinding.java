/*
 * Gives typed access to a FrameLayout root that has no children bound by id; the inflate overloads
 * inflate the layout and pass the root to bind, which checks and casts it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

/**
 * Binds R.layout.lorvolix_w_x_activity, a root-only layout; layout and rootView refer to one
 * FrameLayout.
 */
public final class LorvolixWXActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public LorvolixWXActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixWXActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixWXActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; with attachToParent true
    // it must be non-null because addView runs on it next.
    View root = inflater.inflate(R.layout.lorvolix_w_x_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixWXActivityBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so rejecting it here keeps both fields
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layout = (FrameLayout) rootView;

    return new LorvolixWXActivityBinding((FrameLayout) rootView, layout);
  }
}
