/*
 * Gives typed access to the views of the reader_item_project_comment layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * eleven child views by id, then either builds an instance holding all of them or throws a
 * NullPointerException naming the first id it could not find. Because instances are only made
 * through bind, each public field of a returned object refers to a view that was actually found.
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

import com.zenvalor.base.widget.view.NoScrollRecycleView;

import io.legado.app.R;

public final class ReaderItemProjectCommentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final ImageView ivReport;

  /**
   * Typed as NoScrollRecycleView, so the layout element with this id must be that class or a
   * subclass; any other view class fails with a ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final NoScrollRecycleView mReplyRecycle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so bind is the only caller; by then every argument has already been checked for null,
   * and the constructor just stores them.
   */
  private ReaderItemProjectCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvUserVip, @NonNull ImageView ivReport,
      @NonNull NoScrollRecycleView mReplyRecycle, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserName, @NonNull ImageView userHead,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.ivReport = ivReport;
    this.mReplyRecycle = mReplyRecycle;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItemProjectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemProjectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the parent only supplies layout
    // params; adding the root is left to the next step.
    View root = inflater.inflate(R.layout.reader_item_project_comment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemProjectCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores the wanted id in id, and a null result breaks out of this block
    // with id still holding it, so the code after the block can name the missing view. Lookups run
    // in the order written and stop at the first miss. For example, if tvComment is absent,
    // IvUserVip, ivReport and mReplyRecycle are found and then dropped, and tvContent and later
    // ids are never searched.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.mReplyRecycle;
      NoScrollRecycleView mReplyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mReplyRecycle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here even when all child views were found.
      return new ReaderItemProjectCommentBinding((LinearLayout) rootView, IvUserVip, ivReport,
          mReplyRecycle, tvComment, tvContent, tvLike, tvTime, tvUserLevel, tvUserName, userHead,
          viewLineBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
