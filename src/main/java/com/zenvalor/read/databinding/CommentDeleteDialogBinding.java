/*
 * Binds the comment_delete_dialog layout, whose root is a CardView holding a LinearLayout
 * container, a SmartTextView, an AppCompatTextView and a plain View. Both inflate overloads funnel
 * into bind, which resolves the four children by id in order. If one is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.read.R;

public final class CommentDeleteDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView, so the layout root must be a CardView or a subclass;
   * any other type throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final View vUiLine;

  public CommentDeleteDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llUiContainer, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout parameters; the inflater never attaches, so bind
    // always gets the new root.
    View root = inflater.inflate(R.layout.comment_delete_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDeleteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out and is reported by id.
    int id;
    // If tv_ui_confirm is missing, the container and tv_ui_cancel are found first, and id ends as
    // R.id.tv_ui_confirm for the message.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // Reached only after all four children are found.
      return new CommentDeleteDialogBinding((CardView) rootView, llUiContainer, tvUiCancel,
          tvUiConfirm, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
