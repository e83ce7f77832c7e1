/*
 * Wraps the layout_search_nodate_label layout as a view binding whose root is a NestedScrollView
 * containing a text view and a RecyclerView. The inflate methods end in bind, which casts the root
 * first and then finds the two children by id. An instance exists only when both are found;
 * otherwise the first missing id is reported in the exception.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class LayoutSearchNodateLabelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView moreRecommendText;

  @NonNull
  public final RecyclerView searchRecordRecyclerView;

  public LayoutSearchNodateLabelBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView moreRecommendText,
      @NonNull RecyclerView searchRecordRecyclerView) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.moreRecommendText = moreRecommendText;
    this.searchRecordRecyclerView = searchRecordRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNodateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNodateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_nodate_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNodateLabelBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // missing children are checked.
    NestedScrollView contentScrollView = (NestedScrollView) rootView;

      // The lookups run in order. If more_recommend is missing, the message names it; if only
      // searchRecordRecycleView is missing, the message names that id instead.
      int id = R.id.more_recommend;
      TextView moreRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommendText != null) {
      id = R.id.searchRecordRecycleView;
      RecyclerView searchRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordRecyclerView != null) {
      return new LayoutSearchNodateLabelBinding((NestedScrollView) rootView, contentScrollView,
          moreRecommendText, searchRecordRecyclerView);
    }}
      // This is reached only when one of the two lookups returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
