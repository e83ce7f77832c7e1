/*
 * Binds the user_comments_fragment layout. inflate builds the tree, and bind checks three required
 * children by id in order and wraps them together with the LinearLayout root. The first child that
 * is missing ends in a NullPointerException naming its resource.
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

public final class UserCommentsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRlv;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public UserCommentsFragmentBinding(@NonNull LinearLayout rootView,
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
  public static UserCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.user_comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view, checked in the
    // order commentRlv, hl_status_hint, refreshLayout.
    missingId: {
      id = R.id.commentRlv;
      RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new UserCommentsFragmentBinding((LinearLayout) rootView, commentRlv, hlStatusHint,
          refreshLayout);
    }
    // Turns the failing id into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
