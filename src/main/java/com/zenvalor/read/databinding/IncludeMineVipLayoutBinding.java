/*
 * Binds the include_mine_vip_layout resource, whose root is a FrameLayout, to four typed child
 * views. inflate builds the view tree and defers to bind. bind looks up the children in order and
 * either returns a fully populated object or throws for the first one that is missing.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.read.R;

public final class IncludeMineVipLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeButton mineVipBt;

  @NonNull
  public final TextView mineVipTitle;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView validityTime;

  public IncludeMineVipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeButton mineVipBt, @NonNull TextView mineVipTitle,
      @NonNull RelativeLayout rlVip, @NonNull TextView validityTime) {
    this.rootView = rootView;
    this.mineVipBt = mineVipBt;
    this.mineVipTitle = mineVipTitle;
    this.rlVip = rlVip;
    this.validityTime = validityTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned. Attachment, when
    // requested, happens on the next line through addView.
    View root = inflater.inflate(R.layout.include_mine_vip_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineVipLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, for use in the error message at the end.
    int id;
    missingId: {
      id = R.id.mine_vip_bt;
      ShapeButton mineVipBt = ViewBindings.findChildViewById(rootView, id);
      if (mineVipBt == null) {
        break missingId;
      }

      id = R.id.mine_vip_title;
      TextView mineVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineVipTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.validityTime;
      TextView validityTime = ViewBindings.findChildViewById(rootView, id);
      if (validityTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children were found. A root of another type
      // that still has every child throws ClassCastException here.
      return new IncludeMineVipLayoutBinding((FrameLayout) rootView, mineVipBt, mineVipTitle,
          rlVip, validityTime);
    }
    // Reached only through a break. For example, a missing rl_vip leaves id at R.id.rl_vip after
    // mine_vip_bt and mine_vip_title were found, and validityTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
