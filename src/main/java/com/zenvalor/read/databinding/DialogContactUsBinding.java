/*
 * Binds the dialog_contact_us layout, whose root is a RoundLinearLayout with a TextView at
 * tvCallPhone and a RoundTextView at tvCancel. The inflate overloads produce the view tree and
 * pass it to bind, which looks up both children and returns a binding only when both exist.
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

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView callPhoneText;

  @NonNull
  public final RoundTextView cancelButton;

  public DialogContactUsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView callPhoneText, @NonNull RoundTextView cancelButton) {
    this.rootView = rootView;
    this.callPhoneText = callPhoneText;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, which bind then
    // casts. Attaching happens separately, so the same root is used either way.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // tvCallPhone is resolved first. If it is missing, the error names it even when tvCancel is
      // also absent, because the second lookup never runs.
      id = R.id.tvCallPhone;
      TextView callPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout.
      return new DialogContactUsBinding((RoundLinearLayout) rootView, callPhoneText, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
