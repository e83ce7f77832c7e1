/*
 * Binds the mine page banner layout: a FrameLayout root containing one Banner found by id. inflate
 * builds the tree, and bind looks up mine_banner, throwing with its resource name if it is absent.
 * The root field is the root view cast again, so root and rootView hold the same object.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.youth.banner.Banner;

public final class IncludeMinePageBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner mineBanner;

  @NonNull
  public final FrameLayout root;

  public IncludeMinePageBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner mineBanner,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.mineBanner = mineBanner;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMinePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMinePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw; otherwise the parent only sets
    // layout params.
    View root = inflater.inflate(R.layout.include_mine_page_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMinePageBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_banner;
      Banner mineBanner = ViewBindings.findChildViewById(rootView, id);
      if (mineBanner == null) {
        break missingId;
      }

      // The cast comes after the Banner lookup, so a missing banner is reported first. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new IncludeMinePageBannerBinding((FrameLayout) rootView, mineBanner, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
