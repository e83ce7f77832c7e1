/*
 * Binds the views of the square_item_reply layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up eight children
 * by ID in a fixed order and returns a binding when all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class SquareItemReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  /**
   * Found under ID tvComment. Several fields drop the tv prefix of their IDs: content, like, time
   * and userName come from tvContent, tvLike, tvTime and tvUserName. userLevel comes from
   * tvUserLevel and is a ShapeableImageView.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final EmojiTextview content;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeableImageView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userHead;

  /**
   * Copies the references without checks; bind is the path that confirms each one exists.
   */
  public SquareItemReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvUserVip,
      @NonNull TextView comment, @NonNull EmojiTextview content, @NonNull TextView like,
      @NonNull TextView time, @NonNull ShapeableImageView userLevel, @NonNull TextView userName,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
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
  public static SquareItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens afterwards
    // by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.square_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemReplyBinding bind(@NonNull View rootView) {
    // Leave the block at the first missing view so its ID can be reported.
    int id;
    // id is set before every lookup, so after a break it names the failing view. Lookups run in
    // field order, so if tvLike and userHead are both absent, only tvLike is reported.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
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

      // The cast needs a LinearLayout root. Any other root type fails with ClassCastException, but
      // only after all eight lookups succeed.
      return new SquareItemReplyBinding((LinearLayout) rootView, IvUserVip, comment, content, like,
          time, userLevel, userName, userHead);
    }
    // Converts the ID left by the break into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
