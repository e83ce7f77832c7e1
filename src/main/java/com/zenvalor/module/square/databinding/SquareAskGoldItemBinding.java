/*
 * Binds the square_ask_gold_item layout, whose root is a RoundLinearLayout. inflate builds the
 * tree and hands it to bind. bind finds three required descendants by ID and builds the holder, or
 * throws a NullPointerException named after the first missing ID. The root is exposed twice, as
 * rootView and as roundLayout, and both refer to the same object.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.module.square.R;

public final class SquareAskGoldItemBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView askGoldTv;

  @NonNull
  public final LinearLayout bountyNumLlt;

  @NonNull
  public final TextView goldNumberTv;

  @NonNull
  public final RoundLinearLayout roundLayout;

  public SquareAskGoldItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView askGoldTv, @NonNull LinearLayout bountyNumLlt,
      @NonNull TextView goldNumberTv, @NonNull RoundLinearLayout roundLayout) {
    this.rootView = rootView;
    this.askGoldTv = askGoldTv;
    this.bountyNumLlt = bountyNumLlt;
    this.goldNumberTv = goldNumberTv;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareAskGoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareAskGoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters suited to that parent.
    // The view is added below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.square_ask_gold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareAskGoldItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing ID. For example, with
    // bounty_num_llt missing, gold_number_tv is never searched and the message names
    // bounty_num_llt.
    missingId: {
      id = R.id.ask_gold_tv;
      TextView askGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (askGoldTv == null) {
        break missingId;
      }

      id = R.id.bounty_num_llt;
      LinearLayout bountyNumLlt = ViewBindings.findChildViewById(rootView, id);
      if (bountyNumLlt == null) {
        break missingId;
      }

      id = R.id.gold_number_tv;
      TextView goldNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (goldNumberTv == null) {
        break missingId;
      }

      // roundLayout is the root itself, so it needs no lookup and can never be reported missing.
      // If the root is another type, the cast throws ClassCastException.
      RoundLinearLayout roundLayout = (RoundLinearLayout) rootView;

      return new SquareAskGoldItemBinding((RoundLinearLayout) rootView, askGoldTv, bountyNumLlt,
          goldNumberTv, roundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
