/*
 * Gives typed access to the views of the topic head layout. inflate inflates
 * R.layout.square_topic_details_headview and hands the root to bind, which looks up each required
 * child by id and builds the binding. bind fails fast with a NullPointerException that names the
 * first missing id. The root is cast to LinearLayout, so the layout's root must be one.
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

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.module.square.R;

/**
 * Binds R.layout.square_topic_details_headview, the topic head included in the topic detail page:
 * the author's avatar and info, a follow button, the title, the text and the number of posts.
 */
public final class SquareTopicDetailsHeadviewBinding implements ViewBinding {
  /**
   * The layout's root, which is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeadCircleImageView avatarView;

  @NonNull
  public final UserInfoView userInfoView;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView releasedText;

  public SquareTopicDetailsHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull HeadCircleImageView avatarView, @NonNull UserInfoView userInfoView,
      @NonNull TextView followButton, @NonNull TextView titleText, @NonNull TextView contentText,
      @NonNull TextView releasedText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.userInfoView = userInfoView;
    this.followButton = followButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.releasedText = releasedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareTopicDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareTopicDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the root view itself comes back, and it is added by
    // hand only when asked. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.square_topic_details_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareTopicDetailsHeadviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name it.
    int id;
    // A failed lookup breaks out of this labelled block to the error. Only a full set of matches
    // reaches the return.
    missingId: {
      id = R.id.avatarView;
      HeadCircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      UserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.followButton;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.releasedText;
      TextView releasedText = ViewBindings.findChildViewById(rootView, id);
      if (releasedText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SquareTopicDetailsHeadviewBinding((LinearLayout) rootView, avatarView,
          userInfoView, followButton, titleText, contentText, releasedText);
    }
    // getResourceName gives the full name, in the form package:id/followButton, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
