/*
 * Binds the zf_home_rv_style_guss_like layout, rooted in an ExposureLinearLayout, to typed fields
 * for two RoundLinearLayouts, an AppCompatTextView and two RoundTextViews. inflate produces the
 * tree and bind fills the fields, constructing the binding only after all five children are found;
 * otherwise it throws NullPointerException naming the absent id. rootView and containerLayout are
 * the same ExposureLinearLayout object, so changes made through either field act on one view.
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
import com.wp.exposure.view.ExposureLinearLayout;

public final class ZfHomeRvStyleGussLikeBinding implements ViewBinding {
  @NonNull
  public final ExposureLinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root, cast, for both constructor parameters.
   */
  @NonNull
  public final ExposureLinearLayout containerLayout;

  @NonNull
  public final RoundLinearLayout likeRoundView;

  @NonNull
  public final AppCompatTextView recommendLikeTitle;

  @NonNull
  public final RoundLinearLayout recommendRoundView;

  @NonNull
  public final RoundTextView tvBtEmptyView;

  @NonNull
  public final RoundTextView tvTopEmptyView;

  public ZfHomeRvStyleGussLikeBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout containerLayout, @NonNull RoundLinearLayout likeRoundView,
      @NonNull AppCompatTextView recommendLikeTitle,
      @NonNull RoundLinearLayout recommendRoundView, @NonNull RoundTextView tvBtEmptyView,
      @NonNull RoundTextView tvTopEmptyView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.likeRoundView = likeRoundView;
    this.recommendLikeTitle = recommendLikeTitle;
    this.recommendRoundView = recommendRoundView;
    this.tvBtEmptyView = tvBtEmptyView;
    this.tvTopEmptyView = tvTopEmptyView;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeRvStyleGussLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRvStyleGussLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated ExposureLinearLayout itself, which
    // bind needs; parent is used only for layout params.
    View root = inflater.inflate(R.layout.zf_home_rv_style_guss_like, parent, false);
    // Requires a non-null parent when true. The root is added before bind, so a missing child
    // still leaves it in parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRvStyleGussLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root doubles as containerLayout. Casting first means a root of another type fails with
      // ClassCastException before any child lookup.
      ExposureLinearLayout containerLayout = (ExposureLinearLayout) rootView;

      id = R.id.likeRoundView;
      RoundLinearLayout likeRoundView = ViewBindings.findChildViewById(rootView, id);
      if (likeRoundView == null) {
        break missingId;
      }

      id = R.id.recommendLikeTitle;
      AppCompatTextView recommendLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendLikeTitle == null) {
        break missingId;
      }

      id = R.id.recommendRoundView;
      RoundLinearLayout recommendRoundView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRoundView == null) {
        break missingId;
      }

      id = R.id.tvBtEmptyView;
      RoundTextView tvBtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvBtEmptyView == null) {
        break missingId;
      }

      id = R.id.tvTopEmptyView;
      RoundTextView tvTopEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopEmptyView == null) {
        break missingId;
      }

      return new ZfHomeRvStyleGussLikeBinding((ExposureLinearLayout) rootView, containerLayout,
          likeRoundView, recommendLikeTitle, recommendRoundView, tvBtEmptyView, tvTopEmptyView);
    }
    // Resolved only after a break, e.g. likeRoundView present but recommendLikeTitle absent gives
    // id R.id.recommendLikeTitle and that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
