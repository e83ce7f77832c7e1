/*
 * Binds the square_comment_dialog_fragment layout: a LinearLayout root with a RoundTextView
 * comment input and its LinearLayout wrapper, a hide icon, a RecyclerView and a StatusLayout. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and hands
 * its root to bind. bind resolves the five views in a fixed order. It constructs the binding only
 * when none is missing and otherwise throws with the missing id's resource name.
 */
package com.zenvalor.module.square.databinding;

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
import com.zenvalor.module.square.R;

/**
 * Every field is final and set once in the constructor, so getRoot always returns the same
 * LinearLayout that bind received.
 */
public final class SquareCommentDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView commentInput;

  @NonNull
  public final ImageView hideDialogIcon;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final StatusLayout statusLayout;

  public SquareCommentDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView commentInput, @NonNull ImageView hideDialogIcon,
      @NonNull LinearLayout commentInputLayout, @NonNull RecyclerView commentList,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.hideDialogIcon = hideDialogIcon;
    this.commentInputLayout = commentInputLayout;
    this.commentList = commentList;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent paired with false is the combination that never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so the cast in bind applies to
    // that root and not to parent.
    View root = inflater.inflate(R.layout.square_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      // addView with no index appends root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareCommentDialogFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A break skips every later lookup: if ivHideDialog is missing, llEtComment, mRecycleView and
    // mStatusLayout are never searched.
    missingId: {
      id = R.id.etComment;
      RoundTextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ivHideDialog;
      ImageView hideDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideDialogIcon == null) {
        break missingId;
      }

      id = R.id.llEtComment;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the arguments follow the constructor's parameter
      // order.
      return new SquareCommentDialogFragmentBinding((LinearLayout) rootView, commentInput,
          hideDialogIcon, commentInputLayout, commentList, statusLayout);
    }
    // Example: with only mStatusLayout absent, the first four lookups succeed and the message
    // names mStatusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
