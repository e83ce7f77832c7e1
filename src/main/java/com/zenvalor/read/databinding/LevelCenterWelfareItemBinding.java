/*
 * Binds the level_center_welfare_item layout, whose ShapeConstraintLayout root holds four child
 * views that are reached by id. inflate builds the tree and passes it to bind, which finds each
 * child in turn and either returns a binding holding all of them or throws naming the first one it
 * did not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class LevelCenterWelfareItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final RoundTextView getBt;

  @NonNull
  public final TextView productUnit;

  /**
   * Takes the views as given; only bind checks that each one is present.
   */
  public LevelCenterWelfareItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cardTitle, @NonNull TextView couponsTv, @NonNull RoundTextView getBt,
      @NonNull TextView productUnit) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.couponsTv = couponsTv;
    this.getBt = getBt;
    this.productUnit = productUnit;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelCenterWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelCenterWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.level_center_welfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelCenterWelfareItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_title, coupons_tv, get_bt, product_unit, and the first one
    // that returns null decides which name appears in the error.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.coupons_tv;
      TextView couponsTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsTv == null) {
        break missingId;
      }

      id = R.id.get_bt;
      RoundTextView getBt = ViewBindings.findChildViewById(rootView, id);
      if (getBt == null) {
        break missingId;
      }

      id = R.id.product_unit;
      TextView productUnit = ViewBindings.findChildViewById(rootView, id);
      if (productUnit == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws a ClassCastException.
      return new LevelCenterWelfareItemBinding((ShapeConstraintLayout) rootView, cardTitle,
          couponsTv, getBt, productUnit);
    }
    // id still holds the id whose lookup failed, because the break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
