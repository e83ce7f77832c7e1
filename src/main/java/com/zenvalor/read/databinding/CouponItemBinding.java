/*
 * Gives typed access to the views of the coupon_item layout. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also be called on a view that is already inflated. bind
 * looks up five required child views by id and throws if any is missing. The resulting object
 * holds final references to the root and those children, so it stays tied to one view tree.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class CouponItemBinding implements ViewBinding {
  /**
   * bind casts the given view to RoundRelativeLayout, so the layout's top view must be of that
   * type or a ClassCastException follows.
   */
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final TextView couponInvalidTimeTv;

  @NonNull
  public final ImageView couponStatusImg;

  @NonNull
  public final MediumBoldTextView couponTvTitle;

  @NonNull
  public final ShapeTextView couponUseRtv;

  public CouponItemBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView couponImg,
      @NonNull TextView couponInvalidTimeTv, @NonNull ImageView couponStatusImg,
      @NonNull MediumBoldTextView couponTvTitle, @NonNull ShapeTextView couponUseRtv) {
    this.rootView = rootView;
    this.couponImg = couponImg;
    this.couponInvalidTimeTv = couponInvalidTimeTv;
    this.couponStatusImg = couponStatusImg;
    this.couponTvTitle = couponTvTitle;
    this.couponUseRtv = couponUseRtv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-generated LayoutParams are applied to the root, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies LayoutParams. Attaching
    // happens separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left by break on the first null lookup, with id still set to that view's id.
    // The return inside runs only when all five views are found.
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_invalid_time_tv;
      TextView couponInvalidTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponInvalidTimeTv == null) {
        break missingId;
      }

      id = R.id.coupon_status_img;
      ImageView couponStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusImg == null) {
        break missingId;
      }

      id = R.id.coupon_tv_title;
      MediumBoldTextView couponTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTvTitle == null) {
        break missingId;
      }

      id = R.id.coupon_use_rtv;
      ShapeTextView couponUseRtv = ViewBindings.findChildViewById(rootView, id);
      if (couponUseRtv == null) {
        break missingId;
      }

      return new CouponItemBinding((RoundRelativeLayout) rootView, couponImg, couponInvalidTimeTv,
          couponStatusImg, couponTvTitle, couponUseRtv);
    }
    // Example: if coupon_status_img is absent, id still holds R.id.coupon_status_img here, and
    // getResourceName expands it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
