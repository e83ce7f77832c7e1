/*
 * Holds typed references to the views of the book_comment_report_dialog layout. Its root is a
 * RoundLinearLayout containing two RecyclerViews, a content LinearLayout, a feedback EditText, a
 * dismiss icon and a send TextView. inflate builds the tree and hands it to bind, which resolves
 * each child by ID in a fixed order and throws NullPointerException naming the first absent ID.
 * The root view is exposed twice, as rootView and as roundContainer, and both point at one object.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;

public final class BookCommentReportDialogBinding implements ViewBinding {

  /**
   * Same object as roundContainer; getRoot returns this one.
   */
  @NonNull
  public final com.zenvalor.base.widget.layout.RoundLinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ImageView dismissIcon;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final com.zenvalor.base.widget.layout.RoundLinearLayout roundContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportList;

  @NonNull
  public final TextView sendButton;

  /**
   * Stores the given views as they are; when called from bind, rootView and roundContainer are the
   * same instance.
   */
  public BookCommentReportDialogBinding(
      @NonNull com.zenvalor.base.widget.layout.RoundLinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView commentList,
      @NonNull LinearLayout contentLayout, @NonNull EditText feedbackInput,
      @NonNull ImageView dismissIcon,
      @NonNull com.zenvalor.base.widget.layout.RoundLinearLayout roundContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView reportList,
      @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.contentLayout = contentLayout;
    this.feedbackInput = feedbackInput;
    this.dismissIcon = dismissIcon;
    this.roundContainer = roundContainer;
    this.reportList = reportList;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public com.zenvalor.base.widget.layout.RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCommentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCommentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params. When
    // attachToParent is true, parent must not be null because addView is called on it next.
    View root = inflater.inflate(R.layout.book_comment_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCommentReportDialogBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // Because IDs are checked in sequence, a layout missing both et_feedback and send reports only
    // et_feedback.
    missingId: {
      id = R.id.CommentContent;
      androidx.recyclerview.widget.RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.LlCintent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      // This cast runs before the rlCommentReport and send lookups. A root that is not a
      // RoundLinearLayout therefore throws ClassCastException, even when those later children are
      // also missing.
      com.zenvalor.base.widget.layout.RoundLinearLayout roundContainer = (com.zenvalor.base.widget.layout.RoundLinearLayout) rootView;

      id = R.id.rlCommentReport;
      androidx.recyclerview.widget.RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument and yields the same object
      // as roundContainer.
      return new BookCommentReportDialogBinding((com.zenvalor.base.widget.layout.RoundLinearLayout) rootView, commentList,
          contentLayout, feedbackInput, dismissIcon, roundContainer, reportList, sendButton);
    }
    // Resolves the numeric ID held in id to its resource name for the message; this line is
    // reached only by a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
