/*
 * Wraps the simple_red_dot_badge_layout layout, whose root is a single ImageView with no named
 * children, so the binding holds only that view and bind performs no child lookups.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class SimpleRedDotBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public SimpleRedDotBadgeLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRedDotBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRedDotBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens in addView below,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_red_dot_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRedDotBadgeLayoutBinding bind(@NonNull View rootView) {
    // A null root throws right away with the message "rootView"; any root that is not an ImageView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView rootView0 = (ImageView) rootView;
    return new SimpleRedDotBadgeLayoutBinding(rootView0);
  }
}
