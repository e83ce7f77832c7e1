/*
 * Binds the reader_collection_dialog layout under a LinearLayout root: a RecyclerView, an
 * ImageView, a RelativeLayout, a TextView, a SmartTextView, an AppCompatTextView and a plain View.
 * Both inflate paths end in bind. bind checks the seven ids in field order and throws a
 * NullPointerException naming the first one absent, so a binding exists only when all seven were
 * found. The fields are final, so each binding keeps the same views for its whole life.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.SmartTextView;

import io.legado.app.R;

public final class ReaderCollectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridViewRecommendBooks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final View vUiLine;

  /**
   * Private; bind is the only caller and passes only views it found, all non-null.
   */
  private ReaderCollectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridViewRecommendBooks, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlLike, @NonNull TextView tvTitle, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.gridViewRecommendBooks = gridViewRecommendBooks;
    this.ivClose = ivClose;
    this.rlLike = rlLike;
    this.tvTitle = tvTitle;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ReaderCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because LayoutInflater returns the parent when it attaches, while bind
    // needs the layout root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reader_collection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCollectionDialogBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    // Lookups run in field order. If tv_ui_confirm is missing, the first five succeed, v_ui_line
    // is never checked, and the message names tv_ui_confirm.
    missingId: {
      id = R.id.gridViewRecommendBooks;
      RecyclerView gridViewRecommendBooks = ViewBindings.findChildViewById(rootView, id);
      if (gridViewRecommendBooks == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlLike;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three ids use underscore names (tv_ui_cancel, tv_ui_confirm, v_ui_line) that map to
      // camel-case fields. Renaming one of these ids in the layout means changing the R.id
      // reference here too.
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

      return new ReaderCollectionDialogBinding((LinearLayout) rootView, gridViewRecommendBooks,
          ivClose, rlLike, tvTitle, tvUiCancel, tvUiConfirm, vUiLine);
    }
    // Only reached by a break, so id is the lookup that failed; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
