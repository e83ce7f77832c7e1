/*
 * Binds the splash_activity layout, a FrameLayout root holding an image view and a SplashAdView,
 * so callers reach both without looking them up. bind requires both children and throws an
 * exception naming the first one absent, so a returned binding always holds both views.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.pexin.view.SplashAdView;
import com.zenvalor.read.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final SplashAdView splashView;

  public SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView splashImage,
      @NonNull SplashAdView splashView) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the new root as the result and still
    // applies the parent's layout params; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splashView;
      SplashAdView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new SplashActivityBinding((FrameLayout) rootView, splashImage, splashView);
    }
    // If iv_splash is found but splashView is not, id still holds R.id.splashView, and its
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
