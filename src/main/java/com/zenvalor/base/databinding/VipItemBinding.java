/*
 * Binds the vip_item layout, a LinearLayout root, to two plain views, a RoundRelativeLayout
 * container and three text views. Both inflate methods pass the inflated root to bind, which looks
 * up the six children by id in a fixed order, stores them through the constructor and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;

public final class VipItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View emptyLeftView;

  @NonNull
  public final View emptyRightView;

  @NonNull
  public final RoundRelativeLayout playLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newTagText;

  /**
   * Assigns the references unchecked; only bind confirms that each one was found under the same
   * root.
   */
  public VipItemBinding(@NonNull LinearLayout rootView, @NonNull View emptyLeftView,
      @NonNull View emptyRightView, @NonNull RoundRelativeLayout playLayout,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView newTagText) {
    this.rootView = rootView;
    this.emptyLeftView = emptyLeftView;
    this.emptyRightView = emptyRightView;
    this.playLayout = playLayout;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.newTagText = newTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup; for example, if money is missing, the three earlier lookups
    // succeed, id is R.id.money at the break, and the message carries that name.
    int id;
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
      RoundRelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      // The name id also appears in both vip intro layouts; lookups are limited to this root's
      // descendants, so only this layout's name view is returned.
      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvVipNew;
      TextView newTagText = ViewBindings.findChildViewById(rootView, id);
      if (newTagText == null) {
        break missingId;
      }

      return new VipItemBinding((LinearLayout) rootView, emptyLeftView, emptyRightView, playLayout,
          moneyText, nameText, newTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
