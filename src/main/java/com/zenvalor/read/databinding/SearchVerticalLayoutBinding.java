/*
 * Wraps search_vertical_layout, whose root is itself a RecyclerView, so bind performs no child
 * lookups. rootView and recyclerView are the same object, cast from the view passed in.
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

public final class SearchVerticalLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchVerticalLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the list is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVerticalLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-view case. This check is the only
    // validation, and it names the argument when it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SearchVerticalLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
