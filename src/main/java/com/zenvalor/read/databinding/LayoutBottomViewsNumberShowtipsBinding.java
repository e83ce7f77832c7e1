/*
 * Binds the layout_bottom_views_number_showtips layout, whose root is the only bound view. Bind
 * stores that root as both rootView and tipsLayout, so the two fields always refer to the same
 * LinearLayout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class LayoutBottomViewsNumberShowtipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tipsLayout;

  public LayoutBottomViewsNumberShowtipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tipsLayout) {
    this.rootView = rootView;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomViewsNumberShowtipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomViewsNumberShowtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true requires a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.layout_bottom_views_number_showtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomViewsNumberShowtipsBinding bind(@NonNull View rootView) {
    // With no child lookups to report, a null root is rejected at once with a NullPointerException
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; this cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout tipsLayout = (LinearLayout) rootView;

    return new LayoutBottomViewsNumberShowtipsBinding((LinearLayout) rootView, tipsLayout);
  }
}
