/*
 * Holds typed references to the views of the msg_item layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up all seventeen child views by id and stops at the first absent one. Only when every
 * lookup succeeds does it call the constructor, so a binding obtained through bind never has a
 * null field. getRoot returns the same LinearLayout that bind received, and because every field is
 * final, each binding stays tied to one view tree.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class MsgItemBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts the view it is given instead of searching for it, so this
   * is never one of the looked-up children.
   */
  public final LinearLayout rootLayout;

  public final RoundTextView centerMsg;

  public final ImageView leftHeaderIv;

  public final RoundTextView leftImgNum;

  public final RelativeLayout leftImgView;

  public final AppCompatImageView leftIvImage;

  public final LinearLayout leftLayout;

  public final RoundTextView leftMsg;

  public final TextView leftTime;

  public final TextView leftName;

  public final ImageView rightHeaderIv;

  public final RoundTextView rightImgNum;

  public final AppCompatImageView rightIvImage;

  public final RelativeLayout rightLayout;

  public final RoundTextView rightMsg;

  public final TextView rightName;

  public final TextView rightTime;

  public final RelativeLayout rlImgView;

  /**
   * Only stores the references and checks none of them, so code calling it directly must supply
   * non-null views; bind guarantees this by throwing before it gets here.
   */
  public MsgItemBinding(LinearLayout rootLayout, RoundTextView centerMsg, ImageView leftHeaderIv,
      RoundTextView leftImgNum, RelativeLayout leftImgView, AppCompatImageView leftIvImage,
      LinearLayout leftLayout, RoundTextView leftMsg, TextView leftTime, TextView leftName,
      ImageView rightHeaderIv, RoundTextView rightImgNum, AppCompatImageView rightIvImage,
      RelativeLayout rightLayout, RoundTextView rightMsg, TextView rightName, TextView rightTime,
      RelativeLayout rlImgView) {
    this.rootLayout = rootLayout;
    this.centerMsg = centerMsg;
    this.leftHeaderIv = leftHeaderIv;
    this.leftImgNum = leftImgNum;
    this.leftImgView = leftImgView;
    this.leftIvImage = leftIvImage;
    this.leftLayout = leftLayout;
    this.leftMsg = leftMsg;
    this.leftTime = leftTime;
    this.leftName = leftName;
    this.rightHeaderIv = rightHeaderIv;
    this.rightImgNum = rightImgNum;
    this.rightIvImage = rightIvImage;
    this.rightLayout = rightLayout;
    this.rightMsg = rightMsg;
    this.rightName = rightName;
    this.rightTime = rightTime;
    this.rlImgView = rlImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and the returned view stays
    // the layout root rather than the parent; the addView below does any attaching.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.center_msg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      RoundTextView centerMsg = ViewBindings.findChildViewById(rootView, id);
      if (centerMsg == null) {
        break missingId;
      }

      id = R.id.left_headerIv;
      ImageView leftHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderIv == null) {
        break missingId;
      }

      id = R.id.leftImgNum;
      RoundTextView leftImgNum = ViewBindings.findChildViewById(rootView, id);
      if (leftImgNum == null) {
        break missingId;
      }

      id = R.id.leftImgView;
      RelativeLayout leftImgView = ViewBindings.findChildViewById(rootView, id);
      if (leftImgView == null) {
        break missingId;
      }

      id = R.id.left_ivImgage;
      AppCompatImageView leftIvImage = ViewBindings.findChildViewById(rootView, id);
      if (leftIvImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_msg;
      RoundTextView leftMsg = ViewBindings.findChildViewById(rootView, id);
      if (leftMsg == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.left_tvName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.rightHeaderIv;
      ImageView rightHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderIv == null) {
        break missingId;
      }

      id = R.id.rightImgNum;
      RoundTextView rightImgNum = ViewBindings.findChildViewById(rootView, id);
      if (rightImgNum == null) {
        break missingId;
      }

      id = R.id.rightIvImgage;
      AppCompatImageView rightIvImage = ViewBindings.findChildViewById(rootView, id);
      if (rightIvImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_msg;
      RoundTextView rightMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightMsg == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightTime;
      TextView rightTime = ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      id = R.id.rlImgView;
      RelativeLayout rlImgView = ViewBindings.findChildViewById(rootView, id);
      if (rlImgView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check is
      // only reached after all seventeen lookups succeed.
      return new MsgItemBinding((LinearLayout) rootView, centerMsg, leftHeaderIv, leftImgNum,
          leftImgView, leftIvImage, leftLayout, leftMsg, leftTime, leftName, rightHeaderIv,
          rightImgNum, rightIvImage, rightLayout, rightMsg, rightName, rightTime, rlImgView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
