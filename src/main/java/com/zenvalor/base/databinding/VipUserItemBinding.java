/*
 * Holds typed references to the views of the vip_user_item layout, so callers do not repeat view
 * lookups. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind directly on a root that is already inflated. bind looks up each required child by ID
 * and either builds the binding or throws. The fields are final and set once in the constructor.
 * getRoot returns the LinearLayout root that the other views are found under.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.layout.RoundLinearLayout;

public final class VipUserItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View emptyLeftView;

  @NonNull
  public final View emptyRightView;

  @NonNull
  public final RoundLinearLayout llPlay;

  @NonNull
  public final TextView money;

  /**
   * Bound to the view whose ID is name; the field name differs from the ID.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout oldPriceRlt;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvVipNew;

  public VipUserItemBinding(@NonNull LinearLayout rootView, @NonNull View emptyLeftView,
      @NonNull View emptyRightView, @NonNull RoundLinearLayout llPlay, @NonNull TextView money,
      @NonNull TextView nameText, @NonNull RelativeLayout oldPriceRlt,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvVipNew) {
    this.rootView = rootView;
    this.emptyLeftView = emptyLeftView;
    this.emptyRightView = emptyRightView;
    this.llPlay = llPlay;
    this.money = money;
    this.nameText = nameText;
    this.oldPriceRlt = oldPriceRlt;
    this.tvMarketPrice = tvMarketPrice;
    this.tvVipNew = tvVipNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so the parent can still
    // build the root's layout params. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.vip_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the one error path after it, with id still
    // holding the ID that was not found. The only normal exit is the return inside the block.
    missingId: {
      id = R.id.emptyLeftView;
      View emptyLeftView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLeftView == null) {
        break missingId;
      }

      id = R.id.emptyRightView;
      View emptyRightView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRightView == null) {
        break missingId;
      }

      id = R.id.ll_play;
      RoundLinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.old_price_rlt;
      RelativeLayout oldPriceRlt = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceRlt == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvVipNew;
      TextView tvVipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The lookups run in field order,
      // so if several views are missing, the first one checked is the one reported.
      return new VipUserItemBinding((LinearLayout) rootView, emptyLeftView, emptyRightView, llPlay,
          money, nameText, oldPriceRlt, tvMarketPrice, tvVipNew);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
