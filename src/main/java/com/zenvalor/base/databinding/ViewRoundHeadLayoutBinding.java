/*
 * Binds the view_round_head_layout layout to three image views and its RelativeLayout root. The
 * inflate calls reach bind with the freshly inflated root, and bind looks up the three images by
 * id in order, throwing a NullPointerException that names the first missing one.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;

public final class ViewRoundHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final ImageView headerEffects;

  @NonNull
  public final ImageView headerImage;

  /**
   * Refers to the same object as rootView; both hold the bound root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  public ViewRoundHeadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IvUserVip,
      @NonNull ImageView headerEffects, @NonNull ImageView headerImage,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.headerEffects = headerEffects;
    this.headerImage = headerImage;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind requires;
    // attaching, if asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_round_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.headerEffects;
      ImageView headerEffects = ViewBindings.findChildViewById(rootView, id);
      if (headerEffects == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // No lookup is done for the container because the root itself fills that field, so id is not
      // updated and a failing cast here throws ClassCastException, not the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new ViewRoundHeadLayoutBinding((RelativeLayout) rootView, IvUserVip, headerEffects,
          headerImage, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
