/*
 * Binds the banner_home_layout, whose ConstraintLayout root holds a banner view and a background
 * image. bind looks up those two children by id and reuses the root itself as rootLayout, so
 * rootView and rootLayout always refer to the same object. The inflate overloads create the tree
 * and defer to bind.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.youth.banner.Banner;

public final class BannerHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView homeBannerBackground;

  /**
   * Same instance as rootView: bind fills it by casting the root rather than by a child lookup, so
   * no id is checked for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public BannerHomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner homeBanner,
      @NonNull ImageView homeBannerBackground, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeBannerBackground = homeBannerBackground;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.banner_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      // This is the second and last lookup. If the banner was found but this image is absent, id
      // holds R.id.home_banner_bg1 when the block is left.
      id = R.id.home_banner_bg1;
      ImageView homeBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerBackground == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BannerHomeLayoutBinding((ConstraintLayout) rootView, homeBanner,
          homeBannerBackground, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
