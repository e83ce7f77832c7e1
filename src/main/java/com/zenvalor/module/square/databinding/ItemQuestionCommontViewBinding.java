/*
 * Holds direct references to the views of the item_question_commont_view layout, which has a
 * LinearLayout root containing a user header, content and reply views, accept, comment and like
 * texts, and a bottom line. There are two ways to use it: call inflate, which creates the layout
 * and passes its root to bind, or call bind on a view that is already inflated. bind looks up each
 * required child once and stores it in a public final field, so later code reads the fields
 * instead of searching the view tree again. If any child is missing, bind throws, so a binding
 * built by bind has every field set.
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

import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.widget.view.NoScrollRecycleView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class ItemQuestionCommontViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView answerResolvedTv;

  @NonNull
  public final NoScrollRecycleView replyRecycle;

  @NonNull
  public final SquareUserInfo squareHead;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final EmojiTextview contentTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View lineBottom;

  /**
   * Stores the references without checking them; bind is the method that confirms each one exists
   * before it calls this constructor.
   */
  public ItemQuestionCommontViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView answerResolvedTv, @NonNull NoScrollRecycleView replyRecycle,
      @NonNull SquareUserInfo squareHead, @NonNull TextView acceptTv, @NonNull TextView commentTv,
      @NonNull ImageView commentIcon, @NonNull EmojiTextview contentTv, @NonNull TextView likeTv,
      @NonNull View lineBottom) {
    this.rootView = rootView;
    this.answerResolvedTv = answerResolvedTv;
    this.replyRecycle = replyRecycle;
    this.squareHead = squareHead;
    this.acceptTv = acceptTv;
    this.commentTv = commentTv;
    this.commentIcon = commentIcon;
    this.contentTv = contentTv;
    this.likeTv = likeTv;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCommontViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached anywhere, so the layout_ attributes on the root
    // only take effect once a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCommontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then adds the view
    // itself; this way the inflated root, not the parent, is passed to bind. If attachToParent is
    // true and parent is null, addView is called on null and throws.
    View root = inflater.inflate(R.layout.item_question_commont_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCommontViewBinding bind(@NonNull View rootView) {
    // Keeps the last id that was looked up, so the code after the labeled block can report the
    // exact view that was not found.
    int id;
    // A null lookup breaks out of this block, and only the return inside it builds a binding. If
    // several views are missing, the first one in this sequence is the one reported, for example
    // answer_resolved_tv before tvLike.
    missingId: {
      id = R.id.answer_resolved_tv;
      ShapeTextView answerResolvedTv = ViewBindings.findChildViewById(rootView, id);
      if (answerResolvedTv == null) {
        break missingId;
      }

      id = R.id.mReplyRecycle;
      NoScrollRecycleView replyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (replyRecycle == null) {
        break missingId;
      }

      id = R.id.square_head;
      SquareUserInfo squareHead = ViewBindings.findChildViewById(rootView, id);
      if (squareHead == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.tv_comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextview contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemQuestionCommontViewBinding((LinearLayout) rootView, answerResolvedTv,
          replyRecycle, squareHead, acceptTv, commentTv, commentIcon, contentTv, likeTv,
          lineBottom);
    }
    // Only reached after a break; id holds the id that failed, and getResourceName turns that
    // integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
