/*
 * Wraps a layout whose root is a FrameLayout with no required children, so bind makes no ID
 * lookups. The same root view fills both rootView and contentLayout.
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

public final class DyAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public DyAdViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DyAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dy_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyAdViewBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before either cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content container. A root of any other type throws ClassCastException
    // here.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new DyAdViewBinding((FrameLayout) rootView, contentLayout);
  }
}
