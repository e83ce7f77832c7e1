/*
 * Binds the item_reply layout, exposing its nine child views and its LinearLayout root as typed
 * final fields. Each inflate overload builds the layout detached, optionally adds it to the
 * parent, then calls bind. bind checks the children one id at a time inside a labelled block and
 * either returns a complete binding or throws for the first id it cannot find. No field is null
 * after bind, because bind constructs the binding only once every lookup has succeeded.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final TextView comment;

  /**
   * content is declared as EmojiTextview, so the view under tvContent must be that class. The
   * generic lookup's result is cast on assignment, and any other TextView class throws
   * ClassCastException.
   */
  @NonNull
  public final EmojiTextview content;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userHead;

  public ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView userVip,
      @NonNull ImageView commentMore, @NonNull TextView comment, @NonNull EmojiTextview content,
      @NonNull TextView like, @NonNull TextView time, @NonNull TextView userLevel,
      @NonNull TextView userName, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.userVip = userVip;
    this.commentMore = commentMore;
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
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it only borrows the parent's layout params. Attaching
   * happens in the separate addView, where a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Nine lookups run in declaration order, and each sets id first, so after any break id names
    // the view that was not found. Example: if tvLike is missing, the four views already found are
    // discarded, tvTime and the later ids stay unchecked, and the exception names tvLike's
    // resource.
    int id;
    missingId: {
      id = R.id.IvUserVip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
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
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemReplyBinding((LinearLayout) rootView, userVip, commentMore, comment, content,
          like, time, userLevel, userName, userHead);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the missing view without needing the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
