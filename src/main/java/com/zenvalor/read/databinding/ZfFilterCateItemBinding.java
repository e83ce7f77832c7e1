/*
 * Wraps one inflated zf_filter_cate_item layout, exposing its root and the nameTv text view as
 * final fields. The inflate overloads build the layout and hand the root to bind; bind can also be
 * called on an existing view, and it returns the holder only if nameTv is present.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;

public final class ZfFilterCateItemBinding implements ViewBinding {
  @NonNull public final RoundRelativeLayout rootView;

  @NonNull public final TextView nameTv;

  /**
   * Not a separate child: bind fills both this and rootView from the same root view, so the two
   * fields are one object.
   */
  @NonNull public final RoundRelativeLayout cardLayout;

  public ZfFilterCateItemBinding(
      @NonNull RoundRelativeLayout rootView,
      @NonNull TextView nameTv,
      @NonNull RoundRelativeLayout cardLayout) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfFilterCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfFilterCateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches; parent only supplies layout params, and the
    // manual add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zf_filter_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfFilterCateItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails with
      // ClassCastException.
      RoundRelativeLayout cardLayout = (RoundRelativeLayout) rootView;

      return new ZfFilterCateItemBinding((RoundRelativeLayout) rootView, nameTv, cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
