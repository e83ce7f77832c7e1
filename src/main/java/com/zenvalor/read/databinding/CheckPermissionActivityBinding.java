/*
 * Wraps the check_permission_activity layout, which exposes no child views by id, so binding only
 * keeps the LinearLayout root for getRoot.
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

public final class CheckPermissionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CheckPermissionActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPermissionActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this check alone stops a null root: casting null would succeed and
    // pass null into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CheckPermissionActivityBinding((LinearLayout) rootView);
  }
}
