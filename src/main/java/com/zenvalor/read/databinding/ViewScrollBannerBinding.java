/*
 * Gives typed access to the view_scroll_banner tree: a LinearLayout root with four TextViews.
 * inflate passes the inflated root to bind, which finds the TextViews by ID in a fixed order. The
 * binding is built only when all four exist; otherwise bind throws a NullPointerException with the
 * resource name of the first missing ID.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * A view binding for the view_scroll_banner layout
 */
public final class ViewScrollBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView banner1Text;

  @NonNull
  public final TextView banner2Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dividerText;

  public ViewScrollBannerBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView banner1Text, @NonNull TextView banner2Text, @NonNull TextView titleText,
      @NonNull TextView dividerText) {
    this.rootLayout = rootLayout;
    this.banner1Text = banner1Text;
    this.banner2Text = banner2Text;
    this.titleText = titleText;
    this.dividerText = dividerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root while a non-null parent
    // supplies layout parameters. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_scroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollBannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      id = R.id.tv_banner1;
      TextView banner1Text = ViewBindings.findChildViewById(rootView, id);
      if (banner1Text == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      TextView banner2Text = ViewBindings.findChildViewById(rootView, id);
      if (banner2Text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The view_divider element is assigned as a TextView, so the layout must declare it as a
      // TextView or a subclass. Otherwise this line throws ClassCastException instead of breaking
      // out.
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewScrollBannerBinding((LinearLayout) rootView, banner1Text, banner2Text,
          titleText, dividerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
