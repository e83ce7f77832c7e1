/*
 * Gives typed access to the views of the reader_banner_bt layout: a RelativeLayout root, which is
 * also exposed as adBannerAdLayout, with an ImageView and a BannerAdView inside it. Both inflate
 * methods build the view tree and pass it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind either returns a holder with every field set or throws, so callers
 * never see a null view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.pexin.view.BannerAdView;

import io.legado.app.R;

public final class ReaderBannerBtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adBannerAdLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final BannerAdView layoutAd;

  private ReaderBannerBtBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adBannerAdLayout, @NonNull ImageView ivEmpty,
      @NonNull BannerAdView layoutAd) {
    this.rootView = rootView;
    this.adBannerAdLayout = adBannerAdLayout;
    this.ivEmpty = ivEmpty;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBannerBtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBannerBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.reader_banner_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBannerBtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root doubles as adBannerAdLayout, so that view cannot be reported missing; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout adBannerAdLayout = (RelativeLayout) rootView;

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      BannerAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      return new ReaderBannerBtBinding((RelativeLayout) rootView, adBannerAdLayout, ivEmpty,
          layoutAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
