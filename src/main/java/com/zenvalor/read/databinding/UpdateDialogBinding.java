/*
 * Binds the update_dialog layout: a CardView root with a ProgressBar and four AppCompatTextViews
 * for close, content, name and update. Both inflate overloads end in bind, which resolves
 * pb_update_progress, tv_update_close, tv_update_content, tv_update_name and tv_update_update in
 * that order. Any absent view aborts with a NullPointerException that names it, so every returned
 * binding has all five views set.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * <p>版本更新弹窗</p>
 */


public final class UpdateDialogBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final AppCompatTextView tvUpdateClose;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvUpdateName;

  @NonNull
  public final AppCompatTextView tvUpdateUpdate;

  /**
   * Fields are assigned without checks, so callers who use the constructor directly must supply
   * views from one tree.
   */
  public UpdateDialogBinding(@NonNull CardView rootView, @NonNull ProgressBar pbUpdateProgress,
      @NonNull AppCompatTextView tvUpdateClose, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull AppCompatTextView tvUpdateName, @NonNull AppCompatTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the add happens below and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it on the first missing view; if
      // tv_update_close is missing, the three later lookups never run and tv_update_close is
      // reported.
      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      AppCompatTextView tvUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      AppCompatTextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CardView.
      return new UpdateDialogBinding((CardView) rootView, pbUpdateProgress, tvUpdateClose,
          tvUpdateContent, tvUpdateName, tvUpdateUpdate);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
