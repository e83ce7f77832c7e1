/*
 * Binds the picker_item layout, whose root is itself an AppCompatTextView, so that single view is
 * exposed under two fields, rootView and textView, and bind wraps it without any child lookup.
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

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  public PickerItemBinding(@NonNull AppCompatTextView rootView,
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
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the same object as the root, not a child; a root of any other type fails this
    // cast with ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new PickerItemBinding((AppCompatTextView) rootView, textView);
  }
}
