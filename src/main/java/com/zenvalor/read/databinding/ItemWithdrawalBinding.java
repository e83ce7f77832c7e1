package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * Binds the item_withdrawal layout, a FrameLayout root, to three required children. inflate builds
 * the tree from the layout resource and passes it to bind. bind finds each child by id and
 * constructs the binding only when all three exist. Otherwise it throws with the name of the first
 * missing id.
 */
public final class ItemWithdrawalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field names in this class differ from their ids: withdrawalBg comes from rlWithdrawalBg,
   * money from tvMoney, and ruleName from tvRuleName. Renaming an id in the layout means updating
   * the lookup in bind as well.
   */
  @NonNull
  public final RoundRelativeLayout withdrawalBg;

  @NonNull
  public final TextView money;

  @NonNull
  public final RoundTextView ruleName;

  public ItemWithdrawalBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRelativeLayout withdrawalBg, @NonNull TextView money,
      @NonNull RoundTextView ruleName) {
    this.rootView = rootView;
    this.withdrawalBg = withdrawalBg;
    this.money = money;
    this.ruleName = ruleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment is deferred to addView, so the method
    // returns the item root. Setting attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If tvMoney is missing, id is left at R.id.tvMoney when the break happens, and tvRuleName is
    // never looked up.
    missingId: {
      id = R.id.rlWithdrawalBg;
      RoundRelativeLayout withdrawalBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBg == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tvRuleName;
      RoundTextView ruleName = ViewBindings.findChildViewById(rootView, id);
      if (ruleName == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemWithdrawalBinding((FrameLayout) rootView, withdrawalBg, money, ruleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
