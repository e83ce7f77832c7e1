/*
 * Binds the item_forum_reply_view layout, a LinearLayout root with one EmojiTextview for the reply
 * text. inflate creates the view tree and passes its root to bind. bind can also be called on a
 * root inflated elsewhere, and it throws a NullPointerException naming tvReply if that view is
 * absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class ItemForumReplyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextview tvReply;

  public ItemForumReplyViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and attachToParent false keeps the
    // null parent from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumReplyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.tvReply;
      // findChildViewById searches the views inside rootView, not rootView itself, so a root that
      // carries this id would not satisfy the lookup.
      EmojiTextview tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemForumReplyViewBinding((LinearLayout) rootView, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
