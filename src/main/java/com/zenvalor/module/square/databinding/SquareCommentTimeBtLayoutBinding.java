/*
 * Binds the square_comment_time_bt_layout layout, a LinearLayout holding three TextViews for
 * comment, like and time, to final fields. inflate produces the root and passes it to bind. bind
 * resolves tvComment, tvLike and tvTime in that order and throws, naming the first one that is
 * absent.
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

import com.zenvalor.module.square.R;

public final class SquareCommentTimeBtLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView timeText;

  public SquareCommentTimeBtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentText, @NonNull TextView likeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.likeText = likeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCommentTimeBtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareCommentTimeBtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.square_comment_time_bt_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareCommentTimeBtLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Example: with tvComment present but tvLike missing, the second check breaks out while id
    // still holds tvLike, and tvTime is never looked up.
    missingId: {
      id = R.id.tvComment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All three fields share the TextView type, so the argument order here alone decides which
      // view lands in which field.
      return new SquareCommentTimeBtLayoutBinding((LinearLayout) rootView, commentText, likeText,
          timeText);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
