/*
 * Holds the views of the forum_comment_dialog_fragment layout, rooted at a LinearLayout. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves five required
 * children in a fixed order and stops at the first absent one. Callers get either a fully
 * populated binding or a NullPointerException naming that id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ForumCommentDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed RoundTextView although the id is etComment. bind casts whatever view carries that id, so
   * changing that view's class in the layout without changing this type surfaces as a
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView commentInput;

  @NonNull
  public final ImageView hideDialogButton;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  public ForumCommentDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView commentInput, @NonNull ImageView hideDialogButton,
      @NonNull LinearLayout commentInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.hideDialogButton = hideDialogButton;
    this.commentInputLayout = commentInputLayout;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly;
   * passing false leaves attaching to the caller.
   */
  @NonNull
  public static ForumCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in this order, so if both etComment and mStatusLayout are absent, only
      // etComment is reported.
      id = R.id.etComment;
      RoundTextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ivHideDialog;
      ImageView hideDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (hideDialogButton == null) {
        break missingId;
      }

      id = R.id.llEtComment;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ForumCommentDialogFragmentBinding((LinearLayout) rootView, commentInput,
          hideDialogButton, commentInputLayout, recyclerView, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
