/*
 * Holds typed references to two progress bars inside a FrameLayout root, built either by inflating
 * the layout or by binding an existing view. Both inflate overloads end in bind, which casts the
 * root, looks up the two bars by id, and throws naming the first one it cannot find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * Binds R.layout.lorvolix_scope_layout; layout and rootView are the same FrameLayout instance.
 */
public final class LorvolixScopeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  public LorvolixScopeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only shapes the root's layout
    // parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lorvolix_scope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixScopeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other bindings with child lookups, this cast runs first, so a root that is not
      // a FrameLayout fails with ClassCastException before any child is searched.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Reached only when progressBar2 exists; if this lookup fails, id is R.id.progressBar3 and
      // that name goes into the exception text.
      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      return new LorvolixScopeLayoutBinding((FrameLayout) rootView, layout, progressBar2,
          progressBar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
