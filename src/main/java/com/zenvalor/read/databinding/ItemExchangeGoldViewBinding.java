/*
 * Binds the item_exchange_gold_view layout, a RelativeLayout holding a RoundTextView and three
 * TextViews. The inflate overloads create the tree, attach it only on request, and delegate to
 * bind. bind checks the four ids tvChange, tvDesc, tvTips and tvTitle in that order before
 * building the binding.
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

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ItemExchangeGoldViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView change;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  public ItemExchangeGoldViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView change, @NonNull TextView desc, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.change = change;
    this.desc = desc;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeGoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeGoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false gives the root layout params generated by that
    // parent without attaching it yet.
    View root = inflater.inflate(R.layout.item_exchange_gold_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeGoldViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tvChange;
      // The lookup's generic return is cast at this assignment. A view with id tvChange that is
      // not a RoundTextView throws ClassCastException rather than taking the missing-view path.
      RoundTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemExchangeGoldViewBinding((RelativeLayout) rootView, change, desc, tips, title);
    }
    // With tvChange and tvDesc present but tvTips absent, id is R.id.tvTips here, and that
    // resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
