/*
 * Binds the all_book_fragment layout, exposing two recycler views, a status layout, a refresh
 * layout, a switch button and a title text beneath a LinearLayout root. Both inflate overloads end
 * in bind. bind checks six ids in order and stops at the first absent child, throwing a
 * NullPointerException that carries its resource name. On success the constructor stores each
 * reference once in a final field.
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
import com.zenvalor.read.R;
import com.zenvalor.read.widget.SwitchButton;

public final class AllBookFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id category_book, while categoryItemList comes from category_item, so the two
   * lists are distinct views even though they share a type.
   */
  @NonNull
  public final RecyclerView categoryBookList;

  @NonNull
  public final RecyclerView categoryItemList;

  @NonNull
  public final StatusLayout statusHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton rankingSwitch;

  @NonNull
  public final TextView categoryTitle;

  public AllBookFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryBookList, @NonNull RecyclerView categoryItemList,
      @NonNull StatusLayout statusHint, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchButton rankingSwitch, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryBookList = categoryBookList;
    this.categoryItemList = categoryItemList;
    this.statusHint = statusHint;
    this.refreshLayout = refreshLayout;
    this.rankingSwitch = rankingSwitch;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at inflation. Attachment happens through addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBookFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Example: if every lookup but tvCategoryTitle succeeds, the five views already found are
      // discarded, id stays R.id.tvCategoryTitle, and the exception names it, so no partial
      // binding is ever returned.
      id = R.id.category_book;
      RecyclerView categoryBookList = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookList == null) {
        break missingId;
      }

      id = R.id.category_item;
      RecyclerView categoryItemList = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemList == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sb_ranking;
      SwitchButton rankingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rankingSwitch == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AllBookFragmentBinding((LinearLayout) rootView, categoryBookList,
          categoryItemList, statusHint, refreshLayout, rankingSwitch, categoryTitle);
    }
    // getResourceName gives the full package:type/entry name; an id unknown to these resources
    // would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
