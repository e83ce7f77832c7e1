/*
 * Gives typed access to the book_more_popup layout: its RelativeLayout root and four required
 * children, looked up in the order details, note content, report and VIP. inflate builds the tree
 * from the layout resource and forwards it to bind, which stops at the first child it cannot find.
 * The resulting object only holds references to the views and never changes them.
 */
package com.zenvalor.read.databinding;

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
import com.zenvalor.read.R;

public final class BookMorePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView detailsText;

  @NonNull
  public final LinearLayout noteContent;

  @NonNull
  public final DrawableTextView reportText;

  @NonNull
  public final DrawableTextView vipText;

  /**
   * Stores the references without checking them. bind is the path that guarantees each view was
   * found under rootView.
   */
  public BookMorePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView detailsText, @NonNull LinearLayout noteContent,
      @NonNull DrawableTextView reportText, @NonNull DrawableTextView vipText) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.noteContent = noteContent;
    this.reportText = reportText;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the new root that bind needs. addView then attaches the root by hand.
    View root = inflater.inflate(R.layout.book_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMorePopupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor to the error path. For example, a layout
    // lacking only tvVip passes three checks, breaks at the fourth, and the exception names tvVip.
    missingId: {
      id = R.id.TvBookDetails;
      DrawableTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.noteContentLl;
      LinearLayout noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.tvBookReport;
      DrawableTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.tvVip;
      DrawableTextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      return new BookMorePopupBinding((RelativeLayout) rootView, detailsText, noteContent,
          reportText, vipText);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
