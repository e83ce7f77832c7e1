/*
 * Gives typed access to the views of the reader_item_top_comment layout under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks up ten child views by id in a fixed
 * order, then returns an instance holding them or throws a NullPointerException with the resource
 * name of the first id not found. tvContent is typed as EmojiTextview and tvUserLevel as
 * ShapeableImageView, so the layout must use those classes for those ids.
 */
package io.legado.app.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;

import io.legado.app.R;

public final class ReaderItemTopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final TextView tvAllReplys;

  @NonNull
  public final ImageView tvCommentIcon;

  /**
   * Typed as EmojiTextview; a layout element of another class under this id fails with a
   * ClassCastException when bind assigns it.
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
  public final ShapeableImageView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  /**
   * Private and only called from bind once every view lookup has returned non-null.
   */
  private ReaderItemTopCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvUserVip, @NonNull TextView tvAllReplys,
      @NonNull ImageView tvCommentIcon, @NonNull EmojiTextview tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvParentComment, @NonNull TextView tvTime,
      @NonNull ShapeableImageView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.tvAllReplys = tvAllReplys;
    this.tvCommentIcon = tvCommentIcon;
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
  public static ReaderItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.reader_item_top_comment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemTopCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that a break leaves it holding the id that failed. For
    // example, if tvParentComment is missing, the five views before it are found and discarded, id
    // equals R.id.tvParentComment, and tvTime onward are not searched.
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

      // The layout id is tv_comment_icon while the field is tvCommentIcon; both must be kept
      // matched if either is renamed.
      id = R.id.tv_comment_icon;
      ImageView tvCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIcon == null) {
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
      // Assigned as ShapeableImageView, so any other view class under this id throws a
      // ClassCastException here.
      ShapeableImageView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ReaderItemTopCommentBinding((LinearLayout) rootView, IvUserVip, tvAllReplys,
          tvCommentIcon, tvContent, tvLike, tvParentComment, tvTime, tvUserLevel, tvUserName,
          userHead);
    }
    // Turns the recorded numeric id into a package:type/entry name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
