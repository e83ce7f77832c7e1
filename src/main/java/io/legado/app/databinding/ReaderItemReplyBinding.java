/*
 * Gives typed access to the views of the reader_item_reply layout under a LinearLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up ten child views by id in a
 * fixed order, then returns an instance holding them or throws a NullPointerException naming the
 * first id not found. tvContent is typed as EmojiTextview and tvUserLevel as ShapeableImageView,
 * so the layout elements with those ids must be of those classes.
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

public final class ReaderItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView tvCommentIcon;

  /**
   * Typed as EmojiTextview rather than plain TextView; a layout element of another class with this
   * id fails with a ClassCastException in bind.
   */
  @NonNull
  public final EmojiTextview tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as ShapeableImageView, and bind assigns the lookup to that type, so the layout element
   * with this id must be one.
   */
  @NonNull
  public final ShapeableImageView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  /**
   * Only called from bind, after every view has been found non-null.
   */
  private ReaderItemReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvUserVip,
      @NonNull ImageView commentMore, @NonNull TextView tvComment, @NonNull ImageView tvCommentIcon,
      @NonNull EmojiTextview tvContent, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull ShapeableImageView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.commentMore = commentMore;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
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
  public static ReaderItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; attaching is done in
    // the next step.
    View root = inflater.inflate(R.layout.reader_item_reply, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the id that failed. For
    // example, if commentMore is missing, IvUserVip has already been found but is discarded, id
    // equals R.id.commentMore, and the exception names that id; tvComment and the later views are
    // never searched.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The layout id tv_comment_icon differs from the field name tvCommentIcon, so renaming one
      // side means updating this lookup to match.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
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
      return new ReaderItemReplyBinding((LinearLayout) rootView, IvUserVip, commentMore, tvComment,
          tvCommentIcon, tvContent, tvLike, tvTime, tvUserLevel, tvUserName, userHead);
    }
    // Turns the failed numeric id into its resource name, giving a message such as "Missing
    // required view with ID: " followed by package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
