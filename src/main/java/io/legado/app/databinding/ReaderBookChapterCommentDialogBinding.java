/*
 * Gives typed access to the reader_book_chapter_comment_dialog layout: a LinearLayout root holding
 * a RecyclerView, a RoundTextView, an ImageView, an inner LinearLayout, a StatusLayout and a
 * TextView. The inflate methods create the tree and funnel it into bind, which checks the six
 * children in a fixed order before building the holder. A returned holder therefore has all seven
 * references filled, and because the fields are final they keep pointing at the same views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderBookChapterCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRlv;

  @NonNull
  public final RoundTextView etComment;

  @NonNull
  public final ImageView ivDimiss;

  @NonNull
  public final LinearLayout llEtComment;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private ReaderBookChapterCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRlv, @NonNull RoundTextView etComment,
      @NonNull ImageView ivDimiss, @NonNull LinearLayout llEtComment,
      @NonNull StatusLayout mStatusLayout, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.commentRlv = commentRlv;
    this.etComment = etComment;
    this.ivDimiss = ivDimiss;
    this.llEtComment = llEtComment;
    this.mStatusLayout = mStatusLayout;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookChapterCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookChapterCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.reader_book_chapter_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookChapterCommentDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order: if both commentRlv and tvCommentNum are absent, only
      // commentRlv is named in the exception.
      id = R.id.commentRlv;
      RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.etComment;
      RoundTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.llEtComment;
      LinearLayout llEtComment = ViewBindings.findChildViewById(rootView, id);
      if (llEtComment == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all six children were found.
      return new ReaderBookChapterCommentDialogBinding((LinearLayout) rootView, commentRlv,
          etComment, ivDimiss, llEtComment, mStatusLayout, tvCommentNum);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
