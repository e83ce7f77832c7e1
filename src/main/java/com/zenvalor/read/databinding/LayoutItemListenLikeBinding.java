/*
 * Wraps the layout_item_listen_like layout as a view binding that holds typed references to the
 * root row and three child views. Both inflate methods end in bind, and bind can also be called on
 * an existing view. bind finds each child by id and throws as soon as one is absent, so every
 * field of a built instance is non-null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class LayoutItemListenLikeBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final RoundLinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView recommendLikeTitle;

  @NonNull
  public final RoundTextView btEmptyView;

  @NonNull
  public final RoundTextView topEmptyView;

  public LayoutItemListenLikeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout contentLayout, @NonNull AppCompatTextView recommendLikeTitle,
      @NonNull RoundTextView btEmptyView, @NonNull RoundTextView topEmptyView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recommendLikeTitle = recommendLikeTitle;
    this.btEmptyView = btEmptyView;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListenLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListenLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means parent only supplies
    // layout params during inflation, and this method decides whether to attach.
    View root = inflater.inflate(R.layout.layout_item_listen_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListenLikeBinding bind(@NonNull View rootView) {
    RoundLinearLayout contentLayout = (RoundLinearLayout) rootView;

      // Children are looked up in a fixed order, and id always holds the id of the latest lookup.
      // If tvBtEmptyView is missing, recommendLikeTitle has already been found, so the exception
      // names tvBtEmptyView.
      int id = R.id.recommendLikeTitle;
      AppCompatTextView recommendLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendLikeTitle != null) {
      id = R.id.tvBtEmptyView;
      RoundTextView btEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (btEmptyView != null) {
      id = R.id.tvTopEmptyView;
      RoundTextView topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView != null) {
      return new LayoutItemListenLikeBinding((RoundLinearLayout) rootView, contentLayout,
          recommendLikeTitle, btEmptyView, topEmptyView);
    }}}
      // This is reached only when a lookup returned null. getResourceName turns the int id into
      // its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
