/*
 * Binds the interactive_action_bar_layout resource, whose root is a LinearLayout, to its typed
 * children. inflate creates the tree and calls bind. bind looks up five required children by id in
 * a fixed order, reuses the root as llRoot, and throws naming the first id it cannot find.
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

public final class InteractiveActionBarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final ImageView bookDetailShare;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout titleSub;

  @NonNull
  public final TextView tvLeft;

  public InteractiveActionBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRL, @NonNull ImageView bookDetailShare,
      @NonNull ImageView imageBack, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout titleSub, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.backRL = backRL;
    this.bookDetailShare = bookDetailShare;
    this.imageBack = imageBack;
    this.llRoot = llRoot;
    this.titleSub = titleSub;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root that bind expects. addView
    // attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.interactive_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveActionBarLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      // The view with id left_icon is stored in the imageBack field.
      id = R.id.left_icon;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // llRoot is the root itself, not a looked-up child. This cast sits between lookups, so a
      // root that is not a LinearLayout throws ClassCastException only after backRL,
      // book_detail_share and left_icon were found.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      // rootView and llRoot receive the same object.
      return new InteractiveActionBarLayoutBinding((LinearLayout) rootView, backRL, bookDetailShare,
          imageBack, llRoot, titleSub, tvLeft);
    }
    // For example, if title_sub is absent the checks stop there, id holds R.id.title_sub, and
    // tv_left is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
