/*
 * Holds typed references to the views of the square_item_hotlist layout, so callers reach them
 * without their own lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind finds each required child by ID, stops at the first one that is absent and reports that
 * ID's resource name in a NullPointerException. The root must be a ScaleRelativeLayout, and it is
 * stored twice, as rootView and as container.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.layout.ScaleRelativeLayout;
import com.zenvalor.module.square.R;

public final class SquareItemHotlistBinding implements ViewBinding {
  @NonNull
  public final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView headerEffects;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final UserInfoView rlInfo;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup, so no
   * missing-view check covers it.
   */
  @NonNull
  public final ScaleRelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final View viewBg;

  /**
   * Stores the given references as they are, with no null or type checks; bind is the path that
   * verifies them.
   */
  public SquareItemHotlistBinding(@NonNull ScaleRelativeLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView headerEffects, @NonNull LinearLayout llContent, @NonNull TextView readNum,
      @NonNull RelativeLayout rlHeader, @NonNull UserInfoView rlInfo,
      @NonNull ScaleRelativeLayout container, @NonNull TextView title,
      @NonNull ImageView userHead, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cover = cover;
    this.headerEffects = headerEffects;
    this.llContent = llContent;
    this.readNum = readNum;
    this.rlHeader = rlHeader;
    this.rlInfo = rlInfo;
    this.container = container;
    this.title = title;
    this.userHead = userHead;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemHotlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemHotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false but still passes parent, so the inflater can build layout
    // params for the root from it. Attaching is done by hand below so the root can still go to
    // bind. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.square_item_hotlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemHotlistBinding bind(@NonNull View rootView) {
    // Leave the block at the first missing view so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. The
    // order of the steps decides which ID is reported when several are absent: with readNum and
    // title both gone, the message names readNum.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.headerEffects;
      ImageView headerEffects = ViewBindings.findChildViewById(rootView, id);
      if (headerEffects == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.readNum;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // Taken from the root itself with no id set. If the root is not a ScaleRelativeLayout, this
      // throws ClassCastException instead of the missing-view error.
      ScaleRelativeLayout container = (ScaleRelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SquareItemHotlistBinding((ScaleRelativeLayout) rootView, cover, headerEffects,
          llContent, readNum, rlHeader, rlInfo, container, title, userHead, viewBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
