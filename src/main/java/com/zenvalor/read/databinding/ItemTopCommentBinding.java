/*
 * Binds the item_top_comment layout to nine typed child views plus its LinearLayout root. inflate
 * turns the layout resource into a view tree, optionally attaches it to a parent, and then
 * delegates to bind. bind resolves each child by id in a fixed order and builds the binding only
 * when all nine are found; otherwise it throws and names the first id that is absent. The
 * constructor runs no checks of its own, so bind is what guarantees the @NonNull fields.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class ItemTopCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final TextView tvAllReplys;

  /**
   * Typed as EmojiTextview rather than a plain TextView, so bind requires the tvContent view in
   * the layout to be assignable to that class.
   */
  @NonNull
  public final EmojiTextview tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  public ItemTopCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvUserVip,
      @NonNull TextView tvAllReplys, @NonNull EmojiTextview tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvParentComment, @NonNull TextView tvTime, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.tvAllReplys = tvAllReplys;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvParentComment = tvParentComment;
    this.tvTime = tvTime;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The root then has no
    // parent-derived LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams of the parent's
    // type. The explicit addView then attaches it while inflate returns the item root rather than
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in declaration order and stop at the first miss. If both tvLike and userHead
    // were absent, id would be left at R.id.tvLike, and only that name would appear in the
    // message.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.tvAllReplys;
      TextView tvAllReplys = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReplys == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextview tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvParentComment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException, even
      // when every child was found.
      return new ItemTopCommentBinding((LinearLayout) rootView, IvUserVip, tvAllReplys, tvContent,
          tvLike, tvParentComment, tvTime, tvUserLevel, tvUserName, userHead);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the id as it
    // is declared in the resources rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
