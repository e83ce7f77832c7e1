/*
 * Holds the views of the home banner header under a LinearLayout root: a top view, the Banner, an
 * arrow image, a RecyclerView, a rounded icon container and a CustomTextSwitcher. inflate builds
 * zf_home_banner_head and passes its root to bind. bind searches for the six children in
 * declaration order and stops at the first one that is absent. Nothing here sets adapters, banner
 * data or switcher text; the holder only carries references for callers to configure.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomTextSwitcher;
import com.youth.banner.Banner;

public final class ZfHomeBannerHeadBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under banner_top_view satisfies bind.
   */
  @NonNull public final View bannerTopView;

  @NonNull public final Banner homeHeadBanner;

  @NonNull public final ImageView imgArrow;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final RoundRelativeLayout rlIcon;

  @NonNull public final CustomTextSwitcher tvDownUpTextSwitcher;

  public ZfHomeBannerHeadBinding(
      @NonNull LinearLayout rootView,
      @NonNull View bannerTopView,
      @NonNull Banner homeHeadBanner,
      @NonNull ImageView imgArrow,
      @NonNull RecyclerView recyclerView,
      @NonNull RoundRelativeLayout rlIcon,
      @NonNull CustomTextSwitcher tvDownUpTextSwitcher) {
    this.rootView = rootView;
    this.bannerTopView = bannerTopView;
    this.homeHeadBanner = homeHeadBanner;
    this.imgArrow = imgArrow;
    this.recyclerView = recyclerView;
    this.rlIcon = rlIcon;
    this.tvDownUpTextSwitcher = tvDownUpTextSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeBannerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeBannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the add
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zf_home_banner_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeBannerHeadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    // On a break, id still holds the last id tried; for example, if banner_top_view and
    // home_head_banner are found but img_arrow is not, the exception names img_arrow.
    missingId: {
      id = R.id.banner_top_view;
      View bannerTopView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopView == null) {
        break missingId;
      }

      id = R.id.home_head_banner;
      Banner homeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBanner == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RoundRelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvDownUpTextSwitcher;
      CustomTextSwitcher tvDownUpTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvDownUpTextSwitcher == null) {
        break missingId;
      }

      // Unlike the children, the root is not checked; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZfHomeBannerHeadBinding((LinearLayout) rootView, bannerTopView, homeHeadBanner,
          imgArrow, recyclerView, rlIcon, tvDownUpTextSwitcher);
    }
    // getResourceName yields the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
