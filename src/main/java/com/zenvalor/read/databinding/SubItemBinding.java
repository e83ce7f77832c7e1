/*
 * Resolves the five views of the sub_item row under a RelativeLayout root: an avatar image, an
 * inner layout, a description, a follower flag and a user name. The inflate overloads create the
 * hierarchy and pass it to bind. bind looks each view up by id in a fixed order. It returns a
 * binding holding all of them, or throws naming the first id it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class SubItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final RoundTextView followerFlag;

  @NonNull
  public final AppCompatTextView userNameText;

  public SubItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView descriptionText,
      @NonNull RoundTextView followerFlag, @NonNull AppCompatTextView userNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.followerFlag = followerFlag;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout parameters. The view is added
    // afterwards when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Order decides the error message: if ivHead and tvUserName are both absent, the exception
      // reports ivHead, because the block exits on the first null.
      id = R.id.ivHead;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvFollowerFlag;
      RoundTextView followerFlag = ViewBindings.findChildViewById(rootView, id);
      if (followerFlag == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. A different root type causes a ClassCastException here,
      // after all five lookups have succeeded.
      return new SubItemBinding((RelativeLayout) rootView, avatarImage, contentLayout,
          descriptionText, followerFlag, userNameText);
    }
    // getResourceName renders the numeric id as package:type/name, which makes the failing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
