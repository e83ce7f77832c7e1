/*
 * Binds the home banner header layout under a LinearLayout root. It holds the Banner, its
 * background image, a top spacer view, a RecyclerView, an icon container, an arrow and a
 * CustomTextSwitcher. inflate builds the view tree without attaching it and passes it to bind.
 * bind resolves each of the eight children once in a fixed order and returns a binding with all
 * fields non-null, or throws naming the first one not found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomTextSwitcher;
import com.youth.banner.Banner;

public final class HomeBannerHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget carrying banner_top_view satisfies the lookup.
   */
  @NonNull
  public final View bannerTopView;

  @NonNull
  public final Banner homeHeadBanner;

  @NonNull
  public final RelativeLayout homeTopRlt;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBannerBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rlIcon;

  @NonNull
  public final CustomTextSwitcher tvDownUpTextSwitcher;

  public HomeBannerHeadBinding(@NonNull LinearLayout rootView, @NonNull View bannerTopView,
      @NonNull Banner homeHeadBanner, @NonNull RelativeLayout homeTopRlt,
      @NonNull ImageView imgArrow, @NonNull ImageView imgBannerBg,
      @NonNull RecyclerView recyclerView, @NonNull RoundRelativeLayout rlIcon,
      @NonNull CustomTextSwitcher tvDownUpTextSwitcher) {
    this.rootView = rootView;
    this.bannerTopView = bannerTopView;
    this.homeHeadBanner = homeHeadBanner;
    this.homeTopRlt = homeTopRlt;
    this.imgArrow = imgArrow;
    this.imgBannerBg = imgBannerBg;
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
  public static HomeBannerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is separate so the returned view is the
    // LinearLayout root, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_banner_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits this block with id still holding that view's id. For example, if
    // rlIcon is absent, banner_top_view through recycler_view all resolve, and the message names
    // rlIcon. Views later in the order are never checked in that case.
    missingId: {
      id = R.id.banner_top_view;
      View bannerTopView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopView == null) {
        break missingId;
      }

      id = R.id.home_head_banner;
      // The generic lookup casts to Banner at this assignment, so a different view type under
      // home_head_banner throws ClassCastException instead of the missing-view exception.
      Banner homeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBanner == null) {
        break missingId;
      }

      id = R.id.home_top_rlt;
      RelativeLayout homeTopRlt = ViewBindings.findChildViewById(rootView, id);
      if (homeTopRlt == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_banner_bg;
      ImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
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

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new HomeBannerHeadBinding((LinearLayout) rootView, bannerTopView, homeHeadBanner,
          homeTopRlt, imgArrow, imgBannerBg, recyclerView, rlIcon, tvDownUpTextSwitcher);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
