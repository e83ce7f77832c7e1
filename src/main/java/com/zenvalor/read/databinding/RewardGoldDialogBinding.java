/*
 * Holds typed references to the seven child views of the reward_gold_dialog layout under a
 * RelativeLayout root, among them a RewardGoldAdView and AppCompat image and text views. Creation
 * goes inflate, then bind, then the constructor. bind checks the seven ids in a fixed order and
 * builds no binding unless every one resolves, so code using the fields never has to null-check
 * them.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.pexin.view.RewardGoldAdView;
import com.zenvalor.read.R;

public final class RewardGoldDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RewardGoldAdView adView;

  @NonNull
  public final ImageView ivDimiss;

  /**
   * rlGold is a RelativeLayout separate from the root; it is found by id like any other child, not
   * cast from rootView.
   */
  @NonNull
  public final RelativeLayout rlGold;

  /**
   * tvGoldBg and tvTip are declared as AppCompatImageView, so only image view methods apply to
   * them whatever their prefix.
   */
  @NonNull
  public final AppCompatImageView tvGoldBg;

  @NonNull
  public final AppCompatTextView tvGoldNum;

  @NonNull
  public final AppCompatTextView tvRewardAd;

  @NonNull
  public final AppCompatImageView tvTip;

  public RewardGoldDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RewardGoldAdView adView, @NonNull ImageView ivDimiss,
      @NonNull RelativeLayout rlGold, @NonNull AppCompatImageView tvGoldBg,
      @NonNull AppCompatTextView tvGoldNum, @NonNull AppCompatTextView tvRewardAd,
      @NonNull AppCompatImageView tvTip) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivDimiss = ivDimiss;
    this.rlGold = rlGold;
    this.tvGoldBg = tvGoldBg;
    this.tvGoldNum = tvGoldNum;
    this.tvRewardAd = tvRewardAd;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_gold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardGoldDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ad_view;
      // The assignment casts the generic lookup result; if the view under ad_view is not a
      // RewardGoldAdView, a ClassCastException is thrown here instead of the missing-view
      // exception.
      RewardGoldAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.rlGold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.tvGoldBg;
      AppCompatImageView tvGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBg == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      AppCompatTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvRewardAd;
      AppCompatTextView tvRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatImageView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast of rootView requires the
      // layout root to be a RelativeLayout.
      return new RewardGoldDialogBinding((RelativeLayout) rootView, adView, ivDimiss, rlGold,
          tvGoldBg, tvGoldNum, tvRewardAd, tvTip);
    }
    // id still holds the value from the lookup that failed. For example, if tvGoldNum is absent,
    // id equals R.id.tvGoldNum, and tvRewardAd and tvTip are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
