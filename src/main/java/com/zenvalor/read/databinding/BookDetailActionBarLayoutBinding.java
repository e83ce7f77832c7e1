/*
 * Gives typed access to the views of book_detail_action_bar_layout: a LinearLayout root with a
 * back area, share and left icons, a sub-title container and a left text. inflate creates the tree
 * and passes it to bind. bind finds each required child by ID in order and throws
 * NullPointerException naming the first one missing. The root itself is also exposed as llHead.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class BookDetailActionBarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final ImageView bookDetailShare;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout titleSub;

  @NonNull
  public final TextView tvLeft;

  /**
   * Assigns the given views without checks; bind supplies rootView and llHead as one instance.
   */
  public BookDetailActionBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRL, @NonNull ImageView bookDetailShare,
      @NonNull ImageView leftIcon, @NonNull LinearLayout llHead,
      @NonNull RelativeLayout titleSub, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.backRL = backRL;
    this.bookDetailShare = bookDetailShare;
    this.leftIcon = leftIcon;
    this.llHead = llHead;
    this.titleSub = titleSub;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.book_detail_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailActionBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // Order matters for the error: with left_icon and tv_left both absent, the message names
    // left_icon.
    missingId: {
      id = R.id.backRL;
      RelativeLayout backRL = ViewBindings.findChildViewById(rootView, id);
      if (backRL == null) {
        break missingId;
      }

      id = R.id.book_detail_share;
      ImageView bookDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailShare == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before title_sub and tv_left are checked.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.title_sub;
      RelativeLayout titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new BookDetailActionBarLayoutBinding((LinearLayout) rootView, backRL, bookDetailShare,
          leftIcon, llHead, titleSub, tvLeft);
    }
    // id holds the ID whose lookup returned null at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
