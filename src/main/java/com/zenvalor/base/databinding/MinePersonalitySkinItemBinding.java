/*
 * Binds the personality skin list item layout, whose root is a LinearLayout, to six typed child
 * views. Those children include a nested RelativeLayout and a RoundTextView. inflate feeds the
 * created view into bind, which looks up each child by id in a fixed order. bind then either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zenvalor.base.databinding;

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

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class MinePersonalitySkinItemBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings here, this root is a LinearLayout, which
   * is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView skinBgIcon;

  @NonNull
  public final ImageView skinIcon;

  @NonNull
  public final RelativeLayout skinLayout;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final RoundTextView useText;

  @NonNull
  public final TextView vipNameText;

  /**
   * Keeps the references as given; only bind checks that each one was found.
   */
  public MinePersonalitySkinItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView skinBgIcon, @NonNull ImageView skinIcon,
      @NonNull RelativeLayout skinLayout, @NonNull TextView describeText,
      @NonNull RoundTextView useText, @NonNull TextView vipNameText) {
    this.rootView = rootView;
    this.skinBgIcon = skinBgIcon;
    this.skinIcon = skinIcon;
    this.skinLayout = skinLayout;
    this.describeText = describeText;
    this.useText = useText;
    this.vipNameText = vipNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePersonalitySkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePersonalitySkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_personality_skin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePersonalitySkinItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_skin_bg;
      ImageView skinBgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skinBgIcon == null) {
        break missingId;
      }

      id = R.id.iv_skin_icon;
      ImageView skinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skinIcon == null) {
        break missingId;
      }

      // The view found under rl_skin is cast to RelativeLayout, so the layout must keep a
      // RelativeLayout or subclass at that id.
      id = R.id.rl_skin;
      RelativeLayout skinLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (skinLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_use;
      // tv_use must resolve to a RoundTextView; any other type makes this cast throw rather than
      // produce the missing-view error.
      RoundTextView useText = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView vipNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MinePersonalitySkinItemBinding((LinearLayout) rootView, skinBgIcon, skinIcon,
          skinLayout, describeText, useText, vipNameText);
    }
    // id holds the last assigned lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
