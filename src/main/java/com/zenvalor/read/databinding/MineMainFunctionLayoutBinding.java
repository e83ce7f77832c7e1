/*
 * Binds mine_main_function_layout, whose root is a GridLayout holding four DrawableTextView
 * children. inflate creates the tree and bind looks up the four ids in turn. bind either returns
 * an instance with all four stored in final fields, or throws a NullPointerException naming the
 * first id that was not found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;

public final class MineMainFunctionLayoutBinding implements ViewBinding {
  /**
   * Typed as GridLayout so getRoot returns it without a cast by callers; bind casts the view it
   * receives.
   */
  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final DrawableTextView invitedFriend;

  @NonNull
  public final DrawableTextView readHistory;

  @NonNull
  public final DrawableTextView readPreference;

  @NonNull
  public final DrawableTextView recommendVoucher;

  public MineMainFunctionLayoutBinding(@NonNull GridLayout rootView,
      @NonNull DrawableTextView invitedFriend, @NonNull DrawableTextView readHistory,
      @NonNull DrawableTextView readPreference, @NonNull DrawableTextView recommendVoucher) {
    this.rootView = rootView;
    this.invitedFriend = invitedFriend;
    this.readHistory = readHistory;
    this.readPreference = readPreference;
    this.recommendVoucher = recommendVoucher;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMainFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMainFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent, which bind needs.
    // Attaching is done below, only on request.
    View root = inflater.inflate(R.layout.mine_main_function_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMainFunctionLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    // A break from any check skips the return and falls through to the throw. The return is
    // reached only once all four children are found.
    missingId: {
      id = R.id.mine_invited_friend;
      DrawableTextView invitedFriend = ViewBindings.findChildViewById(rootView, id);
      if (invitedFriend == null) {
        break missingId;
      }

      id = R.id.mine_read_history;
      DrawableTextView readHistory = ViewBindings.findChildViewById(rootView, id);
      if (readHistory == null) {
        break missingId;
      }

      id = R.id.mine_read_preference;
      DrawableTextView readPreference = ViewBindings.findChildViewById(rootView, id);
      if (readPreference == null) {
        break missingId;
      }

      id = R.id.mine_recommend_voucher;
      DrawableTextView recommendVoucher = ViewBindings.findChildViewById(rootView, id);
      if (recommendVoucher == null) {
        break missingId;
      }

      // If rootView is not a GridLayout, this cast throws ClassCastException even after all four
      // children were found.
      return new MineMainFunctionLayoutBinding((GridLayout) rootView, invitedFriend, readHistory,
          readPreference, recommendVoucher);
    }
    // Converts the failed id to its "package:id/name" form for the message, such as one ending in
    // ":id/mine_read_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
