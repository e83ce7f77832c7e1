/*
 * Binds the my_forum_item layout, whose root is a RelativeLayout, to typed fields: image views,
 * layouts, a UserInfoView, an EmojiTextview, two DrawableTextViews, text views and a plain View.
 * inflate creates the tree and hands its root to bind. bind resolves fourteen child views by id
 * and stops at the first absent one with a NullPointerException that names it. The root is stored
 * twice, as rootLayout and ownRoot, both taken from casting the view that bind receives.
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
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class MyForumItemBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public final ImageView commentMore;

  public final ImageView headerEffects;

  public final LinearLayout contentLayout;

  public final RelativeLayout rlLayout;

  public final RelativeLayout groupLayout;

  public final RelativeLayout headerLayout;

  public final UserInfoView userInfo;

  /**
   * Same object as rootLayout; it comes from casting the root, not from a child lookup.
   */
  public final RelativeLayout ownRoot;

  public final TextView timeText;

  public final EmojiTextview commentText;

  public final DrawableTextView commentNum;

  public final DrawableTextView hotNum;

  public final TextView shareText;

  public final ImageView userHead;

  /**
   * Typed as plain View, so any view class under viewBg satisfies the lookup.
   */
  public final View background;

  /**
   * Performs no checks; it relies on bind having ensured that every looked-up view is non-null.
   */
  public MyForumItemBinding(RelativeLayout rootLayout, ImageView commentMore,
      ImageView headerEffects, LinearLayout contentLayout, RelativeLayout rlLayout,
      RelativeLayout groupLayout, RelativeLayout headerLayout, UserInfoView userInfo,
      RelativeLayout ownRoot, TextView timeText, EmojiTextview commentText,
      DrawableTextView commentNum, DrawableTextView hotNum, TextView shareText, ImageView userHead,
      View background) {
    this.rootLayout = rootLayout;
    this.commentMore = commentMore;
    this.headerEffects = headerEffects;
    this.contentLayout = contentLayout;
    this.rlLayout = rlLayout;
    this.groupLayout = groupLayout;
    this.headerLayout = headerLayout;
    this.userInfo = userInfo;
    this.ownRoot = ownRoot;
    this.timeText = timeText;
    this.commentText = commentText;
    this.commentNum = commentNum;
    this.hotNum = hotNum;
    this.shareText = shareText;
    this.userHead = userHead;
    this.background = background;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyForumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result the item root; addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_forum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyForumItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.headerEffects;
      ImageView headerEffects = ViewBindings.findChildViewById(rootView, id);
      if (headerEffects == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      // The declared type must match the view in the layout: a view with id rlInfo that is not a
      // UserInfoView throws ClassCastException at this assignment instead of the missing-view
      // exception.
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // No child lookup can match the root, so it is cast directly and id is left unchanged. If
      // the root is not a RelativeLayout, this throws ClassCastException before time and the later
      // ids are checked. An absent view among the seven earlier lookups still raises the
      // missing-view exception first.
      RelativeLayout ownRoot = (RelativeLayout) rootView;

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvComment;
      EmojiTextview commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      DrawableTextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      DrawableTextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // rootView is cast again here; ownRoot already passed the same cast, so this one cannot
      // fail.
      return new MyForumItemBinding((RelativeLayout) rootView, commentMore, headerEffects,
          contentLayout, rlLayout, groupLayout, headerLayout, userInfo, ownRoot, timeText,
          commentText, commentNum, hotNum, shareText, userHead, background);
    }
    // The name comes from getResourceName in the form package:id/entry, so the message shows
    // something like id/tvComment rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
