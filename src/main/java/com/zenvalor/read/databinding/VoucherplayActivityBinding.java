/*
 * Binds the voucherplay_activity layout: a RelativeLayout root and eight required children, among
 * them a PageActionBar, two RecyclerViews, a RoundTextView, a DrawableTextView and three
 * TextViews. inflate creates the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the children one by one and either returns a fully populated binding or
 * throws. The binding keeps the views in public final fields, so callers reach them directly and
 * the references never change after construction.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class VoucherplayActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView myCoupons;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final RecyclerView rlRecyclerView;

  @NonNull
  public final RoundTextView confirmPayButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView redeemVipText;

  @NonNull
  public final DrawableTextView vipText;

  /**
   * The constructor stores its arguments without checks. Only bind enforces that none of them is
   * null.
   */
  public VoucherplayActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView myCoupons,
      @NonNull PageActionBar pageActionBar, @NonNull RecyclerView payTypeRecyclerView,
      @NonNull RecyclerView rlRecyclerView, @NonNull RoundTextView confirmPayButton,
      @NonNull TextView descText, @NonNull TextView redeemVipText, @NonNull DrawableTextView vipText) {
    this.rootView = rootView;
    this.myCoupons = myCoupons;
    this.pageActionBar = pageActionBar;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.rlRecyclerView = rlRecyclerView;
    this.confirmPayButton = confirmPayButton;
    this.descText = descText;
    this.redeemVipText = redeemVipText;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucherplay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherplayActivityBinding bind(@NonNull View rootView) {
    // The first missing required child leaves the block and is reported by its resource name.

    int id;
    missingId: {
      // Eight lookups follow, each setting id first, and the first failure jumps past the return
      // with id naming that view. For example, a missing tvDesc leaves id at R.id.tvDesc and skips
      // tvRedeemVIP and tvVip.
      id = R.id.my_coupons;
      TextView myCoupons = ViewBindings.findChildViewById(rootView, id);
      if (myCoupons == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.payTypeRv;
      RecyclerView payTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirmPay;
      RoundTextView confirmPayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvRedeemVIP;
      TextView redeemVipText = ViewBindings.findChildViewById(rootView, id);
      if (redeemVipText == null) {
        break missingId;
      }

      id = R.id.tvVip;
      DrawableTextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      return new VoucherplayActivityBinding((RelativeLayout) rootView, myCoupons, pageActionBar,
          payTypeRecyclerView, rlRecyclerView, confirmPayButton, descText, redeemVipText, vipText);
    }
    // Resolves the failing id to its full resource name for the message. The NullPointerException
    // matches the @NonNull contract of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
