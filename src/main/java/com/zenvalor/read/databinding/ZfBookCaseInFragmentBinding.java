/*
 * Binds the views of the zf_book_case_in_fragment layout to typed final fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind resolves
 * each view by id in a fixed order, stops at the first one absent and throws with that id's
 * resource name. The root must itself be a StatusLayout, and it is held twice, as rootView and as
 * statusLayout. Once built, the object only holds references and does no further lookup.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;
import com.youth.banner.Banner;

public final class ZfBookCaseInFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final SmartRefreshLayout bookLikeSmart;

  @NonNull
  public final Banner bookcaseBanner;

  @NonNull
  public final LinearLayout bookCaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout readTimeLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView styleText;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView editBookText;

  @NonNull
  public final TextView findSimilarText;

  @NonNull
  public final TextView readTimeTodayText;

  @NonNull
  public final View lineView;

  /**
   * Stores the views as given with no checks of its own; bind null-checks each lookup before
   * calling it.
   */
  public ZfBookCaseInFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull SmartRefreshLayout bookLikeSmart, @NonNull Banner bookcaseBanner,
      @NonNull LinearLayout bookCaseLayout, @NonNull RecyclerView recyclerView,
      @NonNull RoundLinearLayout readTimeLayout, @NonNull LinearLayout titleBarLayout,
      @NonNull TextView styleText, @NonNull StatusLayout statusLayout, @NonNull TextView titleText,
      @NonNull TextView editBookText, @NonNull TextView findSimilarText,
      @NonNull TextView readTimeTodayText, @NonNull View lineView) {
    this.rootView = rootView;
    this.bookLikeSmart = bookLikeSmart;
    this.bookcaseBanner = bookcaseBanner;
    this.bookCaseLayout = bookCaseLayout;
    this.recyclerView = recyclerView;
    this.readTimeLayout = readTimeLayout;
    this.titleBarLayout = titleBarLayout;
    this.styleText = styleText;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.editBookText = editBookText;
    this.findSimilarText = findSimilarText;
    this.readTimeTodayText = readTimeTodayText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no LayoutParams, so its layout width and height
   * attributes take effect only when a container supplies params on adding it.
   */
  @NonNull
  public static ZfBookCaseInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfBookCaseInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; attaching is done by hand below,
    // which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.zf_book_case_in_fragment, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach, and then parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfBookCaseInFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_like_smart;
      // findChildViewById searches the children of the root, not the root itself, and returns null
      // when no descendant has the id. The assignment's type decides the cast, so a view of
      // another type throws ClassCastException.
      SmartRefreshLayout bookLikeSmart = ViewBindings.findChildViewById(rootView, id);
      if (bookLikeSmart == null) {
        break missingId;
      }

      id = R.id.bookcase_banner;
      Banner bookcaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (bookcaseBanner == null) {
        break missingId;
      }

      id = R.id.llBookCase;
      LinearLayout bookCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookCaseLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlReadTime;
      RoundLinearLayout readTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (readTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_titbar;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      TextView styleText = ViewBindings.findChildViewById(rootView, id);
      if (styleText == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup, because the lookup never matches the
      // root itself; a root of another type throws ClassCastException here.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_edit_book;
      TextView editBookText = ViewBindings.findChildViewById(rootView, id);
      if (editBookText == null) {
        break missingId;
      }

      id = R.id.tvFindBeSimilar;
      TextView findSimilarText = ViewBindings.findChildViewById(rootView, id);
      if (findSimilarText == null) {
        break missingId;
      }

      id = R.id.tvReadTimeToday;
      TextView readTimeTodayText = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTodayText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded.
      return new ZfBookCaseInFragmentBinding((StatusLayout) rootView, bookLikeSmart, bookcaseBanner,
          bookCaseLayout, recyclerView, readTimeLayout, titleBarLayout, styleText, statusLayout,
          titleText, editBookText, findSimilarText, readTimeTodayText, lineView);
    }
    // id holds the last id tried, which is the first one missing in lookup order, and
    // getResourceName turns it into package:type/entry form; if both title and viewLine are
    // absent, the message names only title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
