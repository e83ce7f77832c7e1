/*
 * Binds the ui_dialog layout, whose root is a CardView, to typed fields for a container, cancel,
 * confirm and title texts and a line view. Both inflate methods feed the inflated root into bind,
 * which resolves each child by id in a fixed order and throws on the first one it cannot find.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.SmartTextView;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SmartTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SmartTextView titleText;

  @NonNull
  public final View lineView;

  public UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout containerLayout,
      @NonNull SmartTextView cancelText, @NonNull AppCompatTextView confirmText,
      @NonNull SmartTextView titleText, @NonNull View lineView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root. It is
    // added to parent afterwards only on request, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      // The confirm text is typed as AppCompatTextView while cancel and title are SmartTextView;
      // the lookup's generic result is cast to the declared type, so a view of another class under
      // this id surfaces as ClassCastException here.
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new UiDialogBinding((CardView) rootView, containerLayout, cancelText, confirmText,
          titleText, lineView);
    }
    // Turns the numeric id back into its full resource name, which contains for example
    // tv_ui_title, so the NullPointerException message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
