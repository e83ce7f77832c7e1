/*
 * Binds the views of the square_item_top_comment layout, a LinearLayout root, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up ten children by ID
 * in a fixed order and builds the binding when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.module.square.R;

public final class SquareItemTopCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  /**
   * Found under its own ID, ivCommentGood. The other fields differ from their IDs: allReplys,
   * comment, content, like, time, userLevel and userName come from tvAllReplys, tvComment,
   * tvContent, tvLike, tvTime, tvUserLevel and tvUserName.
   */
  @NonNull
  public final ImageView ivCommentGood;

  @NonNull
  public final TextView allReplys;

  @NonNull
  public final TextView comment;

  @NonNull
  public final EmojiTextview content;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView time;

  /**
   * Typed ShapeableImageView although its ID is tvUserLevel.
   */
  @NonNull
  public final ShapeableImageView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userHead;

  /**
   * Assigns the references unchecked; bind is where presence and types are confirmed.
   */
  public SquareItemTopCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvUserVip, @NonNull ImageView ivCommentGood,
      @NonNull TextView allReplys, @NonNull TextView comment, @NonNull EmojiTextview content,
      @NonNull TextView like, @NonNull TextView time, @NonNull ShapeableImageView userLevel,
      @NonNull TextView userName, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.ivCommentGood = ivCommentGood;
    this.allReplys = allReplys;
    this.comment = comment;
    this.content = content;
    this.like = like;
    this.time = time;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. Adding it to parent is done
    // by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.square_item_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemTopCommentBinding bind(@NonNull View rootView) {
    // Leave the block at the first missing view so its ID can be reported.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found.
    // Checks run top to bottom, so if tvAllReplys and tvTime are both absent, the message names
    // tvAllReplys.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.ivCommentGood;
      ImageView ivCommentGood = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentGood == null) {
        break missingId;
      }

      id = R.id.tvAllReplys;
      TextView allReplys = ViewBindings.findChildViewById(rootView, id);
      if (allReplys == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextview content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      ShapeableImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new SquareItemTopCommentBinding((LinearLayout) rootView, IvUserVip, ivCommentGood,
          allReplys, comment, content, like, time, userLevel, userName, userHead);
    }
    // getResourceName maps the failing ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
