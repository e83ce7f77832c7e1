/*
 * Binds the views of the payresults_dialog layout: a RelativeLayout root holding a text view used
 * as a button, a CardView, two image views and a name text view. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up each child by ID and either returns a binding
 * with every field set or throws naming the first ID it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class PayresultsDialogBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot and filled by casting the view given to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogCustomOk;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivDimiss;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Assigns the references without checks; the presence checks live in bind.
   */
  public PayresultsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDialogCustomOk, @NonNull CardView cv,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivDimiss,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.btnDialogCustomOk = btnDialogCustomOk;
    this.cv = cv;
    this.iv = iv;
    this.ivDimiss = ivDimiss;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payresults_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID, so after a break id names the first view absent from the
    // tree and the later views are never searched.
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      AppCompatTextView btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      id = R.id.cv;
      // findChildViewById looks through the descendants of rootView and returns null if none has
      // the ID cv.
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_dimiss;
      AppCompatImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given view is not a RelativeLayout.
      return new PayresultsDialogBinding((RelativeLayout) rootView, btnDialogCustomOk, cv, iv,
          ivDimiss, name);
    }
    // Reached only through a break; the recorded ID becomes a name such as
    // com.zenvalor.read:id/iv_dimiss in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
