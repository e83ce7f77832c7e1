/*
 * Binds the views of layout vip_activity, whose root is a RelativeLayout, to nineteen child-view
 * fields plus the root. The inflate overloads produce the view tree and finish by calling bind.
 * bind searches below the root for each ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException with that ID's resource name. A holder returned by bind
 * therefore has all twenty fields set.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so callers read views
 * from it but cannot swap them.
 */
public final class VipActivityBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind stores the passed root here after casting it to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RvPay;

  @NonNull
  public final DrawableTextView acceptTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeButton confirmPay;

  @NonNull
  public final ShapeableImageView ivVipCover;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView payTypeRlv;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatImageView tv;

  @NonNull
  public final DrawableTextView tvPay;

  @NonNull
  public final TextView tvRedeemVIP;

  @NonNull
  public final DrawableTextView tvVip;

  @NonNull
  public final AppCompatImageView userHead;

  @NonNull
  public final MediumBoldTextView username;

  @NonNull
  public final TextView vipUserDes;

  @NonNull
  public final TextView vipWelfareTv;

  public VipActivityBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView RvPay,
      @NonNull DrawableTextView acceptTv, @NonNull CheckBox checkbox,
      @NonNull ShapeButton confirmPay, @NonNull ShapeableImageView ivVipCover,
      @NonNull LinearLayout llPay, @NonNull PageActionBar pageActionBar,
      @NonNull RecyclerView payTypeRlv, @NonNull RecyclerView rl,
      @NonNull NestedScrollView scrollView, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatImageView tv, @NonNull DrawableTextView tvPay, @NonNull TextView tvRedeemVIP,
      @NonNull DrawableTextView tvVip, @NonNull AppCompatImageView userHead,
      @NonNull MediumBoldTextView username, @NonNull TextView vipUserDes,
      @NonNull TextView vipWelfareTv) {
    this.rootView = rootView;
    this.RvPay = RvPay;
    this.acceptTv = acceptTv;
    this.checkbox = checkbox;
    this.confirmPay = confirmPay;
    this.ivVipCover = ivVipCover;
    this.llPay = llPay;
    this.pageActionBar = pageActionBar;
    this.payTypeRlv = payTypeRlv;
    this.rl = rl;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.tv = tv;
    this.tvPay = tvPay;
    this.tvRedeemVIP = tvRedeemVIP;
    this.tvVip = tvVip;
    this.userHead = userHead;
    this.username = username;
    this.vipUserDes = vipUserDes;
    this.vipWelfareTv = vipWelfareTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here and the root is not yet added.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    // Adding happens here by addView, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate; ViewBindings.findChildViewById searches
   * the root's children and their descendants, not the root itself, and returns the first match in
   * child order.
   */
  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Nineteen lookups run in the order below; if both acceptTv and tvPay are absent, only
    // R.id.acceptTv is reported because the block is left at the first failure.
    missingId: {
      id = R.id.RvPay;
      // findChildViewById is generic, so the view's type comes from the variable; a view with the
      // right ID but an incompatible class throws ClassCastException at this assignment rather
      // than breaking out.
      RecyclerView RvPay = ViewBindings.findChildViewById(rootView, id);
      if (RvPay == null) {
        break missingId;
      }

      id = R.id.acceptTv;
      DrawableTextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The layout ID confirm_pay becomes the field confirmPay; the same camel-case mapping holds
      // for ll_pay, page_action_bar, pay_type_rlv, status_layout, tv_pay, vip_user_des and
      // vip_welfare_tv, so searching the layout by field name will not find these IDs.
      id = R.id.confirm_pay;
      ShapeButton confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.ivVipCover;
      ShapeableImageView ivVipCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCover == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.pay_type_rlv;
      RecyclerView payTypeRlv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRlv == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      DrawableTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvRedeemVIP;
      TextView tvRedeemVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVIP == null) {
        break missingId;
      }

      id = R.id.tvVip;
      DrawableTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.userHead;
      AppCompatImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.username;
      MediumBoldTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vip_user_des;
      TextView vipUserDes = ViewBindings.findChildViewById(rootView, id);
      if (vipUserDes == null) {
        break missingId;
      }

      id = R.id.vip_welfare_tv;
      TextView vipWelfareTv = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root handed to bind is not a RelativeLayout.
      return new VipActivityBinding((RelativeLayout) rootView, RvPay, acceptTv, checkbox,
          confirmPay, ivVipCover, llPay, pageActionBar, payTypeRlv, rl, scrollView, statusLayout, tv,
          tvPay, tvRedeemVIP, tvVip, userHead, username, vipUserDes, vipWelfareTv);
    }
    // id still holds the ID that failed, so getResourceName gives its full resource name for the
    // message; for example, a missing status_layout is reported under R.id.status_layout and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
