/*
 * Gives typed access to the detail_honor_layout views: its RelativeLayout root and the TextView
 * with ID honor_tv. Callers either inflate the layout here, optionally adding it to a parent, or
 * pass an existing view to bind. Both routes end in bind, which fails fast if honor_tv is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class DetailHonorLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView honorText;

  public DetailHonorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView honorText) {
    this.rootView = rootView;
    this.honorText = honorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHonorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHonorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, supplies only layout parameters, and
    // the addView call below does any attaching.
    View root = inflater.inflate(R.layout.detail_honor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHonorLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.honor_tv;
      // If honor_tv is not found, id still holds R.id.honor_tv when the break lands at the throw,
      // so the message names that resource.
      TextView honorText = ViewBindings.findChildViewById(rootView, id);
      if (honorText == null) {
        break missingId;
      }

      return new DetailHonorLayoutBinding((RelativeLayout) rootView, honorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
