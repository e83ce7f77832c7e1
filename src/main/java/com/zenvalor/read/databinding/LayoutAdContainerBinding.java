/*
 * Maps the layout_ad_container tree, whose root is a FrameLayout, onto two required children: a
 * FrameLayout found by id and an AppCompatImageView. Inflate builds the tree and delegates to
 * bind. Bind fails on the first child it cannot find and only then casts the root.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class LayoutAdContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a separate view from adContainer, which bind finds below this root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView ivAdDefault;

  public LayoutAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppCompatImageView ivAdDefault) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAdDefault = ivAdDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens
    // separately.
    View root = inflater.inflate(R.layout.layout_ad_container, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_container;
      // Returns null when no descendant of the root has this id; a view of another class fails the
      // cast with ClassCastException.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivAdDefault;
      AppCompatImageView ivAdDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivAdDefault == null) {
        break missingId;
      }

      return new LayoutAdContainerBinding((FrameLayout) rootView, adContainer, ivAdDefault);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
