/*
 * Binds the views of the square_item_top_question_comment layout, a LinearLayout root, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up six
 * children by ID in a fixed order and returns a binding when all exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class SquareItemTopQuestionCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A SquareUserInfo widget found under question_top_userinfo, whose name does not match the
   * field's.
   */
  @NonNull
  public final SquareUserInfo userInfo;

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
   * Stores the references without checks; bind supplies verified ones.
   */
  public SquareItemTopQuestionCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SquareUserInfo userInfo, @NonNull TextView allReplys, @NonNull TextView comment,
      @NonNull EmojiTextview content, @NonNull TextView like, @NonNull TextView time) {
    this.rootView = rootView;
    this.userInfo = userInfo;
    this.allReplys = allReplys;
    this.comment = comment;
    this.content = content;
    this.like = like;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemTopQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemTopQuestionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root. A true attachToParent
    // then calls addView on parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.square_item_top_question_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemTopQuestionCommentBinding bind(@NonNull View rootView) {
    // Leave the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup first sets id, so after a break id holds the missing view's ID.
    // question_top_userinfo is checked first, so it is reported ahead of any missing tv view.
    missingId: {
      id = R.id.question_top_userinfo;
      SquareUserInfo userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SquareItemTopQuestionCommentBinding((LinearLayout) rootView, userInfo, allReplys,
          comment, content, like, time);
    }
    // Converts the ID left by the break into its package:id/entry resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
