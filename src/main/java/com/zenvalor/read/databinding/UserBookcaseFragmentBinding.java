/*
 * Binds the user_bookcase_fragment layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order and only
 * then calls the constructor, which just stores the references. The root must itself be a
 * StatusLayout and also serves as the rvUserbookcase field. If a lookup returns null, bind leaves
 * its labeled block with that id still set and throws an exception naming the view's resource. A
 * binding holds only these final references and keeps no other state.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomBookCaseHeadView;

public final class UserBookcaseFragmentBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, which getRoot returns. It is the same object as
   * rvUserbookcase.
   */
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final SmartRefreshLayout bookLikeSmart;

  @NonNull
  public final View bookShelfLikeLine;

  @NonNull
  public final RecyclerView bookShelfLikeRlv;

  @NonNull
  public final CustomBookCaseHeadView customHeadView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rlReadTime;

  @NonNull
  public final LinearLayout rlTitbar;

  @NonNull
  public final TextView rvStyle;

  /**
   * This view is not found by id. bind sets it to the root view cast to StatusLayout, so it and
   * rootView are one reference.
   */
  @NonNull
  public final StatusLayout rvUserbookcase;

  @NonNull
  public final TextView tvEditBook;

  @NonNull
  public final TextView tvFindBeSimilar;

  @NonNull
  public final TextView tvReadTimeToday;

  @NonNull
  public final View viewLine;

  public UserBookcaseFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull SmartRefreshLayout bookLikeSmart, @NonNull View bookShelfLikeLine,
      @NonNull RecyclerView bookShelfLikeRlv, @NonNull CustomBookCaseHeadView customHeadView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RoundLinearLayout rlReadTime, @NonNull LinearLayout rlTitbar,
      @NonNull TextView rvStyle, @NonNull StatusLayout rvUserbookcase,
      @NonNull TextView tvEditBook, @NonNull TextView tvFindBeSimilar,
      @NonNull TextView tvReadTimeToday, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bookLikeSmart = bookLikeSmart;
    this.bookShelfLikeLine = bookShelfLikeLine;
    this.bookShelfLikeRlv = bookShelfLikeRlv;
    this.customHeadView = customHeadView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlReadTime = rlReadTime;
    this.rlTitbar = rlTitbar;
    this.rvStyle = rvStyle;
    this.rvUserbookcase = rvUserbookcase;
    this.tvEditBook = tvEditBook;
    this.tvFindBeSimilar = tvFindBeSimilar;
    this.tvReadTimeToday = tvReadTimeToday;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookcaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookcaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is only used to build the root's LayoutParams;
    // attaching happens below if asked. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.user_bookcase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookcaseFragmentBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up. After a break it still names the missing view,
    // and the message after the block uses it.
    int id;
    // Each step sets id before searching, so any break leaves id pointing at the first view the
    // layout lacks in this order.
    missingId: {
      id = R.id.book_like_smart;
      SmartRefreshLayout bookLikeSmart = ViewBindings.findChildViewById(rootView, id);
      if (bookLikeSmart == null) {
        break missingId;
      }

      id = R.id.book_shelf_like_line;
      View bookShelfLikeLine = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfLikeLine == null) {
        break missingId;
      }

      id = R.id.book_shelf_like_rlv;
      RecyclerView bookShelfLikeRlv = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfLikeRlv == null) {
        break missingId;
      }

      id = R.id.customHeadView;
      CustomBookCaseHeadView customHeadView = ViewBindings.findChildViewById(rootView, id);
      if (customHeadView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlReadTime;
      RoundLinearLayout rlReadTime = ViewBindings.findChildViewById(rootView, id);
      if (rlReadTime == null) {
        break missingId;
      }

      id = R.id.rl_titbar;
      LinearLayout rlTitbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitbar == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      TextView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      // The root is reused here instead of being found by id. If the root is not a StatusLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      StatusLayout rvUserbookcase = (StatusLayout) rootView;

      id = R.id.tv_edit_book;
      TextView tvEditBook = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBook == null) {
        break missingId;
      }

      id = R.id.tvFindBeSimilar;
      TextView tvFindBeSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvFindBeSimilar == null) {
        break missingId;
      }

      id = R.id.tvReadTimeToday;
      TextView tvReadTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTimeToday == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. rootView and rvUserbookcase are passed
      // as the same object.
      return new UserBookcaseFragmentBinding((StatusLayout) rootView, bookLikeSmart,
          bookShelfLikeLine, bookShelfLikeRlv, customHeadView, nestedScrollView, recyclerView,
          rlReadTime, rlTitbar, rvStyle, rvUserbookcase, tvEditBook, tvFindBeSimilar,
          tvReadTimeToday, viewLine);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message identifies the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
