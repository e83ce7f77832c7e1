/*
 * Wraps the toast_custom_view layout, whose root is itself a RoundTextView, so the binding's
 * rootView and textView are the same object. bind does no id lookup; it only rejects a null root
 * and casts it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ToastCustomViewBinding implements ViewBinding {
  @NonNull
  public final RoundTextView rootView;

  @NonNull
  public final RoundTextView textView;

  public ToastCustomViewBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException labelled rootView for a null argument. The
    // @NonNull annotation alone does not enforce that at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView textView = (RoundTextView) rootView;

    return new ToastCustomViewBinding((RoundTextView) rootView, textView);
  }
}
