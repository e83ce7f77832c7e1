/*
 * Binds the square_book_comment_delete_dialog layout: a CardView root that holds a container, a
 * cancel text, a confirm text and a divider. inflate builds the tree from the resource and passes
 * it to bind. bind finds the four required descendants by ID in a fixed order and wraps them with
 * the root. If any is absent, bind throws a NullPointerException naming the first missing ID, so
 * no partly filled binding is ever returned.
 */
package com.zenvalor.module.square.databinding;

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
import com.zenvalor.module.square.R;

public final class SquareBookCommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Field names do not follow the layout IDs: ll_ui_container binds here, tv_ui_cancel to
   * cancelText, tv_ui_confirm to confirmText and v_ui_line to dividerLine. Match them by the ID in
   * bind.
   */
  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final SmartTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final View dividerLine;

  public SquareBookCommentDeleteDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout uiContainer, @NonNull SmartTextView cancelText,
      @NonNull AppCompatTextView confirmText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBookCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBookCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is added afterwards
    // when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.square_book_comment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBookCommentDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_ui_cancel is checked before tv_ui_confirm, so if both are missing only tv_ui_cancel
      // appears in the exception message.
      id = R.id.ll_ui_container;
      LinearLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_ui_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root fails here with ClassCastException even
      // when all four children were found.
      return new SquareBookCommentDeleteDialogBinding((CardView) rootView, uiContainer, cancelText,
          confirmText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
