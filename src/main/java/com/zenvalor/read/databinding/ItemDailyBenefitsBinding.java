/*
 * Binds the item_daily_benefits layout, whose LinearLayout root must contain a single required
 * CustomWelfareItemView. inflate builds the tree and hands it to bind, which either returns the
 * binding or throws, naming the missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareItemView;

public final class ItemDailyBenefitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomWelfareItemView customWelfareItemView;

  public ItemDailyBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWelfareItemView customWelfareItemView) {
    this.rootView = rootView;
    this.customWelfareItemView = customWelfareItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // There is only one lookup here, so a break always means customWelfareItemView was not found.
    missingId: {
      id = R.id.customWelfareItemView;
      CustomWelfareItemView customWelfareItemView = ViewBindings.findChildViewById(rootView, id);
      if (customWelfareItemView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDailyBenefitsBinding((LinearLayout) rootView, customWelfareItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
