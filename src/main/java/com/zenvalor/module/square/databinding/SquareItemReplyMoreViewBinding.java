/*
 * Binds the square_item_reply_more_view layout: a LinearLayout root with one required TextView,
 * found under tvMoreReply and exposed as moreReply. inflate creates the layout and passes it to
 * bind. bind either returns the binding or throws a NullPointerException naming the missing ID.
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

public final class SquareItemReplyMoreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView moreReply;

  public SquareItemReplyMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreReply) {
    this.rootView = rootView;
    this.moreReply = moreReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done after, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.square_item_reply_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemReplyMoreViewBinding bind(@NonNull View rootView) {
    // Leave the block at the first missing view so its ID can be reported.
    int id;
    // With a single lookup, a break can only mean tvMoreReply is absent.
    missingId: {
      id = R.id.tvMoreReply;
      TextView moreReply = ViewBindings.findChildViewById(rootView, id);
      if (moreReply == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new SquareItemReplyMoreViewBinding((LinearLayout) rootView, moreReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
