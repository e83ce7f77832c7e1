/*
 * Gives typed access to seventeen views of the forum_details_headview layout under a LinearLayout
 * root. These include text views, paired support and opposition icons, labels and containers, user
 * info views, a follow button and comment texts. Inflation through either overload ends in bind,
 * which walks the seventeen ids in one fixed order and builds the holder only if every one
 * resolves. A missing id ends the walk at once and is reported by resource name, so each field of
 * a returned binding is non-null.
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

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class ForumDetailsHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.commentContent, as title is under R.id.title; both are EmojiTextview, so the
   * layout must use that class at these ids.
   */
  @NonNull
  public final EmojiTextview commentContent;

  /**
   * The opposition and support sides each have three fields: icon, text and container. bind looks
   * up the icons first, then the texts, then the containers, so which id gets reported depends on
   * that order.
   */
  @NonNull
  public final ImageView likeOppositionIcon;

  @NonNull
  public final ImageView likeSupportIcon;

  @NonNull
  public final TextView likeOppositionText;

  @NonNull
  public final TextView likeSupportText;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout likeOppositionLayout;

  @NonNull
  public final LinearLayout likeSupportLayout;

  /**
   * userInfoLayout comes from llUserInfo while userInfoView comes from rlInfo. The field names and
   * id prefixes do not line up, so match fields by id when editing the layout.
   */
  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final UserInfoView userInfoView;

  @NonNull
  public final EmojiTextview title;

  @NonNull
  public final TextView allCommentsText;

  @NonNull
  public final TextView commentCountText;

  /**
   * A RoundTextView at R.id.tvFollow; the id prefix does not limit the type, the declared class
   * does.
   */
  @NonNull
  public final RoundTextView followButton;

  @NonNull
  public final TextView noCommentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final HeadCircleImageView userHeadImage;

  /**
   * Takes the views in the same order bind looks them up. The arguments are stored without checks,
   * so a caller building a binding directly is responsible for the non-null contract.
   */
  public ForumDetailsHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview commentContent, @NonNull ImageView likeOppositionIcon,
      @NonNull ImageView likeSupportIcon, @NonNull TextView likeOppositionText,
      @NonNull TextView likeSupportText, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout likeOppositionLayout, @NonNull LinearLayout likeSupportLayout,
      @NonNull RelativeLayout userInfoLayout, @NonNull UserInfoView userInfoView,
      @NonNull EmojiTextview title, @NonNull TextView allCommentsText,
      @NonNull TextView commentCountText, @NonNull RoundTextView followButton,
      @NonNull TextView noCommentText, @NonNull TextView timeText,
      @NonNull HeadCircleImageView userHeadImage) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.likeOppositionIcon = likeOppositionIcon;
    this.likeSupportIcon = likeSupportIcon;
    this.likeOppositionText = likeOppositionText;
    this.likeSupportText = likeSupportText;
    this.commentLayout = commentLayout;
    this.likeOppositionLayout = likeOppositionLayout;
    this.likeSupportLayout = likeSupportLayout;
    this.userInfoLayout = userInfoLayout;
    this.userInfoView = userInfoView;
    this.title = title;
    this.allCommentsText = allCommentsText;
    this.commentCountText = commentCountText;
    this.followButton = followButton;
    this.noCommentText = noCommentText;
    this.timeText = timeText;
    this.userHeadImage = userHeadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the result the layout root rather
    // than parent. Calling this with attachToParent true and a null parent throws on addView.
    View root = inflater.inflate(R.layout.forum_details_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailsHeadviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: if the layout lacked both tvTime and userHead, the fifteen lookups before tvTime
      // succeed, the break fires at tvTime, and the exception names only tvTime.
      id = R.id.commentContent;
      EmojiTextview commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.ivLikeOpposition;
      ImageView likeOppositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeOppositionIcon == null) {
        break missingId;
      }

      id = R.id.ivLikeSupport;
      ImageView likeSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeSupportIcon == null) {
        break missingId;
      }

      id = R.id.likeOpposition;
      TextView likeOppositionText = ViewBindings.findChildViewById(rootView, id);
      if (likeOppositionText == null) {
        break missingId;
      }

      id = R.id.likeSupport;
      TextView likeSupportText = ViewBindings.findChildViewById(rootView, id);
      if (likeSupportText == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.llLikeOpposition;
      LinearLayout likeOppositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeOppositionLayout == null) {
        break missingId;
      }

      id = R.id.llLikeSupport;
      LinearLayout likeSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeSupportLayout == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.title;
      EmojiTextview title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAllComments;
      TextView allCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (allCommentsText == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RoundTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.tvNoCommentView;
      TextView noCommentText = ViewBindings.findChildViewById(rootView, id);
      if (noCommentText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userHead;
      HeadCircleImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the views are passed in the
      // constructor's parameter order.
      return new ForumDetailsHeadviewBinding((LinearLayout) rootView, commentContent,
          likeOppositionIcon, likeSupportIcon, likeOppositionText, likeSupportText, commentLayout,
          likeOppositionLayout, likeSupportLayout, userInfoLayout, userInfoView, title,
          allCommentsText, commentCountText, followButton, noCommentText, timeText, userHeadImage);
    }
    // Uses the view's Resources to turn the stored int id into a name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
