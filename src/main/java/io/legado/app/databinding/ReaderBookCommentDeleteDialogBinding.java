/*
 * Gives typed access to the reader_book_comment_delete_dialog layout: a CardView root containing a
 * LinearLayout, a SmartTextView, an AppCompatTextView and a plain View. Both inflate paths end in
 * bind, which looks up the four children in a fixed order and throws on the first one absent. A
 * holder is only built when the whole tree matches.
 */
package io.legado.app.databinding;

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

import io.legado.app.R;

public final class ReaderBookCommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  /**
   * Held as a plain View, so bind accepts any view type under the v_ui_line id.
   */
  @NonNull
  public final View vUiLine;

  private ReaderBookCommentDeleteDialogBinding(@NonNull CardView rootView,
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
  public static ReaderBookCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a standalone CardView from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; the manual addView below does the
    // attaching and would fail on a null parent.
    View root = inflater.inflate(R.layout.reader_book_comment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookCommentDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // ll_ui_container is checked first, so it is the id reported when it and any later child are
      // both absent.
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

      // A root that is not a CardView fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new ReaderBookCommentDeleteDialogBinding((CardView) rootView, llUiContainer,
          tvUiCancel, tvUiConfirm, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
