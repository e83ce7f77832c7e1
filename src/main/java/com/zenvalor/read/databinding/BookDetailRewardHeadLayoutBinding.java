/*
 * Holds the FrameLayout root of book_detail_reward_head_layout and its three ImageViews head_1,
 * head_2 and head_3. inflate creates the tree, and bind looks up the three images by ID in that
 * order. bind throws NullPointerException with the resource name of the first missing ID.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class BookDetailRewardHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView head1;

  @NonNull
  public final ImageView head2;

  @NonNull
  public final ImageView head3;

  /**
   * Takes views already resolved by bind and stores them unchanged.
   */
  public BookDetailRewardHeadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView head1, @NonNull ImageView head2, @NonNull ImageView head3) {
    this.rootView = rootView;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailRewardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailRewardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.book_detail_reward_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailRewardHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // With head_2 and head_3 both missing, the error names head_2, because the block is left at
    // the first failed lookup.
    missingId: {
      id = R.id.head_1;
      ImageView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head_2;
      ImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head_3;
      ImageView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      // The root is cast only once all three images exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new BookDetailRewardHeadLayoutBinding((FrameLayout) rootView, head1, head2, head3);
    }
    // id still holds the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
