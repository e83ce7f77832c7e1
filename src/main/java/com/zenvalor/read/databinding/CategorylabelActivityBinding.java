/*
 * Binds the categorylabel_activity layout by inflating it or taking an existing root, resolving
 * twelve child views by id and keeping them, with the root, in final fields. Both inflate
 * overloads end in bind, so every path runs the same lookups. The lookups happen once, so later
 * code reads the fields without searching again. A layout missing any of the twelve fails at bind
 * time with a NullPointerException rather than on first use of the view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class CategorylabelActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a layout whose root is
   * another type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookNumber;

  @NonNull
  public final RecyclerView bookTypeFlagRlv;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView rlBooList;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView serialStatus;

  @NonNull
  public final View vLine;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures each argument
   * was actually found in the layout.
   */
  public CategorylabelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookNumber, @NonNull RecyclerView bookTypeFlagRlv,
      @NonNull StatusLayout hlStatusHint, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llScreen, @NonNull NestedScrollView nsvScroll,
      @NonNull PageActionBar pageActionBar, @NonNull RecyclerView rlBooList,
      @NonNull RelativeLayout rlLabel, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull RecyclerView serialStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.bookNumber = bookNumber;
    this.bookTypeFlagRlv = bookTypeFlagRlv;
    this.hlStatusHint = hlStatusHint;
    this.ivArrow = ivArrow;
    this.llScreen = llScreen;
    this.nsvScroll = nsvScroll;
    this.pageActionBar = pageActionBar;
    this.rlBooList = rlBooList;
    this.rlLabel = rlLabel;
    this.rlStatusRefresh = rlStatusRefresh;
    this.serialStatus = serialStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorylabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come only from its own attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorylabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but the inflater never
    // attaches the view itself, so the same root View reaches bind whatever attachToParent says.
    View root = inflater.inflate(R.layout.categorylabel_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylabelActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out and is reported by id.
    int id;
    // A failed lookup leaves id holding the id just tried and jumps past the return. For example,
    // if rl_booList is absent, the seven earlier views are found, id ends as R.id.rl_booList, and
    // the thrown message names that resource.
    missingId: {
      id = R.id.bookNumber;
      RecyclerView bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      id = R.id.bookTypeFlag_rlv;
      RecyclerView bookTypeFlagRlv = ViewBindings.findChildViewById(rootView, id);
      if (bookTypeFlagRlv == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rl_booList;
      RecyclerView rlBooList = ViewBindings.findChildViewById(rootView, id);
      if (rlBooList == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.serialStatus;
      RecyclerView serialStatus = ViewBindings.findChildViewById(rootView, id);
      if (serialStatus == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast still needs the root itself to be a
      // RelativeLayout.
      return new CategorylabelActivityBinding((RelativeLayout) rootView, bookNumber,
          bookTypeFlagRlv, hlStatusHint, ivArrow, llScreen, nsvScroll, pageActionBar, rlBooList,
          rlLabel, rlStatusRefresh, serialStatus, vLine);
    }
    // Turns the numeric id into its full resource name for the message; views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
