/*
 * Wraps the pay_password_empty_item layout, keeping only its root as a plain View with no child
 * lookups. inflate creates the root and bind wraps it after a null check.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class PayPasswordEmptyItemBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts a root of any view class without a cast.
   */
  @NonNull
  public final View rootView;

  public PayPasswordEmptyItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_password_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding bind(@NonNull View rootView) {
    // The only validation for this layout, since there are no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayPasswordEmptyItemBinding(rootView);
  }
}
