/*
 * Wraps the square_dialog_title layout, whose root is a CardView, and exposes six descendant views
 * as final fields. The inflate overloads build the tree from that layout and delegate to bind, so
 * binding an already inflated view and inflating a new one end in the same checks. bind either
 * returns a binding with every field set or throws NullPointerException naming the first missing
 * ID.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.module.square.R;

public final class SquareDialogTitleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout uiContainer;

  @NonNull
  public final SmartTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SmartTextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Stores the views without checking them. Only bind guarantees they are non-null and come from
   * the same tree.
   */
  public SquareDialogTitleBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout uiContainer, @NonNull SmartTextView cancelText,
      @NonNull AppCompatTextView confirmText, @NonNull SmartTextView titleText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.container = container;
    this.uiContainer = uiContainer;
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
  public static SquareDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is added by hand below, and
    // that path requires a non-null parent.
    View root = inflater.inflate(R.layout.square_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDialogTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, so if both tv_ui_cancel and v_ui_line were absent, the exception
    // would name tv_ui_cancel, the earlier one.
    missingId: {
      id = R.id.ll;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      RelativeLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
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

      // The cast to CardView happens only here, so a root of another type throws
      // ClassCastException after all six children were found.
      return new SquareDialogTitleBinding((CardView) rootView, container, uiContainer, cancelText,
          confirmText, titleText, lineView);
    }
    // Reached only through a break. getResourceName gives the ID in its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
