/*
 * Binds the square_item_reply_view layout: a LinearLayout root with one EmojiTextview, found under
 * tvReply and exposed as reply. Both inflate overloads end in bind. bind returns the binding when
 * that view exists and otherwise throws a NullPointerException carrying its resource name.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.module.square.R;

public final class SquareItemReplyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextview reply;

  public SquareItemReplyViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview reply) {
    this.rootView = rootView;
    this.reply = reply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout's own root. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.square_item_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemReplyViewBinding bind(@NonNull View rootView) {
    // Leave the block at the first missing view so its ID can be reported.
    int id;
    // Only one ID is checked, so a break here always reports tvReply.
    missingId: {
      id = R.id.tvReply;
      EmojiTextview reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SquareItemReplyViewBinding((LinearLayout) rootView, reply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
