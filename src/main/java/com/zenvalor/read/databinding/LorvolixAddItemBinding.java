/*
 * Wraps an inflated lorvolix_add_item layout whose root must be a ConstraintLayout. inflate builds
 * the view tree and hands it to bind, which only null-checks and casts the root before storing it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

/**
 * Binding for lorvolix_add_item, which exposes only its root ConstraintLayout.
 */
public final class LorvolixAddItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LorvolixAddItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters and attaching
    // happens below. A null parent with attachToParent true fails on addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lorvolix_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixAddItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new LorvolixAddItemBinding((ConstraintLayout) rootView);
  }
}
