/*
 * Binds the recycler_layout layout, whose root view is itself the only bound view, a RecyclerView.
 * inflate creates the view and passes it to bind. bind casts it and does no child lookup.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

/**
 * ViewBinding for {@link com.zenvalor.read.R.layout.recycler_layout}.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
  /**
   * rootView and recyclerView refer to the same object whenever the binding is created through
   * bind.
   */
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // bind does no child lookup, so this explicit check is its only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView. The same cast object
    // is used for both fields.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
