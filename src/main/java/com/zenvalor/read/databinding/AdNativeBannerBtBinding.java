/*
 * Binds the ad_native_banner_bt layout to typed fields. The inflate overloads build the view tree
 * and pass it to bind, which looks up eight child views by id in a fixed order and fails fast on
 * the first one absent. The resulting object only holds references: every field is final and set
 * once in the constructor, so callers reach the views through these fields without repeating id
 * lookups.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class AdNativeBannerBtBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind obtains it by casting the view it was given, so getRoot returns
   * that same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adPreview;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final LinearLayout adText;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RoundTextView bannerDetailButton;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final FrameLayout videoContainer;

  public AdNativeBannerBtBinding(@NonNull FrameLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adPreview, @NonNull ImageView adTag, @NonNull LinearLayout adText,
      @NonNull TextView adTitle, @NonNull RoundTextView bannerDetailButton,
      @NonNull RelativeLayout rootContainer, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adPreview = adPreview;
    this.adTag = adTag;
    this.adText = adText;
    this.adTitle = adTitle;
    this.bannerDetailButton = bannerDetailButton;
    this.rootContainer = rootContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeBannerBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeBannerBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater build layout params suited to that
    // parent; the addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ad_native_banner_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeBannerBtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.ad_desc;
      // Lookups run in the constructor's argument order. Example: if ad_desc and ad_preview are
      // found but ad_tag is absent, id still holds R.id.ad_tag at the break, so the message names
      // that resource and the remaining five ids are never searched.
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_preview;
      ImageView adPreview = ViewBindings.findChildViewById(rootView, id);
      if (adPreview == null) {
        break missingId;
      }

      id = R.id.ad_tag;
      ImageView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.ad_text;
      LinearLayout adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.banner_detail_bt;
      RoundTextView bannerDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetailButton == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new AdNativeBannerBtBinding((FrameLayout) rootView, adDesc, adPreview, adTag, adText,
          adTitle, bannerDetailButton, rootContainer, videoContainer);
    }
    // Only a break reaches this line, so id is the first missing child; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
