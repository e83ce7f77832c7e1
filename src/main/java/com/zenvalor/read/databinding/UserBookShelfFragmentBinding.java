/*
 * Binds the user_book_shelf_fragment layout: a LinearLayout root with a RecyclerView, a
 * StatusLayout and a SmartRefreshLayout. Either inflate overload hands the new tree to bind, which
 * resolves commentRlv, hl_status_hint and refreshLayout in that order and returns a binding only
 * when all three are present.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.read.R;
import com.zenvalor.base.widget.StatusLayout;

/**
 * <p>用户书架Fragment</p>
 */


public final class UserBookShelfFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRlv;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public UserBookShelfFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRlv, @NonNull StatusLayout hlStatusHint,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commentRlv = commentRlv;
    this.hlStatusHint = hlStatusHint;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachToParent true adds it afterwards, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.user_book_shelf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookShelfFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first; if commentRlv is found but hl_status_hint and
      // refreshLayout are not, the break happens on hl_status_hint and only that name appears in
      // the error.
      id = R.id.commentRlv;
      RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      // The view with id hl_status_hint must be a StatusLayout and refreshLayout a
      // SmartRefreshLayout, or the assignment throws ClassCastException.
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new UserBookShelfFragmentBinding((LinearLayout) rootView, commentRlv, hlStatusHint,
          refreshLayout);
    }
    // Reached only through a break; the resource name of the recorded id completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
