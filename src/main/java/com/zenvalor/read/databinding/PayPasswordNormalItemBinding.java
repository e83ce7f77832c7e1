/*
 * Binds the pay_password_normal_item layout, whose root is itself an AppCompatTextView. Both
 * fields point at that one view: bind casts the root once for textView and once for rootView, so
 * text set through either field shows on the same view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class PayPasswordNormalItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the layout consists of this single text view.
   */
  @NonNull
  public final AppCompatTextView textView;

  public PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed; a root that is not an AppCompatTextView throws a ClassCastException
    // here.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new PayPasswordNormalItemBinding((AppCompatTextView) rootView, textView);
  }
}
