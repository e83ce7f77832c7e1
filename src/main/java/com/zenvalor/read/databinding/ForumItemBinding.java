/*
 * Holds typed references to the views of the forum_item layout, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each required child by id. bind throws on the first child it cannot find; otherwise it fills
 * every final field through the constructor. The root must be a ScaleRelativeLayout, and it is
 * exposed both as rootView and as scaleRootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.layout.ScaleRelativeLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class ForumItemBinding implements ViewBinding {
  @NonNull
  public final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView headerEffects;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final UserInfoView rlInfo;

  /**
   * Same object as rootView. bind casts the root itself into this field instead of searching for a
   * child, so both fields always point at one layout.
   */
  @NonNull
  public final ScaleRelativeLayout scaleRootLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final EmojiTextview tvComment;

  @NonNull
  public final DrawableTextView tvCommentNum;

  @NonNull
  public final DrawableTextView tvHotNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final View viewBg;

  public ForumItemBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImageView headerEffects, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHeader, @NonNull UserInfoView rlInfo,
      @NonNull ScaleRelativeLayout scaleRootLayout, @NonNull TextView time,
      @NonNull EmojiTextview tvComment, @NonNull DrawableTextView tvCommentNum,
      @NonNull DrawableTextView tvHotNum, @NonNull TextView tvShare, @NonNull ImageView userHead,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.headerEffects = headerEffects;
    this.llContent = llContent;
    this.rl = rl;
    this.rlHeader = rlHeader;
    this.rlInfo = rlInfo;
    this.scaleRootLayout = scaleRootLayout;
    this.time = time;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvHotNum = tvHotNum;
    this.tvShare = tvShare;
    this.userHead = userHead;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The inflated root therefore gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent is only used to build the
    // root's layout params, and attaching happens separately below, so bind still receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.forum_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the null-parent overload never
      // reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before every lookup, so a break leaves it holding the first
    // required id that was not found. The lookups run in this fixed order.
    missingId: {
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

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      // Not looked up by id: the root is cast directly, which throws ClassCastException if the
      // layout root is some other view type.
      ScaleRelativeLayout scaleRootLayout = (ScaleRelativeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvComment;
      EmojiTextview tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      DrawableTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      DrawableTextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // Reached only when every lookup above returned a view. rootView is passed twice, once as
      // the root and once as scaleRootLayout.
      return new ForumItemBinding((ScaleRelativeLayout) rootView, headerEffects, llContent, rl,
          rlHeader, rlInfo, scaleRootLayout, time, tvComment, tvCommentNum, tvHotNum, tvShare,
          userHead, viewBg);
    }
    // Converts the recorded numeric id into its resource name, so the exception message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
