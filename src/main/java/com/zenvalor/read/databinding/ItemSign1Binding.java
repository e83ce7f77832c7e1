/*
 * Binds the item_sign1 layout: a LinearLayout root with two image views and two text views. Both
 * inflate overloads lead to bind, which checks the four children in declaration order. It builds
 * the binding only if all four exist, and otherwise throws with the resource name of the first
 * child it failed to find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemSign1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignGold;

  @NonNull
  public final ImageView imgSignGold1;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvSignGoldNumber;

  /**
   * Holds the views exactly as passed; bind is what guarantees none of them is null.
   */
  public ItemSign1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgSignGold,
      @NonNull ImageView imgSignGold1, @NonNull TextView tvDayNumber,
      @NonNull TextView tvSignGoldNumber) {
    this.rootView = rootView;
    this.imgSignGold = imgSignGold;
    this.imgSignGold1 = imgSignGold1;
    this.tvDayNumber = tvDayNumber;
    this.tvSignGoldNumber = tvSignGoldNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSign1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added to it with
    // addView right after inflation.
    View root = inflater.inflate(R.layout.item_sign1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSign1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, so if both imgSignGold1 and tvDayNumber are absent, id stays
    // R.id.imgSignGold1 and only that one is named in the error.
    missingId: {
      id = R.id.imgSignGold;
      ImageView imgSignGold = ViewBindings.findChildViewById(rootView, id);
      if (imgSignGold == null) {
        break missingId;
      }

      id = R.id.imgSignGold1;
      ImageView imgSignGold1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignGold1 == null) {
        break missingId;
      }

      id = R.id.tvDayNumber;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tvSignGoldNumber;
      TextView tvSignGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignGoldNumber == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout root, even though the parameter
      // type is View.
      return new ItemSign1Binding((LinearLayout) rootView, imgSignGold, imgSignGold1, tvDayNumber,
          tvSignGoldNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
