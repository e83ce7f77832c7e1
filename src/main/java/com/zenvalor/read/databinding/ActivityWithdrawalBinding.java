/*
 * Binds the activity_withdrawal layout, whose root is a RelativeLayout. Its ten children include
 * image views, text views, two layout containers, a MagicIndicator tab strip and a
 * NestedViewPager. inflate creates the tree and hands the top view to bind. bind resolves every
 * child by id in a fixed order and builds the binding only when all ten are present. Otherwise it
 * throws for the first one missing.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to RelativeLayout, so a root of another
   * class raises ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivMyGold;

  @NonNull
  public final TextView ivWithdrawalAmount;

  @NonNull
  public final RelativeLayout llMoneyCash;

  @NonNull
  public final LinearLayout lltabStrip;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMoneyCash;

  @NonNull
  public final TextView tvWithdrawalRecord;

  @NonNull
  public final NestedViewPager vpHomePager;

  public ActivityWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivMyGold, @NonNull TextView ivWithdrawalAmount,
      @NonNull RelativeLayout llMoneyCash, @NonNull LinearLayout lltabStrip,
      @NonNull MagicIndicator tabStrip, @NonNull TextView title, @NonNull TextView tvMoneyCash,
      @NonNull TextView tvWithdrawalRecord, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.back = back;
    this.ivMyGold = ivMyGold;
    this.ivWithdrawalAmount = ivWithdrawalAmount;
    this.llMoneyCash = llMoneyCash;
    this.lltabStrip = lltabStrip;
    this.tabStrip = tabStrip;
    this.title = title;
    this.tvMoneyCash = tvMoneyCash;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent, and bind depends on
    // that. Attaching happens only when asked and calls addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ten lookups run in order, and the first null one breaks out with id still set to that view's
    // id. For example, with back and iv_my_gold found but iv_withdrawal_amount absent, the message
    // names iv_withdrawal_amount, whatever the state of the later seven.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_my_gold;
      ImageView ivMyGold = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGold == null) {
        break missingId;
      }

      id = R.id.iv_withdrawal_amount;
      TextView ivWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.llMoneyCash;
      RelativeLayout llMoneyCash = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyCash == null) {
        break missingId;
      }

      id = R.id.lltabStrip;
      LinearLayout lltabStrip = ViewBindings.findChildViewById(rootView, id);
      if (lltabStrip == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMoneyCash;
      TextView tvMoneyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCash == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRecord;
      TextView tvWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach this line, so every field is non-null. The arguments
      // must stay in the constructor's parameter order, because several share the TextView type
      // and a swap would still compile.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, back, ivMyGold,
          ivWithdrawalAmount, llMoneyCash, lltabStrip, tabStrip, title, tvMoneyCash,
          tvWithdrawalRecord, vpHomePager);
    }
    // getResourceName converts the id that caused the break into its resource name for the
    // exception text. It throws Resources.NotFoundException for an id these resources do not
    // define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
