/*
 * Binds the item_open_record layout: a RelativeLayout root with five TextViews for card type,
 * expiry date, pay type, price and recharge date. The root is held as both rootView and container,
 * which are the same object. Both inflate overloads inflate without attaching, optionally add the
 * root to parent, and finish in bind, which casts the root first and then resolves the five text
 * views in order.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemOpenRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeDate;

  /**
   * All five text parameters are TextViews, so the compiler cannot catch a reordered argument
   * list. bind passes them in the same order it looks them up.
   */
  public ItemOpenRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView tvCardType, @NonNull TextView tvExpireDate, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvRechargeDate) {
    this.rootView = rootView;
    this.container = container;
    this.tvCardType = tvCardType;
    this.tvExpireDate = tvExpireDate;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRechargeDate = tvRechargeDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added once, below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_open_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenRecordBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. For example, with tvPayType absent, a RelativeLayout root
    // gets the missing-view exception naming tvPayType. A root of another type fails with
    // ClassCastException and never reaches that check.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRechargeDate;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      return new ItemOpenRecordBinding((RelativeLayout) rootView, container, tvCardType,
          tvExpireDate, tvPayType, tvPrice, tvRechargeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
