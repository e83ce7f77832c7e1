/*
 * Binds the item_question_reply_view layout, a LinearLayout root holding one EmojiTextview for the
 * reply text. inflate creates the layout and passes the root to bind, which looks up tvReply and
 * either returns a binding holding both views or throws a NullPointerException that names the
 * missing id.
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

public final class ItemQuestionReplyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextview replyTv;

  public ItemQuestionReplyViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview replyTv) {
    this.rootView = rootView;
    this.replyTv = replyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the binding always wraps the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_question_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionReplyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvReply;
      EmojiTextview replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ItemQuestionReplyViewBinding((LinearLayout) rootView, replyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
