/*
 * Binds the item_home_banner layout, whose root is a RoundRelativeLayout containing one image
 * view. inflate forwards the inflated root to bind, which finds the home_item_Banner image or
 * throws a NullPointerException naming that id. The binding exposes the root twice, as rootView
 * and as rootAlias.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView homeItemBanner;

  /**
   * Holds the same object as rootView, since bind passes the one cast root for both arguments.
   */
  @NonNull
  public final RoundRelativeLayout rootAlias;

  public ItemHomeBannerBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView homeItemBanner, @NonNull RoundRelativeLayout rootAlias) {
    this.rootView = rootView;
    this.homeItemBanner = homeItemBanner;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching waits for the check below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.home_item_Banner;
      ImageView homeItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBanner == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a root of the wrong type fails with
      // ClassCastException only once the banner image has been found.
      RoundRelativeLayout rootAlias = (RoundRelativeLayout) rootView;

      return new ItemHomeBannerBinding((RoundRelativeLayout) rootView, homeItemBanner, rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
