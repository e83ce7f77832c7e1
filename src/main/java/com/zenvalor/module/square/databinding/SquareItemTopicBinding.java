/*
 * Binds the square_item_topic layout to typed fields. inflate builds the view tree under an
 * optional parent and hands its root to bind. bind looks up each required child by id and passes
 * them all to the constructor. The resulting object holds only these final references, and getRoot
 * returns the root RelativeLayout so callers can place it in a container.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.module.square.R;

public final class SquareItemTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final RelativeLayout context;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final HeadCircleImageView userHead;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View viewLineBottom;

  /**
   * Callers normally get here through bind, which has already confirmed that every argument is a
   * non-null child of rootView. Calling the constructor directly skips those checks.
   */
  public SquareItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentMore,
      @NonNull RelativeLayout context, @NonNull ImageView cover, @NonNull TextView readNum,
      @NonNull UserInfoView rlInfo, @NonNull TextView title, @NonNull TextView tvRewardGold,
      @NonNull HeadCircleImageView userHead, @NonNull View emptyView,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.commentMore = commentMore;
    this.context = context;
    this.cover = cover;
    this.readNum = readNum;
    this.rlInfo = rlInfo;
    this.title = title;
    this.tvRewardGold = tvRewardGold;
    this.userHead = userHead;
    this.emptyView = emptyView;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes have no container to build
    // layout params from until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent create matching layout params.
    // Attaching separately below keeps bind working on the new root rather than on parent. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.square_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought. The
    // return at the end is reached only when all ten children are found.
    missingId: {
      id = R.id.commentMore;
      // findChildViewById searches below rootView, not rootView itself. A view of the wrong type
      // at this id fails with ClassCastException rather than taking the missing-view path.
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.context;
      RelativeLayout context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.readNum;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRewardGold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.userHead;
      HeadCircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The layout id here is viewEmpty while the field is emptyView, so renaming either one must
      // keep this mapping.
      id = R.id.viewEmpty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new SquareItemTopicBinding((RelativeLayout) rootView, commentMore, context, cover,
          readNum, rlInfo, title, tvRewardGold, userHead, emptyView, viewLineBottom);
    }
    // getResourceName returns the package:type/entry form. For example, a missing cover gives a
    // message ending in :id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
