/*
 * Binds one list entry: a RelativeLayout root holding an image, a plain View named dot, and reply
 * status, time and title texts. bind looks up five children under the root, while the root field
 * is the root view itself. Both inflate overloads route through bind.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as View, so any widget class carrying the dot id is accepted.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView replyStatus;

  /**
   * Same object as rootView, because bind takes it from the cast root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  public FeedbackItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View dot, @NonNull TextView replyStatus, @NonNull RelativeLayout root,
      @NonNull TextView time, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.dot = dot;
    this.replyStatus = replyStatus;
    this.root = root;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the row root comes back for bind; attaching, when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.replyStatus;
      TextView replyStatus = ViewBindings.findChildViewById(rootView, id);
      if (replyStatus == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by id
      // and is cast directly. Because the cast sits inside the block, a root that is not a
      // RelativeLayout fails here before time and tvTitle are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeedbackItemBinding((RelativeLayout) rootView, back, dot, replyStatus, root, time,
          tvTitle);
    }
    // Example: if replyStatus is absent, id is R.id.replyStatus here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
