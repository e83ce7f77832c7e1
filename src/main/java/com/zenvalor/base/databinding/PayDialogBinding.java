/*
 * Binds the pay dialog layout, rooted in a LinearLayout, to an OK RoundTextView and two
 * LinearLayout options. inflate creates the view and passes it to bind, which resolves the three
 * children by id in order. bind returns the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView okButton;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout wxLayout;

  /**
   * Stores the three children and the root as given. bind is the path that checks each one was
   * found.
   */
  public PayDialogBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView okButton,
      @NonNull LinearLayout alipayLayout, @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.alipayLayout = alipayLayout;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view joins parent only when attachToParent is
    // true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      // btn_dialog_custom_ok must resolve to a RoundTextView, or this cast throws instead of
      // reporting a missing view.
      RoundTextView okButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout alipayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new PayDialogBinding((LinearLayout) rootView, okButton, alipayLayout, wxLayout);
    }
    // If both ll_alipay and ll_wx are absent, the message names ll_alipay, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
