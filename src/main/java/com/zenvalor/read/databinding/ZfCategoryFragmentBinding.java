/*
 * Binds the zf_category_fragment layout: a StatusLayout root plus eleven more fields, five of them
 * RecyclerViews, resolved by id. inflate creates the view and hands it to bind. bind looks up each
 * id in a fixed order and, at the first miss, throws a NullPointerException carrying that id's
 * resource name. Two StatusLayout fields exist: hintStatusLayout is a descendant found by id,
 * while statusLayout is the root itself and the same object as rootView.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class ZfCategoryFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final RecyclerView bookNumberList;

  @NonNull
  public final RecyclerView bookTypeFlagList;

  @NonNull
  public final StatusLayout hintStatusLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final RecyclerView bookLabelBoyList;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final SmartRefreshLayout statusRefreshLayout;

  @NonNull
  public final RecyclerView serialStatusList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View lineView;

  /**
   * Takes the views in field order and stores them unchecked; swapping two arguments of the same
   * type, such as two of the RecyclerViews, compiles without complaint.
   */
  public ZfCategoryFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull RecyclerView bookNumberList, @NonNull RecyclerView bookTypeFlagList,
      @NonNull StatusLayout hintStatusLayout, @NonNull ImageView arrowImage,
      @NonNull RecyclerView bookList, @NonNull RecyclerView bookLabelBoyList,
      @NonNull RelativeLayout labelLayout, @NonNull SmartRefreshLayout statusRefreshLayout,
      @NonNull RecyclerView serialStatusList, @NonNull StatusLayout statusLayout,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.bookNumberList = bookNumberList;
    this.bookTypeFlagList = bookTypeFlagList;
    this.hintStatusLayout = hintStatusLayout;
    this.arrowImage = arrowImage;
    this.bookList = bookList;
    this.bookLabelBoyList = bookLabelBoyList;
    this.labelLayout = labelLayout;
    this.statusRefreshLayout = statusRefreshLayout;
    this.serialStatusList = serialStatusList;
    this.statusLayout = statusLayout;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only sets LayoutParams here; attaching happens below, so the
    // value passed on to bind is always the layout root.
    View root = inflater.inflate(R.layout.zf_category_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfCategoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookNumber;
      RecyclerView bookNumberList = ViewBindings.findChildViewById(rootView, id);
      if (bookNumberList == null) {
        break missingId;
      }

      id = R.id.bookTypeFlag_rlv;
      RecyclerView bookTypeFlagList = ViewBindings.findChildViewById(rootView, id);
      if (bookTypeFlagList == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      // The lookup searches only descendants, so this finds the nested StatusLayout and never the
      // root, even though both have the same type.
      StatusLayout hintStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintStatusLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.rl_booList;
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.rl_bookLabelBoy;
      RecyclerView bookLabelBoyList = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelBoyList == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout statusRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusRefreshLayout == null) {
        break missingId;
      }

      id = R.id.serialStatus;
      RecyclerView serialStatusList = ViewBindings.findChildViewById(rootView, id);
      if (serialStatusList == null) {
        break missingId;
      }

      // The cast comes before the vLine lookup, so a root that is not a StatusLayout throws
      // ClassCastException here even when vLine would also be missing.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.vLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only after all ten id lookups succeed.
      return new ZfCategoryFragmentBinding((StatusLayout) rootView, bookNumberList,
          bookTypeFlagList, hintStatusLayout, arrowImage, bookList, bookLabelBoyList, labelLayout,
          statusRefreshLayout, serialStatusList, statusLayout, lineView);
    }
    // id keeps the last value assigned before the break; for example, if ivArrow is missing, the
    // message names ivArrow and later ids such as vLine are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
