/*
 * Binds the dialog_cancel_auth_titleview layout, whose root is itself a TextView with no child
 * views to look up. The binding holds only that root, so bind reduces to a null check and a cast.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class DialogCancelAuthTitleviewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogCancelAuthTitleviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAuthTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAuthTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_auth_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAuthTitleviewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check possible is on rootView itself. A null view
    // fails with a NullPointerException whose message is rootView, and a non-TextView root fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCancelAuthTitleviewBinding((TextView) rootView);
  }
}
