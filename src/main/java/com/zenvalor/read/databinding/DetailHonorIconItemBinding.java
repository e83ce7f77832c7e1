/*
 * Wraps the detail_honor_icon_item layout, whose root must be a LinearLayout, and holds typed
 * references to that root and to its ImageView with ID honor_icon. Both inflate overloads create
 * the views and pass them to bind, which looks up the child and builds the binding. bind can also
 * be called directly on a view that is already inflated.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class DetailHonorIconItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView honorIcon;

  public DetailHonorIconItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView honorIcon) {
    this.rootView = rootView;
    this.honorIcon = honorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHonorIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHonorIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters.
    // Attaching happens just below, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.detail_honor_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHonorIconItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.honor_icon;
      ImageView honorIcon = ViewBindings.findChildViewById(rootView, id);
      if (honorIcon == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DetailHonorIconItemBinding((LinearLayout) rootView, honorIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
