/*
 * Binds the item_add_image resource, a layout with no required children, so the binding holds only
 * its LinearLayout root, under both rootView and rootLayout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

import java.util.Objects;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView when given null. No child
    // ids are checked, so this bind has no missing-view error.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ItemAddImageBinding((LinearLayout) rootView, rootLayout);
  }
}
