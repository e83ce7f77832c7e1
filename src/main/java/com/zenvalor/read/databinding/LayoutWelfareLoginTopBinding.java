/*
 * Wraps the layout_welfare_login_top resource, whose root is itself a RoundLinearLayout with no
 * children looked up by id. bind therefore only checks for null and casts the root, and both
 * fields refer to that one view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;

import java.util.Objects;

public final class LayoutWelfareLoginTopBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rootLayout;

  public LayoutWelfareLoginTopBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welfare_login_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareLoginTopBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not a RoundLinearLayout.
    RoundLinearLayout rootLayout = (RoundLinearLayout) rootView;

    // The same object fills both fields, so rootView and rootLayout are interchangeable.
    return new LayoutWelfareLoginTopBinding(rootLayout, rootLayout);
  }
}
