/*
 * Gives typed access to the reader_book_more_popup layout: a RelativeLayout root holding four
 * DrawableTextViews and a LinearLayout. The inflate methods create the tree and route it through
 * bind, which checks the five children in field order and either returns a holder with every
 * reference set or throws naming the first id it could not find. The fields are final and public,
 * so callers read them directly.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.DrawableTextView;

import io.legado.app.R;

public final class ReaderBookMorePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised exactly like the TvBookDetails id that bind looks up.
   */
  @NonNull
  public final DrawableTextView TvBookDetails;

  @NonNull
  public final LinearLayout noteContentLl;

  @NonNull
  public final DrawableTextView tvBookReport;

  @NonNull
  public final DrawableTextView tvBookShare;

  @NonNull
  public final DrawableTextView tvVip;

  private ReaderBookMorePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView TvBookDetails, @NonNull LinearLayout noteContentLl,
      @NonNull DrawableTextView tvBookReport, @NonNull DrawableTextView tvBookShare,
      @NonNull DrawableTextView tvVip) {
    this.rootView = rootView;
    this.TvBookDetails = TvBookDetails;
    this.noteContentLl = noteContentLl;
    this.tvBookReport = tvBookReport;
    this.tvBookShare = tvBookShare;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only the root's layout params; the manual addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reader_book_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookMorePopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // TvBookDetails is checked first, so if it and tvVip are both absent, the exception names
      // TvBookDetails.
      id = R.id.TvBookDetails;
      DrawableTextView TvBookDetails = ViewBindings.findChildViewById(rootView, id);
      if (TvBookDetails == null) {
        break missingId;
      }

      id = R.id.noteContentLl;
      LinearLayout noteContentLl = ViewBindings.findChildViewById(rootView, id);
      if (noteContentLl == null) {
        break missingId;
      }

      id = R.id.tvBookReport;
      DrawableTextView tvBookReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReport == null) {
        break missingId;
      }

      id = R.id.tvBookShare;
      DrawableTextView tvBookShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShare == null) {
        break missingId;
      }

      id = R.id.tvVip;
      DrawableTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ReaderBookMorePopupBinding((RelativeLayout) rootView, TvBookDetails, noteContentLl,
          tvBookReport, tvBookShare, tvVip);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
