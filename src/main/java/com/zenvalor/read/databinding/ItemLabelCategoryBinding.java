/*
 * Wraps the item_label_category layout, whose root view is itself a RoundTextView with no child
 * views to look up. Both inflate overloads lead into bind, which only checks and casts the root.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

import java.util.Objects;

public final class ItemLabelCategoryBinding implements ViewBinding {
  @NonNull
  public final RoundTextView rootView;

  public ItemLabelCategoryBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast. A root
    // of any other type fails the cast with ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemLabelCategoryBinding((RoundTextView) rootView);
  }
}
