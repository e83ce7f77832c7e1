/*
 * Binds the item_question_reply_more_view layout, a LinearLayout root with one TextView for more
 * replies. inflate creates the layout and then calls bind; bind finds the tvMoreReply child, or
 * throws a NullPointerException that names the missing id, and then wraps the root and that child.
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

public final class ItemQuestionReplyMoreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView moreReplyTv;

  public ItemQuestionReplyMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreReplyTv) {
    this.rootView = rootView;
    this.moreReplyTv = moreReplyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards if requested, so bind receives
    // the inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_question_reply_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionReplyMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early only when tvMoreReply is absent; the code after it turns
    // the stored id into a name for the exception message.
    missingId: {
      id = R.id.tvMoreReply;
      TextView moreReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (moreReplyTv == null) {
        break missingId;
      }

      return new ItemQuestionReplyMoreViewBinding((LinearLayout) rootView, moreReplyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
