/*
 * Wraps a FrameLayout root with no looked-up children, produced by inflating its layout or by
 * binding an existing view; both inflate overloads end in bind, which only checks and casts the
 * root.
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
 * Binds R.layout.lorvolix_search_p_i_g_activity, which has no child views with ids; layout is the
 * root itself.
 */
public final class LorvolixSearchPIGActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public LorvolixSearchPIGActivityBinding(@NonNull FrameLayout rootView,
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
  public static LorvolixSearchPIGActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixSearchPIGActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so parent only supplies layout
    // parameters; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lorvolix_search_p_i_g_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixSearchPIGActivityBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout does not throw, so this check is what stops a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FrameLayout layout = (FrameLayout) rootView;

    return new LorvolixSearchPIGActivityBinding((FrameLayout) rootView, layout);
  }
}
