/*
 * Binds the toast_receive_vote_view layout: a LinearLayout root with a close icon, a message text
 * and an action button. It has the same views as the card toast, minus the icon image. bind
 * resolves the three views by id in that order. It builds the binding only when all exist, and
 * otherwise throws a NullPointerException with the resource name of the first missing id. Both
 * inflate overloads end in bind.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ToastReceiveVoteViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MediumBoldTextView messageText;

  @NonNull
  public final RoundTextView actionButton;

  public ToastReceiveVoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull MediumBoldTextView messageText,
      @NonNull RoundTextView actionButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastReceiveVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastReceiveVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only provides layout parameters. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.toast_receive_vote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastReceiveVoteViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // android.R.id.message is a framework id, so the failure text names it under the android
      // package rather than the app's.
      id = android.R.id.message;
      MediumBoldTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      RoundTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ToastReceiveVoteViewBinding((LinearLayout) rootView, closeIcon, messageText,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
