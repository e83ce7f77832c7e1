/*
 * Binds the vip_pay_type_item layout: a LinearLayout root with two ShapeableImageViews and a
 * TextView. inflate creates the tree and hands the root to bind. bind resolves pay_check_img,
 * pay_type_icon and pay_type_tv in that order and returns the holder once all three are found. The
 * first absent ID stops binding with a NullPointerException naming it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.read.R;

/**
 * Holds final references into one inflated tree; getRoot returns the LinearLayout that the other
 * three views sit under.
 */
public final class VipPayTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView payCheckImg;

  @NonNull
  public final ShapeableImageView payTypeIcon;

  @NonNull
  public final TextView payTypeTv;

  public VipPayTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView payCheckImg, @NonNull ShapeableImageView payTypeIcon,
      @NonNull TextView payTypeTv) {
    this.rootView = rootView;
    this.payCheckImg = payCheckImg;
    this.payTypeIcon = payTypeIcon;
    this.payTypeTv = payTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent first supplies layout
    // params and adding happens in the next step by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.pay_check_img;
      ShapeableImageView payCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (payCheckImg == null) {
        break missingId;
      }

      id = R.id.pay_type_icon;
      ShapeableImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new VipPayTypeItemBinding((LinearLayout) rootView, payCheckImg, payTypeIcon,
          payTypeTv);
    }
    // Example: with pay_type_icon absent, id still holds R.id.pay_type_icon here, so the message
    // names that resource and pay_type_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
