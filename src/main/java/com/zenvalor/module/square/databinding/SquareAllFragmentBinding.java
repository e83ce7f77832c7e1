/*
 * Binds the square_all_fragment layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up three required descendants by ID and wraps them, together
 * with the root, in a holder whose fields are all final. The root must be a RelativeLayout,
 * because bind casts it; a missing child instead raises a NullPointerException that names its
 * resource.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.module.square.R;

public final class SquareAllFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StatusLayout bookFriendStatus;

  @NonNull
  public final RecyclerView squareRlv;

  @NonNull
  public final SmartRefreshLayout squareSmart;

  public SquareAllFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout bookFriendStatus, @NonNull RecyclerView squareRlv,
      @NonNull SmartRefreshLayout squareSmart) {
    this.rootView = rootView;
    this.bookFriendStatus = bookFriendStatus;
    this.squareRlv = squareRlv;
    this.squareSmart = squareSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it without adding the view. The view is added below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.square_all_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareAllFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block early keeps the ID that failed. For
    // example, with square_rlv absent, the message names square_rlv and square_smart is never
    // searched.
    missingId: {
      id = R.id.book_friend_status;
      StatusLayout bookFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendStatus == null) {
        break missingId;
      }

      id = R.id.square_rlv;
      RecyclerView squareRlv = ViewBindings.findChildViewById(rootView, id);
      if (squareRlv == null) {
        break missingId;
      }

      id = R.id.square_smart;
      SmartRefreshLayout squareSmart = ViewBindings.findChildViewById(rootView, id);
      if (squareSmart == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException even when
      // all three children were found.
      return new SquareAllFragmentBinding((RelativeLayout) rootView, bookFriendStatus, squareRlv,
          squareSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
