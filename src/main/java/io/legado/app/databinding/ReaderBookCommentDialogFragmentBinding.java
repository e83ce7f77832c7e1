/*
 * Gives typed access to the reader_book_comment_dialog_fragment layout: a LinearLayout root
 * holding a RoundTextView, an ImageView, an inner LinearLayout, a RecyclerView and a StatusLayout.
 * Inflation through either inflate method ends in bind, which is also usable on a tree built
 * elsewhere. bind resolves the five children by id one after another and only constructs the
 * holder once all are present; otherwise it throws with the name of the first absent id.
 */
package io.legado.app.databinding;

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

import io.legado.app.R;

public final class ReaderBookCommentDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView etComment;

  @NonNull
  public final ImageView ivHideDialog;

  @NonNull
  public final LinearLayout llEtComment;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Only bind calls this, after each argument has been looked up and found.
   */
  private ReaderBookCommentDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView etComment, @NonNull ImageView ivHideDialog,
      @NonNull LinearLayout llEtComment, @NonNull RecyclerView mRecycleView,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivHideDialog = ivHideDialog;
    this.llEtComment = llEtComment;
    this.mRecycleView = mRecycleView;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView below, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.reader_book_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookCommentDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order matters only for the message: with etComment and mStatusLayout both absent, the
      // exception names etComment.
      id = R.id.etComment;
      RoundTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivHideDialog;
      ImageView ivHideDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivHideDialog == null) {
        break missingId;
      }

      id = R.id.llEtComment;
      LinearLayout llEtComment = ViewBindings.findChildViewById(rootView, id);
      if (llEtComment == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException
      // here.
      return new ReaderBookCommentDialogFragmentBinding((LinearLayout) rootView, etComment,
          ivHideDialog, llEtComment, mRecycleView, mStatusLayout);
    }
    // id still holds the last value assigned before the break, which is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
