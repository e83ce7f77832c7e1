/*
 * Gives typed access to the two image children of the reader_login_book_dialog layout under its
 * RelativeLayout root. Construction goes only through inflate or bind. bind refuses to build the
 * object unless both children are found, so the fields can be used without null checks.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderLoginBookDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final ImageView ivDimiss;

  private ReaderLoginBookDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull ImageView ivDimiss) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivDimiss = ivDimiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderLoginBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are dropped, since LayoutInflater
    // has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderLoginBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_login_book_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderLoginBookDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error. If both ivBookCover and ivDimiss are missing, the
    // exception names ivBookCover, because the first break stops any further lookups.
    missingId: {
      id = R.id.ivBookCover;
      AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the return type of getRoot.
      return new ReaderLoginBookDialogBinding((RelativeLayout) rootView, ivBookCover, ivDimiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
