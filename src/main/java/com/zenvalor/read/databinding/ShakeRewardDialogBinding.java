/*
 * Wraps the shake_reward_dialog view tree in typed, final fields for an ImageView, an
 * AppCompatImageView, a DrawableTextView and the root RelativeLayout. inflate builds the tree and
 * passes its root to bind. bind requires the three children in a fixed order and passes them to
 * the constructor. Otherwise it throws, naming the first one missing.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;

public final class ShakeRewardDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDimiss;

  @NonNull
  public final AppCompatImageView ivShake;

  @NonNull
  public final DrawableTextView tvNum;

  public ShakeRewardDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDimiss,
      @NonNull AppCompatImageView ivShake, @NonNull DrawableTextView tvNum) {
    this.rootView = rootView;
    this.ivDimiss = ivDimiss;
    this.ivShake = ivShake;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shake_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeRewardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivDimiss is checked first. If it and tvNum are both missing, only ivDimiss appears in the
      // message.
      id = R.id.ivDimiss;
      ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.ivShake;
      AppCompatImageView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.tvNum;
      DrawableTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new ShakeRewardDialogBinding((RelativeLayout) rootView, ivDimiss, ivShake, tvNum);
    }
    // id holds whichever of ivDimiss, ivShake or tvNum failed first, and its package:id/entry name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
