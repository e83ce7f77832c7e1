/*
 * Maps the label_detail_activity layout onto typed final fields, so callers can reach its views
 * without looking them up again. The inflate overloads build the view tree and pass its root to
 * bind. Bind finds each required child by id in a fixed order, casts the root to RelativeLayout
 * and calls the constructor. Callers that inflated the tree themselves may call bind directly. A
 * binding keeps no state beyond these view references, which it exposes through the public fields
 * and getRoot.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class LabelDetailActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to RelativeLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and every child field below it are non-null once bind returns, because bind throws
   * instead of building a binding when any of them is absent.
   */
  @NonNull
  public final RecyclerView bookNumber;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView rlBooList;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView serialStatus;

  @NonNull
  public final RoundTextView sexAllTv;

  @NonNull
  public final LinearLayout sexLlt;

  @NonNull
  public final RoundTextView sexMen;

  @NonNull
  public final RoundTextView sexWomen;

  @NonNull
  public final View vLine;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one was
   * found under the same root and is not null.
   */
  public LabelDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookNumber, @NonNull StatusLayout hlStatusHint,
      @NonNull LinearLayout llScreen, @NonNull NestedScrollView nsvScroll,
      @NonNull PageActionBar pageActionBar, @NonNull RecyclerView rlBooList,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull RecyclerView serialStatus,
      @NonNull RoundTextView sexAllTv, @NonNull LinearLayout sexLlt,
      @NonNull RoundTextView sexMen, @NonNull RoundTextView sexWomen, @NonNull View vLine) {
    this.rootView = rootView;
    this.bookNumber = bookNumber;
    this.hlStatusHint = hlStatusHint;
    this.llScreen = llScreen;
    this.nsvScroll = nsvScroll;
    this.pageActionBar = pageActionBar;
    this.rlBooList = rlBooList;
    this.rlStatusRefresh = rlStatusRefresh;
    this.serialStatus = serialStatus;
    this.sexAllTv = sexAllTv;
    this.sexLlt = sexLlt;
    this.sexMen = sexMen;
    this.sexWomen = sexWomen;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.label_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the same lookup path runs in both cases.
    return bind(root);
  }

  @NonNull
  public static LabelDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so if both ll_screen and vLine are
    // absent, only ll_screen is named in the exception.
    missingId: {
      id = R.id.bookNumber;
      // findChildViewById returns null when no view below rootView has this id; the result is
      // assigned to the declared type, so a view of another type under this id throws
      // ClassCastException.
      RecyclerView bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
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

      id = R.id.sex_all_tv;
      RoundTextView sexAllTv = ViewBindings.findChildViewById(rootView, id);
      if (sexAllTv == null) {
        break missingId;
      }

      id = R.id.sex_llt;
      LinearLayout sexLlt = ViewBindings.findChildViewById(rootView, id);
      if (sexLlt == null) {
        break missingId;
      }

      id = R.id.sex_men;
      RoundTextView sexMen = ViewBindings.findChildViewById(rootView, id);
      if (sexMen == null) {
        break missingId;
      }

      id = R.id.sex_women;
      RoundTextView sexWomen = ViewBindings.findChildViewById(rootView, id);
      if (sexWomen == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a missing child is
      // reported before a wrong root type is.
      return new LabelDetailActivityBinding((RelativeLayout) rootView, bookNumber, hlStatusHint,
          llScreen, nsvScroll, pageActionBar, rlBooList, rlStatusRefresh, serialStatus, sexAllTv,
          sexLlt, sexMen, sexWomen, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null contract that callers of bind
    // rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
