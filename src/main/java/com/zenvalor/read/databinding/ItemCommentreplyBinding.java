/*
 * Binds the item_commentreply layout, a LinearLayout holding one reply row. The row has two emoji
 * text views for comment and reply content, name and time text, a head image and a plain view
 * named dot. inflate creates the tree and always routes it through bind, which resolves the six
 * children in a fixed order and builds the binding only when all of them are present. The fields
 * are final, so each binding stays tied to the one view tree it was made from.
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

public final class ItemCommentreplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextview commentContent;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView name;

  @NonNull
  public final EmojiTextview replyContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userHead;

  public ItemCommentreplyBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview commentContent, @NonNull View dot, @NonNull TextView name,
      @NonNull EmojiTextview replyContent, @NonNull TextView time, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.dot = dot;
    this.name = name;
    this.replyContent = replyContent;
    this.time = time;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentreplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commentreply, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentreplyBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.commentContent;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root would count as missing.
      EmojiTextview commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The view with id replyCommentContent is stored in the replyContent field.
      id = R.id.replyCommentContent;
      EmojiTextview replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemCommentreplyBinding((LinearLayout) rootView, commentContent, dot, name,
          replyContent, time, userHead);
    }
    // If, say, commentContent and dot exist but name does not, id holds R.id.name at the break.
    // The message then ends with that resource's full name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
