/*
 * Wraps the FrameLayout root of its layout with no further child lookups; inflation and binding of
 * an existing view both end in bind, which validates and casts the root.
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
 * Binds R.layout.lorvolix_welfare_activity, which exposes only its root; layout is the same object
 * as rootView.
 */
public final class LorvolixWelfareActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public LorvolixWelfareActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixWelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand, so the root gets parent's layout
    // parameters either way; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.lorvolix_welfare_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixWelfareActivityBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null to FrameLayout succeeds and would yield a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    FrameLayout layout = (FrameLayout) rootView;

    return new LorvolixWelfareActivityBinding((FrameLayout) rootView, layout);
  }
}
