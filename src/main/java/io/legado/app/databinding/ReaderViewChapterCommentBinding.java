/*
 * Binds the reader_view_chapter_comment layout, a LinearLayout holding four RoundTextView
 * children, to typed fields. The inflate overloads create the tree and call bind, which looks up
 * the four children in order and reuses the root itself as showChapterReward. A missing child
 * makes bind throw with that child's resource name, so a binding never has a null field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderViewChapterCommentBinding implements ViewBinding {
  /**
   * The LinearLayout root; showChapterReward refers to this same object.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RoundTextView chapterComment;

  @NonNull public final RoundTextView chapterReward;

  @NonNull public final RoundTextView roastChapterComment;

  @NonNull public final LinearLayout showChapterReward;

  @NonNull public final RoundTextView voteTicket;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ReaderViewChapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView chapterComment, @NonNull RoundTextView chapterReward,
      @NonNull RoundTextView roastChapterComment, @NonNull LinearLayout showChapterReward,
      @NonNull RoundTextView voteTicket) {
    this.rootView = rootView;
    this.chapterComment = chapterComment;
    this.chapterReward = chapterReward;
    this.roastChapterComment = roastChapterComment;
    this.showChapterReward = showChapterReward;
    this.voteTicket = voteTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_view_chapter_comment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout happens before the voteTicket lookup, so a root of
   * another type fails there rather than at the end.
   */
  @NonNull
  public static ReaderViewChapterCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id names the child that was not found.
    missingId: {
      id = R.id.chapter_comment;
      RoundTextView chapterComment = ViewBindings.findChildViewById(rootView, id);
      if (chapterComment == null) {
        break missingId;
      }

      id = R.id.chapter_reward;
      RoundTextView chapterReward = ViewBindings.findChildViewById(rootView, id);
      if (chapterReward == null) {
        break missingId;
      }

      id = R.id.roast_chapter_comment;
      RoundTextView roastChapterComment = ViewBindings.findChildViewById(rootView, id);
      if (roastChapterComment == null) {
        break missingId;
      }

      // No lookup for showChapterReward: it is the root, and id still holds roast_chapter_comment
      // until voteTicket is assigned.
      LinearLayout showChapterReward = (LinearLayout) rootView;

      id = R.id.voteTicket;
      RoundTextView voteTicket = ViewBindings.findChildViewById(rootView, id);
      if (voteTicket == null) {
        break missingId;
      }

      return new ReaderViewChapterCommentBinding((LinearLayout) rootView, chapterComment,
          chapterReward, roastChapterComment, showChapterReward, voteTicket);
    }
    // For example, a layout with no voteTicket child leaves id at R.id.voteTicket, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
