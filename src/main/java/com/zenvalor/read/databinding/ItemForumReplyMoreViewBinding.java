/*
 * Binds the item_forum_reply_more_view layout, whose root is a LinearLayout holding the more-reply
 * text view. The inflate overloads inflate the layout and hand the root to bind, which finds
 * tvMoreReply or throws a NullPointerException naming its id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemForumReplyMoreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreReply;

  public ItemForumReplyMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoreReply) {
    this.rootView = rootView;
    this.tvMoreReply = tvMoreReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumReplyMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Adding the view
    // to it is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forum_reply_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumReplyMoreViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.tvMoreReply;
      TextView tvMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReply == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemForumReplyMoreViewBinding((LinearLayout) rootView, tvMoreReply);
    }
    // The resource name, in package:id/entry form, makes the message readable instead of showing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
