/*
 * Wraps the layout_readon layout as a view binding with a LinearLayout root, two images and three
 * text views. The inflate methods feed bind, which checks five child ids in turn. bind builds the
 * instance only when every lookup succeeds, and reports the first missing id otherwise.
 * contentLayout is not a separate child: it aliases the root.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class LayoutReadonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final TextView readOnText;

  @NonNull
  public final TextView readProgressText;

  /**
   * This is the same object as rootView, filled in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public LayoutReadonBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookImage,
      @NonNull TextView bookTitle, @NonNull ImageView dismissImage, @NonNull TextView readOnText,
      @NonNull TextView readProgressText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookTitle = bookTitle;
    this.dismissImage = dismissImage;
    this.readOnText = readOnText;
    this.readProgressText = readProgressText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_readon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadonBinding bind(@NonNull View rootView) {
      // There are five nested lookups: book_img, book_title, iv_dismiss, read_on, read_progress.
      // When one fails, id still holds that child's id, so the thrown message names it. For
      // example, a missing read_on yields a message for read_on, because the first three were
      // already found.
      int id = R.id.book_img;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage != null) {
      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle != null) {
      id = R.id.iv_dismiss;
      ImageView dismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissImage != null) {
      id = R.id.read_on;
      TextView readOnText = ViewBindings.findChildViewById(rootView, id);
      if (readOnText != null) {
      id = R.id.read_progress;
      TextView readProgressText = ViewBindings.findChildViewById(rootView, id);
      if (readProgressText != null) {
      // The root is cast only after all five children are found, so a missing child is reported
      // before any type mismatch of the root.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutReadonBinding((LinearLayout) rootView, bookImage, bookTitle, dismissImage,
          readOnText, readProgressText, contentLayout);
    }}}}}
      // This is reached by falling out of the nested ifs whenever any lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
