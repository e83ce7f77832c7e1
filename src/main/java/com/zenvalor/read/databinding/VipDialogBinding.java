/*
 * Binds the vip_dialog layout, a RelativeLayout root with one required child, ivDimiss, found
 * under R.id.iv_dimiss. The inflate overloads create the tree and pass its root to bind. bind
 * throws a NullPointerException naming iv_dimiss's resource when that child is absent, and a
 * ClassCastException when the root is not a RelativeLayout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class VipDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDimiss;

  public VipDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDimiss) {
    this.rootView = rootView;
    this.ivDimiss = ivDimiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent only supplies layout params; when attachToParent is
    // true the root is added next, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_dimiss;
      ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      return new VipDialogBinding((RelativeLayout) rootView, ivDimiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
