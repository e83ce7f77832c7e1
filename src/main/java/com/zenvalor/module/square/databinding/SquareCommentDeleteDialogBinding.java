/*
 * Binds the square_comment_delete_dialog layout to typed fields: a CardView root with a container,
 * a cancel view, a confirm view and a divider. inflate passes the inflated root to bind, which
 * fetches the four views in order. bind either returns a complete binding or throws, naming the
 * first id it could not find.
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

public final class SquareCommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SmartTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final View divider;

  public SquareCommentDeleteDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull SmartTextView cancelButton,
      @NonNull AppCompatTextView confirmButton, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the CardView from the layout rather than parent.
    View root = inflater.inflate(R.layout.square_comment_delete_dialog, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareCommentDeleteDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order decides which id is reported when several are missing: ll_ui_container is
    // checked first and v_ui_line last.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      // divider is typed as a plain View, so a view of any type under this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView.
      return new SquareCommentDeleteDialogBinding((CardView) rootView, container, cancelButton,
          confirmButton, divider);
    }
    // The text is the full resource name of the id still held in id; for example, it names
    // tv_ui_confirm when that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
