/*
 * Binds the vip_introduction_item layout, whose ConstraintLayout root holds two TextViews and one
 * ImageView. Both inflate overloads end in bind, which finds content_tv, no_ad_img and
 * read_book_noad_tv in that order under the root and builds the holder from them. A missing ID
 * ends binding with a NullPointerException carrying that ID's resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * Each instance wraps one inflated tree; inflating again yields a new tree and a new holder, and
 * the fields never change after construction.
 */
public final class VipIntroductionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView noAdImg;

  @NonNull
  public final TextView readBookNoadTv;

  public VipIntroductionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView noAdImg, @NonNull TextView readBookNoadTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.noAdImg = noAdImg;
    this.readBookNoadTv = readBookNoadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, inflation uses it only for layout params; the root is attached by
    // addView when attachToParent is true, which fails with a null parent.
    View root = inflater.inflate(R.layout.vip_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIntroductionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Example: with content_tv present and no_ad_img absent, the block is left with id set to
    // R.id.no_ad_img, and read_book_noad_tv is never looked up.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.no_ad_img;
      ImageView noAdImg = ViewBindings.findChildViewById(rootView, id);
      if (noAdImg == null) {
        break missingId;
      }

      id = R.id.read_book_noad_tv;
      TextView readBookNoadTv = ViewBindings.findChildViewById(rootView, id);
      if (readBookNoadTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of returning a holder.
      return new VipIntroductionItemBinding((ConstraintLayout) rootView, contentTv, noAdImg,
          readBookNoadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
