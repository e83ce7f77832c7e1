/*
 * Gives typed access to the item_level_banner layout: a RoundRelativeLayout root holding four
 * TextViews, two ImageViews and a UserInfoNewView. The inflate overloads inflate without
 * attaching, optionally add the root to the given parent, and defer to bind. bind runs the seven
 * lookups in a fixed order and stops at the first one that comes back null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.UserInfoNewView;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;

public final class ItemLevelBannerBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final TextView growthValue;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelNumber;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final UserInfoNewView userHead;

  /**
   * Several parameters share the TextView or ImageView type, so swapping two arguments would still
   * compile but would wire the wrong view to a field.
   */
  public ItemLevelBannerBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView growthValue, @NonNull ImageView ivBanner, @NonNull TextView leftTv,
      @NonNull ImageView levelIcon, @NonNull TextView levelNumber, @NonNull TextView rightTv,
      @NonNull UserInfoNewView userHead) {
    this.rootView = rootView;
    this.growthValue = growthValue;
    this.ivBanner = ivBanner;
    this.leftTv = leftTv;
    this.levelIcon = levelIcon;
    this.levelNumber = levelNumber;
    this.rightTv = rightTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params, while
    // attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_level_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that failed.
    // For example, if growth_value_tv, ivBanner and left_tv are found but level_icon is not, the
    // exception names level_icon and the remaining three lookups never run.
    missingId: {
      id = R.id.growth_value_tv;
      TextView growthValue = ViewBindings.findChildViewById(rootView, id);
      if (growthValue == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_number;
      TextView levelNumber = ViewBindings.findChildViewById(rootView, id);
      if (levelNumber == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The lookup result is cast to the type of the variable it is assigned to. A view under
      // user_head that is not a UserInfoNewView therefore fails with ClassCastException, not with
      // the missing-view exception.
      UserInfoNewView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemLevelBannerBinding((RoundRelativeLayout) rootView, growthValue, ivBanner,
          leftTv, levelIcon, levelNumber, rightTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
