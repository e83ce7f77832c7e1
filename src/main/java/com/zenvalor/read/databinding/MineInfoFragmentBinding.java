/*
 * Binds mine_info_fragment: its LinearLayout root, a RelativeLayout, two ImageView buttons, a
 * RoundTextView, and three views of the types MineBookFriendView, MineCommonFunction and
 * MineVoucherView. inflate creates the tree. bind finds the seven children by id and throws on the
 * first one missing. The constructor stores them in final fields. Those three views are bound as
 * single objects; this class exposes none of their own children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.MineBookFriendView;
import com.zenvalor.read.widget.MineCommonFunction;
import com.zenvalor.read.widget.MineVoucherView;

public final class MineInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id CommentProLl; the field name does not follow that id.
   */
  @NonNull
  public final RelativeLayout commentProLayout;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final MineBookFriendView bookFriendView;

  @NonNull
  public final MineCommonFunction commonFunction;

  @NonNull
  public final MineVoucherView voucherView;

  /**
   * Looked up by the id tvMessageCount.
   */
  @NonNull
  public final RoundTextView messageCountTv;

  /**
   * Stores the views as passed with no checks; bind is what makes sure none is null.
   */
  public MineInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commentProLayout, @NonNull ImageView messageButton,
      @NonNull ImageView settingButton, @NonNull MineBookFriendView bookFriendView,
      @NonNull MineCommonFunction commonFunction, @NonNull MineVoucherView voucherView,
      @NonNull RoundTextView messageCountTv) {
    this.rootView = rootView;
    this.commentProLayout = commentProLayout;
    this.messageButton = messageButton;
    this.settingButton = settingButton;
    this.bookFriendView = bookFriendView;
    this.commonFunction = commonFunction;
    this.voucherView = voucherView;
    this.messageCountTv = messageCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent, which bind needs. Any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.mine_info_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failed one.
    int id;
    // Any failed lookup breaks to the throw after this block, so a partly filled binding is never
    // built.
    missingId: {
      id = R.id.CommentProLl;
      RelativeLayout commentProLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentProLayout == null) {
        break missingId;
      }

      id = R.id.btn_mine_message;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.btn_mine_setting;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.mine_book_friend_view;
      // The found view is cast to the declared type on assignment. If the layout puts another
      // class at this id, this throws ClassCastException rather than the missing-view exception.
      MineBookFriendView bookFriendView = ViewBindings.findChildViewById(rootView, id);
      if (bookFriendView == null) {
        break missingId;
      }

      id = R.id.mine_common_function;
      MineCommonFunction commonFunction = ViewBindings.findChildViewById(rootView, id);
      if (commonFunction == null) {
        break missingId;
      }

      id = R.id.mine_voucher_view;
      MineVoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      RoundTextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new MineInfoFragmentBinding((LinearLayout) rootView, commentProLayout, messageButton,
          settingButton, bookFriendView, commonFunction, voucherView, messageCountTv);
    }
    // Yields the "package:id/name" form. For example, a layout missing only tvMessageCount
    // produces a message ending in ":id/tvMessageCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
