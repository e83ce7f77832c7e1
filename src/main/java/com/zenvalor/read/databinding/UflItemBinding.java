/*
 * Maps the ufl_item layout, a LinearLayout row with four TextViews, onto final fields that callers
 * fill. inflate builds the view tree and passes it to bind, which looks up coupons,
 * rechargeSourcename, tradingTime and validTime in that order and constructs the binding only when
 * all four are found.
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

import com.zenvalor.read.R;

public final class UflItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView rechargeSourcename;

  @NonNull
  public final TextView tradingTime;

  @NonNull
  public final TextView validTime;

  public UflItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coupons,
      @NonNull TextView rechargeSourcename, @NonNull TextView tradingTime,
      @NonNull TextView validTime) {
    this.rootView = rootView;
    this.coupons = coupons;
    this.rechargeSourcename = rechargeSourcename;
    this.tradingTime = tradingTime;
    this.validTime = validTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UflItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UflItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent while
    // leaving the add to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ufl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UflItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; if coupons and validTime are both absent, the break happens at coupons and the
      // message names coupons.
      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.rechargeSourcename;
      TextView rechargeSourcename = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSourcename == null) {
        break missingId;
      }

      id = R.id.tradingTime;
      TextView tradingTime = ViewBindings.findChildViewById(rootView, id);
      if (tradingTime == null) {
        break missingId;
      }

      id = R.id.validTime;
      TextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new UflItemBinding((LinearLayout) rootView, coupons, rechargeSourcename, tradingTime,
          validTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
