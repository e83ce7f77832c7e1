/*
 * Wraps the layout_search_title layout as a view binding for a RelativeLayout root with an edit
 * field, several images, a text view and nested layouts. The inflate methods inflate the layout,
 * optionally attach it, and then call bind. bind checks seven child ids in a fixed order and casts
 * the root part way through that chain. The constructor runs only when every lookup succeeds, so
 * all fields are non-null afterwards.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;

public final class LayoutSearchTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView searchDeleteImage;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RoundLinearLayout searchLayout;

  @NonNull
  public final RelativeLayout titleSubLayout;

  public LayoutSearchTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView cancelText, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView searchDeleteImage,
      @NonNull EditText searchEditText, @NonNull RoundLinearLayout searchLayout,
      @NonNull RelativeLayout titleSubLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.cancelText = cancelText;
    this.searchIcon = searchIcon;
    this.containerLayout = containerLayout;
    this.searchDeleteImage = searchDeleteImage;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.titleSubLayout = titleSubLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflated root gets no layout params; with a parent it gets them from
    // that parent, even though attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBinding bind(@NonNull View rootView) {
      // Lookup order is back_img, cancelText, iv_search, titleSearchDeleteIV, titleSearchET,
      // titleSearchLL, title_sub. id tracks the current lookup, so a failure always names the
      // first missing child in this order.
      int id = R.id.back_img;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage != null) {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText != null) {
      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon != null) {
      // The root cast sits between the third and fourth lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only after back_img, cancelText and
      // iv_search are found, and before the remaining four are checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.titleSearchDeleteIV;
      ImageView searchDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (searchDeleteImage != null) {
      id = R.id.titleSearchET;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText != null) {
      id = R.id.titleSearchLL;
      // findChildViewById is generic and is typed by this assignment. A view with this id that is
      // not a RoundLinearLayout fails with ClassCastException here, not with the missing-view
      // exception.
      RoundLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout != null) {
      id = R.id.title_sub;
      RelativeLayout titleSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleSubLayout != null) {
      return new LayoutSearchTitleBinding((RelativeLayout) rootView, backImage, cancelText,
          searchIcon, containerLayout, searchDeleteImage, searchEditText, searchLayout,
          titleSubLayout);
    }}}}}}}
      // This is reached when any of the seven lookups returned null; the message carries the
      // resource name of that lookup's id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
