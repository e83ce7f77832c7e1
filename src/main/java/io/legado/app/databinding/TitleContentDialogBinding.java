/*
 * Binds the views of the title_content_dialog layout: a title, a content text, cancel and confirm
 * buttons and a divider view. inflate creates the layout and passes its root to bind. bind finds
 * each child by id and returns them as fields of one object. The root must be a LinearLayout. A
 * missing child makes bind throw rather than return.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.SmartTextView;

import io.legado.app.R;

public final class TitleContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as SmartTextView, so the view with id tv_ui_cancel must be that class for the assignment
   * in bind to hold.
   */
  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  /**
   * Declared as plain View, so any view type carrying id v_ui_line satisfies the binding.
   */
  @NonNull
  public final View vUiLine;

  private TitleContentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull TextView tvTitle, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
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

  @NonNull
  public static TitleContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout is inflated detached and the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards by hand. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.title_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleContentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. When several views are missing, the error names the first one
    // in this order, starting with mTvContent.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root itself is not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after all five children were found.
      return new TitleContentDialogBinding((LinearLayout) rootView, mTvContent, tvTitle,
          tvUiCancel, tvUiConfirm, vUiLine);
    }
    // id still holds the failed lookup's id at this point. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
