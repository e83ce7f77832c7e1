/*
 * Binds the input_dialog resource, whose root view is itself a RegexEditText, so both fields of
 * the binding refer to that one view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.base.widget.view.RegexEditText;
import com.zenvalor.read.R;

import java.util.Objects;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final RegexEditText rootView;

  @NonNull
  public final RegexEditText etDialogInput;

  public InputDialogBinding(@NonNull RegexEditText rootView,
      @NonNull RegexEditText etDialogInput) {
    this.rootView = rootView;
    this.etDialogInput = etDialogInput;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. There are no
    // child lookups, so no missing-id error can occur.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the inflated root is not a RegexEditText.
    RegexEditText etDialogInput = (RegexEditText) rootView;

    return new InputDialogBinding((RegexEditText) rootView, etDialogInput);
  }
}
