/*
 * Holds typed references to the LinearLayout root of mine_book_voucher_layout and ten of its child
 * views. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * required child by id, one after another, and passes them all to the constructor, whose final
 * fields callers then read. If any id has no match, bind throws instead of returning a partly
 * filled object, so every instance bind returns has all eleven fields set.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.read.R;

public final class MineBookVoucherLayoutBinding implements ViewBinding {
  /**
   * This is the view getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goldCountTv;

  @NonNull
  public final View mineLineView;

  @NonNull
  public final TextView myBookVoucher;

  @NonNull
  public final RelativeLayout myBookVoucherRlt;

  @NonNull
  public final LinearLayout myGoldRlt;

  @NonNull
  public final TextView myGoldTv;

  @NonNull
  public final TextView myUnlockGold;

  @NonNull
  public final RelativeLayout myUnlockGoldRlt;

  @NonNull
  public final RelativeLayout rewardListRlt;

  @NonNull
  public final TextView scoreCountTv;

  /**
   * Stores each view as given and checks nothing; bind is the path that makes sure none is missing
   * before calling this.
   */
  public MineBookVoucherLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView goldCountTv,
      @NonNull View mineLineView, @NonNull TextView myBookVoucher,
      @NonNull RelativeLayout myBookVoucherRlt, @NonNull LinearLayout myGoldRlt,
      @NonNull TextView myGoldTv, @NonNull TextView myUnlockGold,
      @NonNull RelativeLayout myUnlockGoldRlt, @NonNull RelativeLayout rewardListRlt,
      @NonNull TextView scoreCountTv) {
    this.rootView = rootView;
    this.goldCountTv = goldCountTv;
    this.mineLineView = mineLineView;
    this.myBookVoucher = myBookVoucher;
    this.myBookVoucherRlt = myBookVoucherRlt;
    this.myGoldRlt = myGoldRlt;
    this.myGoldTv = myGoldTv;
    this.myUnlockGold = myUnlockGold;
    this.myUnlockGoldRlt = myUnlockGoldRlt;
    this.rewardListRlt = rewardListRlt;
    this.scoreCountTv = scoreCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBookVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBookVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Passing false keeps
    // the root unattached, so this returns the inflated root and not the parent. With true, bind
    // would search the parent instead.
    View root = inflater.inflate(R.layout.mine_book_voucher_layout, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBookVoucherLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed, which the
    // message below reports.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. A found view just moves on to the next id.
    missingId: {
      id = R.id.gold_count_tv;
      TextView goldCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goldCountTv == null) {
        break missingId;
      }

      id = R.id.mine_line_view;
      View mineLineView = ViewBindings.findChildViewById(rootView, id);
      if (mineLineView == null) {
        break missingId;
      }

      id = R.id.my_book_voucher;
      TextView myBookVoucher = ViewBindings.findChildViewById(rootView, id);
      if (myBookVoucher == null) {
        break missingId;
      }

      id = R.id.my_book_voucher_rlt;
      RelativeLayout myBookVoucherRlt = ViewBindings.findChildViewById(rootView, id);
      if (myBookVoucherRlt == null) {
        break missingId;
      }

      id = R.id.my_gold_rlt;
      LinearLayout myGoldRlt = ViewBindings.findChildViewById(rootView, id);
      if (myGoldRlt == null) {
        break missingId;
      }

      id = R.id.my_gold_tv;
      TextView myGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (myGoldTv == null) {
        break missingId;
      }

      id = R.id.my_unlock_gold;
      TextView myUnlockGold = ViewBindings.findChildViewById(rootView, id);
      if (myUnlockGold == null) {
        break missingId;
      }

      id = R.id.my_unlock_gold_rlt;
      RelativeLayout myUnlockGoldRlt = ViewBindings.findChildViewById(rootView, id);
      if (myUnlockGoldRlt == null) {
        break missingId;
      }

      id = R.id.reward_list_rlt;
      RelativeLayout rewardListRlt = ViewBindings.findChildViewById(rootView, id);
      if (rewardListRlt == null) {
        break missingId;
      }

      // The field is scoreCountTv but the layout id is tvScoreCount, so this id must follow the
      // layout's spelling.
      id = R.id.tvScoreCount;
      TextView scoreCountTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCountTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout, even when every child was found.
      return new MineBookVoucherLayoutBinding((LinearLayout) rootView, goldCountTv, mineLineView,
          myBookVoucher, myBookVoucherRlt, myGoldRlt, myGoldTv, myUnlockGold, myUnlockGoldRlt,
          rewardListRlt, scoreCountTv);
    }
    // getResourceName gives the full "package:id/name" form. For example, if only mine_line_view
    // were absent, the message would end with ":id/mine_line_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
